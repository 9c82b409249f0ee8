/** Stand-in for the maker's audio-edit library result screen host: started for a result with the audio path. */
package com.valtaza.audio.edit;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class AudioRetActivity extends AppCompatActivity {
    public static final String EXTRA_PATH = "path";

    public static void startForRet(Fragment fragment, String path, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), AudioRetActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        fragment.startActivityForResult(intent, requestCode);
    }
}
