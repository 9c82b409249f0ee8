/*
 * Holds final, non-null references to an ImageView, a StkLinearLayout, a StkRecycleView and a
 * TextView of one screen. The constructor assigns each of them once, and they are exposed as
 * public fields for callers to use directly.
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

public abstract class ActivitySelAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelAudioBack;

  @NonNull
  public final StkLinearLayout llSelAudioEmpty;

  @NonNull
  public final StkRecycleView rvSelAudio;

  @NonNull
  public final TextView textView;

  public ActivitySelAudioBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivSelAudioBack, StkLinearLayout llSelAudioEmpty,
      StkRecycleView rvSelAudio, TextView textView) {
    // The trailing 0 is the count of observable local fields handed to ViewDataBinding, so none
    // are tracked here.
    super((Object) _bindingComponent, _root, 0);
    this.ivSelAudioBack = ivSelAudioBack;
    this.llSelAudioEmpty = llSelAudioEmpty;
    this.rvSelAudio = rvSelAudio;
    this.textView = textView;
  }
}
