package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding base for a layout with no variables, so the last argument to the superclass passes zero
 * observable fields to track.
 */
public abstract class ActivitySelPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StkLinearLayout linearLayout;

  @NonNull
  public final StkRecycleView recyclerView;

  @NonNull
  public final TextView textView;

  public ActivitySelPicBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, StkLinearLayout linearLayout,
      StkRecycleView recyclerView, TextView textView) {
    // Zero is the count of observable fields; the binding component is cast to Object to match the
    // superclass constructor signature.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
