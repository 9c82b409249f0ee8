/*
 * Home binding with no variables and no observable fields. A static table maps layout ids to view
 * slots, and a single dirty bit, guarded by the object's lock, records whether a rebind is
 * pending. invalidateAll sets the bit and schedules a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Every override is final, so subclasses cannot change how the pending-rebind bit is set and
 * cleared.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  /**
   * Maps view ids from the layout to the index each view takes in the bound views array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers 1 to 9 are slots in the bound views array, not view ids; each id appears once.
    sViewsWithIds.put(R.id.flHomeContainer, 1);
    sViewsWithIds.put(R.id.tvHomePlayLink, 2);
    sViewsWithIds.put(R.id.tvHomePlayLocal, 3);
    sViewsWithIds.put(R.id.tvHomePriAlbum, 4);
    sViewsWithIds.put(R.id.tvHomePubAlbum, 5);
    sViewsWithIds.put(R.id.tvHomeSetting, 6);
    sViewsWithIds.put(R.id.tvHomeTabConvert, 7);
    sViewsWithIds.put(R.id.tvHomeTabEdit, 8);
    sViewsWithIds.put(R.id.tvHomeTakeVideo, 9);
  }

  /**
   * Only the value 0x1 is ever set. It is read and written inside synchronized(this), so a thread
   * calling invalidateAll and the thread running the rebind see one value.
   */
  public long mDirtyFlags;

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      FrameLayout flContainer, TextView tvPlayLink, TextView tvPlayLocal, TextView tvPriAlbum,
      TextView tvPubAlbum, TextView tvSetting, TextView tvTabConvert, TextView tvTabEdit,
      TextView tvTakeVideo) {
    super(bindingComponent, root, flContainer, tvPlayLink, tvPlayLocal, tvPriAlbum, tvPubAlbum,
        tvSetting, tvTabConvert, tvTabEdit, tvTakeVideo);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Scheduling happens after the lock is released; the bit is already set by the time the rebind
    // can run.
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
    // The layout declares no variables. This stores nothing and returns true for any id and value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never leads to a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // There are no expressions to evaluate, so a rebind only clears the bit. hasPendingBindings
    // then reports false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
