/*
 * Concrete binding for a screen holding three image views, a seek bar, three text views and a
 * MyVideoView, all handed in through the constructor and kept by the superclass. Its only state is
 * mDirtyFlags, written under the object's lock: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without pushing any value to a
 * view.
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

public class ActivityVideoUpendBindingImpl extends ActivityVideoUpendBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Filled once when the class loads, with nine entries whose binding indices run 1 through
        // 9, each index used once.
        sViewsWithIds.put(2131362478, 1);
        sViewsWithIds.put(2131363719, 2);
        sViewsWithIds.put(2131365229, 3);
        sViewsWithIds.put(2131362462, 4);
        sViewsWithIds.put(2131363806, 5);
        sViewsWithIds.put(2131363505, 6);
        sViewsWithIds.put(2131363807, 7);
        sViewsWithIds.put(2131362477, 8);
        sViewsWithIds.put(2131362405, 9);
    }

    /**
     * Forwards every argument unchanged and in the same position, so the views must arrive in the
     * order the superclass constructor declares.
     */
    public ActivityVideoUpendBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, SeekBar seekBar, TextView textView1, TextView textView2,
            TextView textView3, MyVideoView videoView) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, seekBar, textView1, textView2, textView3,
                videoView);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
