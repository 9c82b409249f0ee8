/*
 * Binds a screen made of two ImageViews, a SeekBar, five TextViews and a VideoView, passed
 * straight to ActivityTakeCompBinding in the order received. No variables or observable fields
 * exist, so state reduces to mDirtyFlags. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityTakeCompBindingImpl extends ActivityTakeCompBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Nine entries valued 1 to 9, the same count as the views the constructor receives; put sorts
    // the keys as they are inserted.
    sViewsWithIds.put(2131362446, 1);
    sViewsWithIds.put(2131363736, 2);
    sViewsWithIds.put(2131365229, 3);
    sViewsWithIds.put(2131362462, 4);
    sViewsWithIds.put(2131363806, 5);
    sViewsWithIds.put(2131363505, 6);
    sViewsWithIds.put(2131363807, 7);
    sViewsWithIds.put(2131363787, 8);
    sViewsWithIds.put(2131363786, 9);
  }

  public long mDirtyFlags;

  public ActivityTakeCompBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView1, ImageView imageView2, SeekBar seekBar, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      VideoView videoView) {
    super(bindingComponent, root, imageView1, imageView2, seekBar, textView1, textView2, textView3,
        textView4, textView5, videoView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks everything stale; the lock makes the write visible to hasPendingBindings on other
      // threads.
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
      // No local fields are observed, so any change notice is reported as unhandled by returning
      // false.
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
