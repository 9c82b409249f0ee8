package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of R.layout.activity_take_video that have ids, each set once in the constructor in the order
 * {@link ActivityTakeVideoBindingImpl} passes them.
 */
public abstract class ActivityTakeVideoBinding extends ViewDataBinding {
    public final CameraView cameraView;

    public final ImageView ivTakeBack;

    public final ImageView ivSwitchCamera;

    public final ImageView ivRecord;

    public final TextView tvRecordTime;

    /**
     * Views bind by position. The three ImageViews share a type, so swapping ivTakeBack,
     * ivSwitchCamera or ivRecord compiles but wires the wrong view.
     */
    public ActivityTakeVideoBinding(DataBindingComponent _bindingComponent, View _root, CameraView cameraView,
            ImageView ivTakeBack, ImageView ivSwitchCamera, ImageView ivRecord, TextView tvRecordTime) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        // Stored as given with no null check.
        this.cameraView = cameraView;
        this.ivTakeBack = ivTakeBack;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivRecord = ivRecord;
        this.tvRecordTime = tvRecordTime;
    }
}
