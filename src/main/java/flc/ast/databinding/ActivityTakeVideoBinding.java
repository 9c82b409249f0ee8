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

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final TextView tvRecordTime;

    public ActivityTakeVideoBinding(DataBindingComponent _bindingComponent, View _root, CameraView cameraView,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView tvRecordTime) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.tvRecordTime = tvRecordTime;
    }
}
