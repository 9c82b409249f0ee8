/** Stand-in for the maker's video-editor library speed panel; this app never shows it, so its click handler does nothing. */
package com.valtaza.ve.speed;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class SpeedOperationFragment extends Fragment {
    public static void onSpeedClick(SpeedOperationFragment fragment, View view) {
    }
}
