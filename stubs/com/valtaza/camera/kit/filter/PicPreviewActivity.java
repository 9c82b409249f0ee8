/** Stand-in for the maker's camera-kit library photo preview screen (not part of this app's screens). */
package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    /** Watermark drawn on the photo, or null; its position is given as fractions of the photo size. */
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;

    /** The photo as shown, watermark included. */
    public Bitmap mRetBitmap;
}
