/** Stand-in for the maker's video-editor library merge panel; this app never shows it, so its click handler does nothing. */
package com.valtaza.ve.merge;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class MergeOperationFragment extends Fragment {
    public static void onMergeClick(MergeOperationFragment fragment, View view) {
    }
}
