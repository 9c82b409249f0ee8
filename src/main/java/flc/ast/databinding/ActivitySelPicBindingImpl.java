/*
 * Backs ActivitySelPicBinding with a binding that has no variables or observed fields, so its
 * whole state is a single dirty flag. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it to zero. The views themselves are
 * never written here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Six entries with values 1 through 6; put inserts in key order, so the listing order here
    // does not matter for lookups.
    sViewsWithIds.put(2131362439, 1);
    sViewsWithIds.put(2131362005, 2);
    sViewsWithIds.put(2131363481, 3);
    sViewsWithIds.put(2131363238, 4);
    sViewsWithIds.put(2131363237, 5);
    sViewsWithIds.put(2131363790, 6);
  }

  public long mDirtyFlags;

  public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView, StkLinearLayout linearLayout, StkRecycleView recyclerView,
      TextView textView) {
    super(bindingComponent, root, imageView, linearLayout, recyclerView, textView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this class ever sets.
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
      // Ignores both arguments and returns true.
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
        // With no bindings to apply, clearing the flag is the whole job, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
