/** Stand-in for the maker's camera-kit library filter panel; this app never shows it, so its click handler does nothing. */
package com.valtaza.camera.kit.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class CameraFilterFragment extends Fragment {
    public static void onFilterClick(CameraFilterFragment fragment, View view) {
    }
}
