/*
 * Single-view binding with one layout id in slot 1 and a dirty bit guarded by the object's lock.
 * invalidateAll sets the bit and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  /**
   * Maps view ids from the layout to the index each view takes in the bound views array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The layout id is ivSettingBack, while the field is named ivBack.
    sViewsWithIds.put(R.id.ivSettingBack, 1);
  }

  /**
   * Zero when idle, 0x1 after invalidateAll.
   */
  public long mDirtyFlags;

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView ivBack) {
    super(bindingComponent, root, ivBack);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no bindings to run; clearing the bit is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
