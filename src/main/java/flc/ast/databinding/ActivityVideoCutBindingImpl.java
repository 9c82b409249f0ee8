/*
 * Binds three ImageViews, a SeekBar, three TextViews, a ScrollClipVideoTrackView and a
 * MyVideoView, passed on to ActivityVideoCutBinding in that order. It has no variables or observed
 * fields. Its one piece of state, mDirtyFlags, is set to 0x1 by invalidateAll, reported by
 * hasPendingBindings and zeroed by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.utils.MyVideoView;

public class ActivityVideoCutBindingImpl extends ActivityVideoCutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Nine entries valued 1 to 9, matching the nine views the constructor receives; SparseIntArray
    // sorts them by key as they are added.
    sViewsWithIds.put(2131362458, 1);
    sViewsWithIds.put(2131363719, 2);
    sViewsWithIds.put(2131365229, 3);
    sViewsWithIds.put(2131362462, 4);
    sViewsWithIds.put(2131363806, 5);
    sViewsWithIds.put(2131363505, 6);
    sViewsWithIds.put(2131363807, 7);
    sViewsWithIds.put(2131365228, 8);
    sViewsWithIds.put(2131362405, 9);
  }

  public long mDirtyFlags;

  public ActivityVideoCutBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, SeekBar seekBar,
      TextView textView1, TextView textView2, TextView textView3,
      ScrollClipVideoTrackView trackView, MyVideoView videoView) {
    super(bindingComponent, root, imageView1, imageView2, imageView3, seekBar, textView1,
        textView2, textView3, trackView, videoView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Issued after the flag write and outside the lock, so a rebind requested here finds the flag
    // already raised.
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
    // Only a default branch exists, so every localFieldId returns false.
    switch (localFieldId) {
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
