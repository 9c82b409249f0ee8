/*
 * Picker binding without variables. Four layout ids map to slots 1 to 4, and a single dirty bit
 * under the object's lock is set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

  /**
   * Maps view ids from the layout to the index each view takes in the bound views array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSelVideoConfirm, 1);
    // The layout id here is ivSelVideoBack, while the field it corresponds to is named ivBack.
    sViewsWithIds.put(R.id.ivSelVideoBack, 2);
    sViewsWithIds.put(R.id.llSelVideoEmpty, 3);
    sViewsWithIds.put(R.id.rvSelVideo, 4);
  }

  /**
   * 0x1 after invalidateAll, 0 once executeBindings runs. It is accessed only inside
   * synchronized(this).
   */
  public long mDirtyFlags;

  /**
   * The generic names imageView, linearLayout and recyclerView are handed on by position to
   * ivSelVideoConfirm, llSelVideoEmpty and rvSelVideo.
   */
  public ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView, ImageView ivBack, StkLinearLayout linearLayout,
      StkRecycleView recyclerView) {
    super(bindingComponent, root, imageView, ivBack, linearLayout, recyclerView);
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
    // Any id is reported as set, though nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No expressions exist; the rebind only resets the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
