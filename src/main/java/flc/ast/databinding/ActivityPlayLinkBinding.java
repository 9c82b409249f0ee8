/*
 * Holds final references to the link screen's views, all set once in the constructor. These are
 * the etLink EditText, a clear control, a play label, the back button, the rvLink list with its
 * llEmpty layout, and two event containers.
 */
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
    public final EditText etLink;

    public final StkEvent1Container event1Container;

    public final StkEvent5Container event5Container;

    public final ImageView ivLinkBack;

    /**
     * tvClear is an ImageView despite its tv prefix.
     */
    public final ImageView tvClear;

    public final StkLinearLayout llEmpty;

    public final RecyclerView rvLink;

    public final TextView tvPlay;

    /**
     * Order must match the field each argument feeds. ivLinkBack and tvClear are both ImageViews,
     * so swapping them would go unnoticed by the compiler.
     */
    public ActivityPlayLinkBinding(DataBindingComponent _bindingComponent, View _root, EditText etLink,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivLinkBack,
            ImageView tvClear, StkLinearLayout llEmpty, RecyclerView rvLink, TextView tvPlay) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.etLink = etLink;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivLinkBack = ivLinkBack;
        this.tvClear = tvClear;
        this.llEmpty = llEmpty;
        this.rvLink = rvLink;
        this.tvPlay = tvPlay;
    }
}
