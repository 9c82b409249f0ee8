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

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final StkLinearLayout linearLayout;

    public final TextView tvCountdown;

    public final TextView textView2;

    public ActivityVideoShootBinding(DataBindingComponent _bindingComponent, View _root, CameraView cameraView,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, StkLinearLayout linearLayout, TextView tvCountdown, TextView textView2) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.linearLayout = linearLayout;
        this.tvCountdown = tvCountdown;
        this.textView2 = textView2;
    }
}
