/*
 * Supplies the concrete binding for the speed layout: a static table maps view ids to indexes, and
 * a single dirty bit in mDirtyFlags tracks whether a rebind is pending. invalidateAll sets the
 * bit, hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.utils.MyVideoView;

/**
 * Binding for the speed layout with no variables or observable fields; the dirty bit only records
 * a requested rebind.
 */
public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

  // view id -> index in the bound views array
  public static final SparseIntArray sViewsWithIds;

  static {
    // Indexes run 1 to 10 in the same order as the view parameters of the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivPlay, 2);
    sViewsWithIds.put(R.id.ivRestart, 3);
    sViewsWithIds.put(R.id.sbSpeed, 4);
    sViewsWithIds.put(R.id.seekBar, 5);
    sViewsWithIds.put(R.id.ivSave, 6);
    sViewsWithIds.put(R.id.tvCurrentTime, 7);
    sViewsWithIds.put(R.id.tvDuration, 8);
    sViewsWithIds.put(R.id.tvSpeed, 9);
    sViewsWithIds.put(R.id.videoPlayer, 10);
  }

  /**
   * Only bit 0x1 is ever set in this class; zero means nothing is pending.
   */
  public long mDirtyFlags;

  public ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView ivBack, ImageView ivPlay, ImageView ivRestart, SeekBar sbSpeed, SeekBar seekBar,
      TextView ivSave, TextView tvCurrentTime, TextView tvDuration, TextView tvSpeed,
      MyVideoView videoView) {
    super(bindingComponent, root, ivBack, ivPlay, ivRestart, sbSpeed, seekBar, ivSave,
        tvCurrentTime, tvDuration, tvSpeed, videoView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock, after the bit is set, so a rebind it schedules sees the pending
    // flag.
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    // With no expressions to evaluate, executing only clears the flag; an invalidateAll that runs
    // after this leaves the bit set again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
