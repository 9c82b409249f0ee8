/** Stand-in for the maker's audio-edit library format screen; this app never shows it, so its click handler does nothing. */
package com.valtaza.audio.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class AudioFormatConvertFragment extends Fragment {
    public static void onConvertClick(AudioFormatConvertFragment fragment, View view) {
    }
}
