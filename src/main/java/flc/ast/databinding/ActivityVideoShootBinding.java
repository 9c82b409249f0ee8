/*
 * Holds the views of the shooting screen's layout as public final fields set once by the
 * constructor, with the root view kept by ViewDataBinding. A CameraView from the otaliastudios
 * library sits first, followed by five ImageViews, one StkLinearLayout and two TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of R.layout.activity_video_shoot that have ids, each set once in the constructor in the order
 * {@link ActivityVideoShootBindingImpl} passes them.
 */
public abstract class ActivityVideoShootBinding extends ViewDataBinding {
    public final CameraView cameraView;

    public final ImageView ivShootBack;

    public final ImageView ivChu;

    public final ImageView ivDelay;

    public final ImageView ivFlash;

    public final ImageView ivRecord;

    /**
     * llRecord is a StkLinearLayout container, a different object from the ImageView ivRecord.
     */
    public final StkLinearLayout llRecord;

    public final TextView tvCountdown;

    public final TextView tvShootTime;

    /**
     * The five ImageView parameters are interchangeable to the compiler, so their order must match
     * the subclass's call exactly, or each field ends up holding another view.
     */
    public ActivityVideoShootBinding(DataBindingComponent _bindingComponent, View _root, CameraView cameraView,
            ImageView ivShootBack, ImageView ivChu, ImageView ivDelay, ImageView ivFlash,
            ImageView ivRecord, StkLinearLayout llRecord, TextView tvCountdown, TextView tvShootTime) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.ivShootBack = ivShootBack;
        this.ivChu = ivChu;
        this.ivDelay = ivDelay;
        this.ivFlash = ivFlash;
        this.ivRecord = ivRecord;
        this.llRecord = llRecord;
        this.tvCountdown = tvCountdown;
        this.tvShootTime = tvShootTime;
    }
}
