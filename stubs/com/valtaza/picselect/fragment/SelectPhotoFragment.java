/** Stand-in for the maker's picture-select library tab listing photo items (hosted by PictureSelectActivity). */
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
