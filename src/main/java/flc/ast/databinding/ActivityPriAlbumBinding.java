package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of R.layout.activity_pri_album that have ids, each set once in the constructor in the order
 * {@link ActivityPriAlbumBindingImpl} passes them.
 */
public abstract class ActivityPriAlbumBinding extends ViewDataBinding {
    /**
     * Final fields, fixed once the constructor has run.
     */
    public final ImageView ivAddVideo;

    public final ImageView ivBack;

    public final ImageView ivDelete;

    public final ImageView ivMore;

    public final StkLinearLayout llEmpty;

    public final StkRelativeLayout llManage;

    public final StkRelativeLayout llTitle;

    public final StkRecycleView rvAlbum;

    /**
     * Order must match the call in ActivityPriAlbumBindingImpl. The four ImageViews, and the two
     * StkRelativeLayouts, can be swapped among themselves without a compile error but would bind
     * the wrong views.
     */
    public ActivityPriAlbumBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivAddVideo,
            ImageView ivBack, ImageView ivDelete, ImageView ivMore, StkLinearLayout llEmpty,
            StkRelativeLayout llManage, StkRelativeLayout llTitle, StkRecycleView rvAlbum) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivAddVideo = ivAddVideo;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivMore = ivMore;
        this.llEmpty = llEmpty;
        this.llManage = llManage;
        this.llTitle = llTitle;
        this.rvAlbum = rvAlbum;
    }
}
