/** Stand-in for the maker's video-editor library compression panel; this app never shows it, so its click handler does nothing. */
package com.valtaza.ve.compress;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class CompressOperationFragment extends Fragment {
    public static void onCompressClick(CompressOperationFragment fragment, View view) {
    }
}
