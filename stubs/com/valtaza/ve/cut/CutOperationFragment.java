/** Stand-in for the maker's video-editor library trim panel; this app never shows it, so its click handler does nothing. */
package com.valtaza.ve.cut;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class CutOperationFragment extends Fragment {
    public static void onCutClick(CutOperationFragment fragment, View view) {
    }
}
