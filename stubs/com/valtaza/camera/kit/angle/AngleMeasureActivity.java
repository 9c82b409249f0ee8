/** Stand-in for the maker's camera-kit library angle screen; this app never shows it, so its click handler does nothing. */
package com.valtaza.camera.kit.angle;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AngleMeasureActivity extends AppCompatActivity {
    public static void onMeasureClick(AngleMeasureActivity activity, View view) {
    }
}
