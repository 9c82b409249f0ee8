/** Stand-in for the maker's picture-select library screen (not part of this app's screens). */
package com.valtaza.picselect.activity;

public abstract class PictureSelectActivity extends BaseSelectActivity {
    /** Renumbers the selection marks in every tab. */
    public abstract void refreshAllPosition();
}
