/*
 * Holds final references to the picture format screen's views, each set once by the constructor.
 * These are the back button, image preview, name label and rename row, the tvjpg, tvPng and tvWebP
 * format labels, tvTurnFormat and the current-format label. The base binding observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of R.layout.activity_pic_format that have ids, each set once in the constructor in the order
 * {@link ActivityPicFormatBindingImpl} passes them.
 */
public abstract class ActivityPicFormatBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;

    public final StkEvent5Container event5Container;

    public final ImageView ivBack;

    public final ImageView ivImg;

    public final StkLinearLayout ivRename;

    public final TextView tvName;

    /**
     * tvjpg, tvPng and tvWebP are the three format options, all TextViews of one type.
     */
    public final TextView tvjpg;

    public final TextView tvPng;

    public final TextView tvWebP;

    public final TextView tvTurnFormat;

    public final TextView tvCurFormat;

    /**
     * Six arguments are TextViews and two are ImageViews, matched by position. Swapping two of the
     * same type compiles silently and points each field at the other's view.
     */
    public ActivityPicFormatBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivBack,
            ImageView ivImg, StkLinearLayout ivRename, TextView tvName, TextView tvjpg, TextView tvPng,
            TextView tvWebP, TextView tvTurnFormat, TextView tvCurFormat) {
        // No variables and no observable fields, so zero local field ids.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivRename = ivRename;
        this.tvName = tvName;
        this.tvjpg = tvjpg;
        this.tvPng = tvPng;
        this.tvWebP = tvWebP;
        this.tvTurnFormat = tvTurnFormat;
        this.tvCurFormat = tvCurFormat;
    }
}
