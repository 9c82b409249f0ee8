/** Stand-in for the maker's video-editor library reverse panel; this app never shows it, so its click handler does nothing. */
package com.valtaza.ve.reverse;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class ReverseOperationFragment extends Fragment {
    public static void onReverseClick(ReverseOperationFragment fragment, View view) {
    }
}
