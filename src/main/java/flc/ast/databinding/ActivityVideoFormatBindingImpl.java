/*
 * Binds the largest view set among these screens: two ImageViews, five StkLinearLayouts, a
 * SeekBar, thirteen TextViews and a MyVideoView, all forwarded to ActivityVideoFormatBinding in
 * the received order. No variables or observable fields are declared, so the class keeps only a
 * dirty flag. invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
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

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Twenty-two entries valued 1 to 22, equal to the twenty-two views the constructor takes.
    // Unlike the Cut, Filter and Rotate tables, 2131363719 is absent, and 2131365229 sits at index
    // 2 instead of 3.
    sViewsWithIds.put(2131362461, 1);
    sViewsWithIds.put(2131365229, 2);
    sViewsWithIds.put(2131362462, 3);
    sViewsWithIds.put(2131363806, 4);
    sViewsWithIds.put(2131363505, 5);
    sViewsWithIds.put(2131363807, 6);
    sViewsWithIds.put(2131363797, 7);
    sViewsWithIds.put(2131363753, 8);
    sViewsWithIds.put(2131363746, 9);
    sViewsWithIds.put(2131363750, 10);
    sViewsWithIds.put(2131363744, 11);
    sViewsWithIds.put(2131363751, 12);
    sViewsWithIds.put(2131363220, 13);
    sViewsWithIds.put(2131363740, 14);
    sViewsWithIds.put(2131363218, 15);
    sViewsWithIds.put(2131363738, 16);
    sViewsWithIds.put(2131363222, 17);
    sViewsWithIds.put(2131363766, 18);
    sViewsWithIds.put(2131363258, 19);
    sViewsWithIds.put(2131363810, 20);
    sViewsWithIds.put(2131363227, 21);
    sViewsWithIds.put(2131363805, 22);
  }

  /**
   * Changed only inside synchronized(this) within this class.
   */
  public long mDirtyFlags;

  public ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView1, ImageView imageView2, StkLinearLayout linearLayout1,
      StkLinearLayout linearLayout2, StkLinearLayout linearLayout3, StkLinearLayout linearLayout4,
      StkLinearLayout linearLayout5, SeekBar seekBar, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, MyVideoView videoView) {
    super(bindingComponent, root, imageView1, imageView2, linearLayout1, linearLayout2,
        linearLayout3, linearLayout4, linearLayout5, seekBar, textView1, textView2, textView3,
        textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11,
        textView12, textView13, videoView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called once the lock is released, keeping the critical section to the single assignment.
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
      // With no observed fields, every field-change callback is reported as unhandled.
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only resets the flag; the twenty-two views keep whatever state callers set on them.
        mDirtyFlags = 0;
    }
  }
}
