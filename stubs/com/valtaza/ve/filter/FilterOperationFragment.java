/** Stand-in for the maker's video-editor library filter panel; this app never shows it, so its click handler does nothing. */
package com.valtaza.ve.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FilterOperationFragment extends Fragment {
    public static void onFilterClick(FilterOperationFragment fragment, View view) {
    }
}
