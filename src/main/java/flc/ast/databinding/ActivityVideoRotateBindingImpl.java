/*
 * Binds six ImageViews, three StkLinearLayouts, a SeekBar, three TextViews and a MyVideoView and
 * passes them to ActivityVideoRotateBinding unchanged. There are no variables and no observed
 * fields, so the class manages only mDirtyFlags. invalidateAll raises it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings zeroes it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyVideoView;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoRotateBindingImpl extends ActivityVideoRotateBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Fourteen entries valued 1 to 14, the same as the number of views the constructor takes.
    // Indexes 2 to 7 use the same keys as the Cut and Filter tables.
    sViewsWithIds.put(2131362463, 1);
    sViewsWithIds.put(2131363719, 2);
    sViewsWithIds.put(2131365229, 3);
    sViewsWithIds.put(2131362462, 4);
    sViewsWithIds.put(2131363806, 5);
    sViewsWithIds.put(2131363505, 6);
    sViewsWithIds.put(2131363807, 7);
    sViewsWithIds.put(2131363247, 8);
    sViewsWithIds.put(2131362455, 9);
    sViewsWithIds.put(2131363248, 10);
    sViewsWithIds.put(2131362456, 11);
    sViewsWithIds.put(2131363246, 12);
    sViewsWithIds.put(2131362454, 13);
    sViewsWithIds.put(2131362405, 14);
  }

  /**
   * Zero when nothing is pending; this class writes only 0 and 0x1 to it.
   */
  public long mDirtyFlags;

  public ActivityVideoRotateBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, StkLinearLayout linearLayout1,
      StkLinearLayout linearLayout2, StkLinearLayout linearLayout3, SeekBar seekBar,
      TextView textView1, TextView textView2, TextView textView3, MyVideoView videoView) {
    super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, imageView5,
        imageView6, linearLayout1, linearLayout2, linearLayout3, seekBar, textView1, textView2,
        textView3, videoView);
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
        // Returns from inside the synchronized block; the lock is still released on exit.
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Keeps no variables; every id is answered with true.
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
        mDirtyFlags = 0;
    }
  }
}
