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
    public final ImageView view1;

    public final ImageView imageView;

    public final StkLinearLayout linearLayout;

    public final StkLinearLayout layout1;

    public final StkRecycleView recyclerView;

    public final TextView view4;

    public ActivityPlayLocalBinding(DataBindingComponent _bindingComponent, View _root, ImageView view1,
            ImageView imageView, StkLinearLayout linearLayout, StkLinearLayout layout1,
            StkRecycleView recyclerView, TextView view4) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.view1 = view1;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.layout1 = layout1;
        this.recyclerView = recyclerView;
        this.view4 = view4;
    }
}
