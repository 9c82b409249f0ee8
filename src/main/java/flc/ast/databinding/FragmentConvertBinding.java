package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of R.layout.fragment_convert that have ids, each set once in the constructor in the order
 * {@link FragmentConvertBindingImpl} passes them.
 */
public abstract class FragmentConvertBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;

    public final StkEvent5Container event5Container;

    public final ImageView audioView;

    public final ImageView formatView;

    public final ImageView picView;

    /**
     * This is an ImageView, not a player. It shares only its name with the videoView fields of the
     * activity bindings.
     */
    public final ImageView videoView;

    /**
     * Views bind by position. The four ImageViews share a type, so swapping any of them compiles
     * but binds the wrong view.
     */
    public FragmentConvertBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView audioView,
            ImageView formatView, ImageView picView, ImageView videoView) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.audioView = audioView;
        this.formatView = formatView;
        this.picView = picView;
        this.videoView = videoView;
    }
}
