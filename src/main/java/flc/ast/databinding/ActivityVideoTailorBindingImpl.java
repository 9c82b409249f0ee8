/*
 * Binds a CutView, three ImageViews, a StkRecycleView, a SeekBar, three TextViews and a
 * MyVideoView, forwarded in that order to ActivityVideoTailorBinding. It has no variables or
 * observed fields, so its only state is mDirtyFlags. invalidateAll raises it together with a
 * rebind request, hasPendingBindings checks it, and executeBindings resets it.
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

import stark.common.basic.view.CutView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoTailorBindingImpl extends ActivityVideoTailorBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ten entries valued 1 to 10, equal to the constructor's ten views. Compared with the Splice
    // table, 2131362462 moves from index 4 to 5 because 2131362024 takes index 4.
    sViewsWithIds.put(2131362474, 1);
    sViewsWithIds.put(2131363719, 2);
    sViewsWithIds.put(2131365229, 3);
    sViewsWithIds.put(2131362024, 4);
    sViewsWithIds.put(2131362462, 5);
    sViewsWithIds.put(2131363806, 6);
    sViewsWithIds.put(2131363505, 7);
    sViewsWithIds.put(2131363807, 8);
    sViewsWithIds.put(2131363485, 9);
    sViewsWithIds.put(2131362405, 10);
  }

  /**
   * Assigned only inside synchronized(this) blocks in this class.
   */
  public long mDirtyFlags;

  public ActivityVideoTailorBindingImpl(DataBindingComponent bindingComponent, View root,
      CutView cutView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      StkRecycleView recyclerView, SeekBar seekBar, TextView textView1, TextView textView2,
      TextView textView3, MyVideoView videoView) {
    super(bindingComponent, root, cutView, imageView1, imageView2, imageView3, recyclerView,
        seekBar, textView1, textView2, textView3, videoView);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Any change notice is left unhandled, since no fields are observed.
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
