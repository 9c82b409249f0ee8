/*
 * Holds the settings screen's only id'd view, its back ImageView, set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the settings screen (activity_setting): its back button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack) {
    // The final 0 means no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
  }
}
