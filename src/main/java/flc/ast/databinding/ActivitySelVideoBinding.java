/*
 * Keeps final references to the picker's confirm and back ImageViews, its empty-state layout and
 * its video grid, set once in the constructor.
 */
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
  public final ImageView ivSelVideoConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkLinearLayout llSelVideoEmpty;

  @NonNull
  public final StkRecycleView rvSelVideo;

  /**
   * ivSelVideoConfirm and ivBack are both ImageViews, so only argument order keeps confirm and
   * back from trading places.
   */
  public ActivitySelVideoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivSelVideoConfirm, ImageView ivBack, StkLinearLayout llSelVideoEmpty,
      StkRecycleView rvSelVideo) {
    // The final 0 means the base binding tracks no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivSelVideoConfirm = ivSelVideoConfirm;
    this.ivBack = ivBack;
    this.llSelVideoEmpty = llSelVideoEmpty;
    this.rvSelVideo = rvSelVideo;
  }
}
