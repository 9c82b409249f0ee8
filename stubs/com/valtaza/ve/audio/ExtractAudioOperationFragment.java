/** Stand-in for the maker's video-editor library audio extraction panel; this app never shows it, so its click handler does nothing. */
package com.valtaza.ve.audio;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class ExtractAudioOperationFragment extends Fragment {
    public static void onExtractClick(ExtractAudioOperationFragment fragment, View view) {
    }
}
