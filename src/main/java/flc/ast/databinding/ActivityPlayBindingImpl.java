/*
 * Maps three layout ids to slots and keeps one pending-rebind bit under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.utils.MyVideoView;

/**
 * Binding for the player layout with no variables or observable fields; the dirty bit only records
 * a requested rebind.
 */
public class ActivityPlayBindingImpl extends ActivityPlayBinding {

  // view id -> index in the bound views array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivFullScreen, 2);
    // The layout id is videoPlayer, while the matching field is named videoView.
    sViewsWithIds.put(R.id.videoPlayer, 3);
  }

  /**
   * 0 means no rebind is pending and 0x1 means one was requested. It is accessed only inside
   * synchronized(this).
   */
  public long mDirtyFlags;

  public ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView ivBack, ImageView ivFullScreen, MyVideoView videoView) {
    super(bindingComponent, root, ivBack, ivFullScreen, videoView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The bit is set before scheduling, so hasPendingBindings already reports true when this call
    // returns.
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
    // No variables exist: any id is reported as handled and the value is dropped.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so the rebind consists of resetting the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
