/** Stand-in for the data binding of the maker's camera-kit library layout activity_ck_altimeter_def (step image). */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public final ImageView ivStep;

    protected ActivityCkAltimeterDefBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivStep) {
        super(bindingComponent, root, localFieldCount);
        this.ivStep = ivStep;
    }
}
