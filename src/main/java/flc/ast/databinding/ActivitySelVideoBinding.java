package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding base of the video picker (activity_sel_video): confirm and back buttons, the empty-state
 * layout and the video grid.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkLinearLayout linearLayout;

  @NonNull
  public final StkRecycleView recyclerView;

  public ActivitySelVideoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, ImageView ivBack, StkLinearLayout linearLayout,
      StkRecycleView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }
}
