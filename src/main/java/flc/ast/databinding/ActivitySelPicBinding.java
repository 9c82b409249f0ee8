/*
 * Exposes an ImageView, a StkLinearLayout, a StkRecycleView and a TextView as final, non-null
 * public fields, each assigned exactly once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelPicBack;

  @NonNull
  public final StkLinearLayout llEmpty;

  @NonNull
  public final StkRecycleView rvSelPic;

  @NonNull
  public final TextView tvSelPicConfirm;

  public ActivitySelPicBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivSelPicBack, StkLinearLayout llEmpty,
      StkRecycleView rvSelPic, TextView tvSelPicConfirm) {
    // The Object cast selects ViewDataBinding's (Object, View, int) constructor, and 0 declares no
    // observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivSelPicBack = ivSelPicBack;
    this.llEmpty = llEmpty;
    this.rvSelPic = rvSelPic;
    this.tvSelPicConfirm = tvSelPicConfirm;
  }
}
