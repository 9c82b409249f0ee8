/*
 * Binds a CameraView, three ImageViews and a TextView, forwarding them unchanged to
 * ActivityTakeVideoBinding. Rebinding only toggles mDirtyFlags, since executeBindings applies
 * nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

public class ActivityTakeVideoBindingImpl extends ActivityTakeVideoBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Five entries with values 1 to 5. Key 2131361954 sits at index 3 here but at index 1 in the
    // ActivityVideoShootBindingImpl table.
    sViewsWithIds.put(2131362449, 1);
    sViewsWithIds.put(2131362450, 2);
    sViewsWithIds.put(2131361954, 3);
    sViewsWithIds.put(2131362451, 4);
    sViewsWithIds.put(2131363801, 5);
  }

  public long mDirtyFlags;

  public ActivityTakeVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      CameraView cameraView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      TextView textView) {
    super(bindingComponent, root, cameraView, imageView1, imageView2, imageView3, textView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the synchronized block, so no lock is held during requestRebind.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts every variable id without storing the value.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resets the pending state only; no view property is set.
        mDirtyFlags = 0;
    }
  }
}
