/** Stand-in for the maker's video-editor library rotation panel; this app never shows it, so its click handler does nothing. */
package com.valtaza.ve.rotate;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class RotateOperationFragment extends Fragment {
    public static void onRotateClick(RotateOperationFragment fragment, View view) {
    }
}
