/** Stand-in for the maker's picture-select library base screen (library use): it shows no loading dialog, so there is none to dismiss. */
package com.valtaza.picselect.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSelectActivity extends AppCompatActivity {

    public void dismissLoadingDialog() {
    }
}
