/*
 * Holds the views of the edit fragment's layout as public final fields set once by the
 * constructor, with the root view handed to ViewDataBinding. Two stark event containers head the
 * list, then one ImageView and nine StkLinearLayout fields numbered typeView1 to typeView9.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of R.layout.fragment_edit that have ids, each set once in the constructor in the order
 * {@link FragmentEditBindingImpl} passes them.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;

    public final StkEvent5Container event5Container;

    public final ImageView shootView;

    /**
     * The typeView fields are declared in the order 7, 2, 1, 3, 9, 5, 8, 6, 4 rather than by
     * number; the constructor parameters follow the same order.
     */
    public final StkLinearLayout typeView7;

    public final StkLinearLayout typeView2;

    public final StkLinearLayout typeView1;

    public final StkLinearLayout typeView3;

    public final StkLinearLayout typeView9;

    public final StkLinearLayout typeView5;

    public final StkLinearLayout typeView8;

    public final StkLinearLayout typeView6;

    public final StkLinearLayout typeView4;

    /**
     * All nine StkLinearLayout parameters share one type, so passing them by number instead of in
     * this declared order would compile and silently put each field on another view.
     */
    public FragmentEditBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView shootView,
            StkLinearLayout typeView7, StkLinearLayout typeView2, StkLinearLayout typeView1,
            StkLinearLayout typeView3, StkLinearLayout typeView9, StkLinearLayout typeView5,
            StkLinearLayout typeView8, StkLinearLayout typeView6, StkLinearLayout typeView4) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.shootView = shootView;
        this.typeView7 = typeView7;
        this.typeView2 = typeView2;
        this.typeView1 = typeView1;
        this.typeView3 = typeView3;
        this.typeView9 = typeView9;
        this.typeView5 = typeView5;
        this.typeView8 = typeView8;
        this.typeView6 = typeView6;
        this.typeView4 = typeView4;
    }
}
