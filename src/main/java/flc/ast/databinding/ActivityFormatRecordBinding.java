/*
 * Holds the four views of this screen as final fields, set once in the constructor. The parent
 * constructor receives the component, the root and a count of 0.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFormatRecordBinding extends ViewDataBinding {
  public final ImageView leftImage;

  public final ImageView rightImage;

  public final StkLinearLayout container;

  public final StkRecycleView recordList;

  public ActivityFormatRecordBinding(DataBindingComponent _bindingComponent, View _root, ImageView leftImage,
      ImageView rightImage, StkLinearLayout container, StkRecycleView recordList) {
    // The 0 passed to ViewDataBinding is its local field count, so no observable fields are
    // registered.
    super((Object) _bindingComponent, _root, 0);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
    this.recordList = recordList;
  }
}
