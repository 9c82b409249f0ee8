/** Stand-in for the data binding of the maker's camera-kit library layout activity_ck_pic_preview (preview image). */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkPicPreviewBinding extends ViewDataBinding {
    public final ImageView ivPreview;

    protected ActivityCkPicPreviewBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPreview) {
        super(bindingComponent, root, localFieldCount);
        this.ivPreview = ivPreview;
    }
}
