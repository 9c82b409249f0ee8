package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of R.layout.activity_play_local that have ids, each set once in the constructor in the order
 * {@link ActivityPlayLocalBindingImpl} passes them.
 */
public abstract class ActivityPlayLocalBinding extends ViewDataBinding {
    /**
     * Final fields, fixed once the constructor returns.
     */
    public final ImageView ivLocalBack;

    public final ImageView tvDeleteVideo;

    public final StkLinearLayout llEmpty;

    public final StkLinearLayout llLocalAction;

    public final StkRecycleView rvLocal;

    public final TextView tvImportVideo;

    /**
     * Order must match the call in ActivityPlayLocalBindingImpl. ivLocalBack and tvDeleteVideo are
     * both ImageViews, and llEmpty and llLocalAction both StkLinearLayouts, so a swap within
     * either pair still compiles.
     */
    public ActivityPlayLocalBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivLocalBack,
            ImageView tvDeleteVideo, StkLinearLayout llEmpty, StkLinearLayout llLocalAction,
            StkRecycleView rvLocal, TextView tvImportVideo) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.ivLocalBack = ivLocalBack;
        this.tvDeleteVideo = tvDeleteVideo;
        this.llEmpty = llEmpty;
        this.llLocalAction = llLocalAction;
        this.rvLocal = rvLocal;
        this.tvImportVideo = tvImportVideo;
    }
}
