package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of R.layout.activity_play_link that have ids, each set once in the constructor in the order
 * {@link ActivityPlayLinkBindingImpl} passes them.
 */
public abstract class ActivityPlayLinkBinding extends ViewDataBinding {
    public final EditText text;

    public final StkEvent1Container event1Container;

    public final StkEvent5Container event5Container;

    public final ImageView view1;

    public final ImageView view2;

    public final StkLinearLayout layout;

    public final RecyclerView view3;

    public final TextView view4;

    public ActivityPlayLinkBinding(DataBindingComponent _bindingComponent, View _root, EditText text,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView view1,
            ImageView view2, StkLinearLayout layout, RecyclerView view3, TextView view4) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.text = text;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.view1 = view1;
        this.view2 = view2;
        this.layout = layout;
        this.view3 = view3;
        this.view4 = view4;
    }
}
