/** Stand-in for the maker's "more" library about screen; this app never shows it, so its click handler does nothing. */
package com.valtaza.more.about;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class DefAboutActivity extends AppCompatActivity {
    public static void onViewClick(DefAboutActivity activity, View view) {
    }
}
