/*
 * Binds a CameraView, five ImageViews, a StkLinearLayout and two TextViews and forwards them to
 * ActivityVideoShootBinding in the order given. With no variables or observed fields, the class's
 * only state is the pending flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoShootBindingImpl extends ActivityVideoShootBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Nine entries valued 1 to 9, matching the constructor's nine views. The key at index 1 is the
    // one ActivityTakeVideoBindingImpl places at index 3.
    sViewsWithIds.put(2131361954, 1);
    sViewsWithIds.put(2131363718, 2);
    sViewsWithIds.put(2131363217, 3);
    sViewsWithIds.put(2131362464, 4);
    sViewsWithIds.put(2131362466, 5);
    sViewsWithIds.put(2131362465, 6);
    sViewsWithIds.put(2131362467, 7);
    sViewsWithIds.put(2131362468, 8);
    sViewsWithIds.put(2131363808, 9);
  }

  public long mDirtyFlags;

  public ActivityVideoShootBindingImpl(DataBindingComponent bindingComponent, View root,
      CameraView cameraView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, StkLinearLayout linearLayout,
      TextView textView1, TextView textView2) {
    super(bindingComponent, root, cameraView, imageView1, imageView2, imageView3, imageView4,
        imageView5, linearLayout, textView1, textView2);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A single bit stands for all bindings being stale, since no finer-grained flags exist.
      mDirtyFlags = 0x1L;
    }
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
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No local field ids are registered, so the default branch answers false for all of them.
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
