/** Stand-in for the data binding of the maker's video-editor library layout fragment_ve_video_play (its cut overlay). */
package com.valtaza.ve.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CutView;

public abstract class FragmentVeVideoPlayBinding extends ViewDataBinding {
    public final CutView cutLayout;

    protected FragmentVeVideoPlayBinding(Object bindingComponent, View root, int localFieldCount, CutView cutLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cutLayout = cutLayout;
    }
}
