/** Stand-in for the maker's picture-select library base screen: holds its loading dialog. */
package com.valtaza.picselect.activity;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSelectActivity extends AppCompatActivity {
    public Dialog mLoadingDialog;

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
