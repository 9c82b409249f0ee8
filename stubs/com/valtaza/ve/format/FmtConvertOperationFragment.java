/** Stand-in for the maker's video-editor library format conversion panel; this app never shows it, so its click handler does nothing. */
package com.valtaza.ve.format;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FmtConvertOperationFragment extends Fragment {
    public static void onConvertClick(FmtConvertOperationFragment fragment, View view) {
    }
}
