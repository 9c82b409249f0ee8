/*
 * Implements ActivityPlayFormatBinding and passes twenty-two views, including a MyVideoView and a
 * SeekBar, to its parent. Binding state is one long flag: invalidateAll sets it to 1 and calls
 * requestRebind. hasPendingBindings returns whether the flag is nonzero, and executeBindings sets
 * it back to 0 without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyVideoView;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPlayFormatBindingImpl extends ActivityPlayFormatBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-two integer keys map to the values 1 through 22, one per entry, filled once at
        // class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362417, 1);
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
        sViewsWithIds.put(2131363770, 22);
    }

    public ActivityPlayFormatBindingImpl(DataBindingComponent bindingComponent, View root, ImageView view1, ImageView view2,
            StkLinearLayout layout, StkLinearLayout layout1, StkLinearLayout layout2, StkLinearLayout layout3,
            StkLinearLayout layout4, SeekBar bar, TextView view3, TextView view4, TextView view5, TextView view6,
            TextView view7, TextView view8, TextView view9, TextView view10, TextView view11, TextView view12,
            TextView view13, TextView view14, TextView view15, MyVideoView view16) {
        // The views go to the parent in exactly the order received.
        super(bindingComponent, root, view1, view2, layout, layout1, layout2, layout3, layout4, bar, view3, view4, view5,
                view6, view7, view8, view9, view10, view11, view12, view13, view14, view15, view16);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock orders this write against the reads in hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: invalidateAll leaves 1, so this returns true until executeBindings resets
            // the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every variable as set, whatever the id, and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is tracked, so this reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, so the pending state ends without any view update.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
