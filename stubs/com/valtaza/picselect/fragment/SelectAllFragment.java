/** Stand-in for the maker's picture-select library tab listing all items (hosted by PictureSelectActivity). */
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
