/*
 * Implements ActivityAudioFormatBinding with a single dirty flag. invalidateAll sets the flag and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view. The sixteen views reach the parent unchanged, and no variable or observed field is
 * tracked.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAudioFormatBindingImpl extends ActivityAudioFormatBinding {

    /**
     * A static table that maps seventeen integer keys to the values 1 through 17, filled once when
     * the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362366, 1);
        sViewsWithIds.put(2131362099, 2);
        sViewsWithIds.put(2131362368, 3);
        sViewsWithIds.put(2131363707, 4);
        sViewsWithIds.put(2131363501, 5);
        sViewsWithIds.put(2131363708, 6);
        sViewsWithIds.put(2131363797, 7);
        sViewsWithIds.put(2131363752, 8);
        sViewsWithIds.put(2131363755, 9);
        sViewsWithIds.put(2131363745, 10);
        sViewsWithIds.put(2131363747, 11);
        sViewsWithIds.put(2131363749, 12);
        sViewsWithIds.put(2131363220, 13);
        sViewsWithIds.put(2131363740, 14);
        sViewsWithIds.put(2131362100, 15);
        sViewsWithIds.put(2131363215, 16);
        sViewsWithIds.put(2131363703, 17);
    }

    public ActivityAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            StkEvent5Container container1, ImageView view1, ImageView view2, StkLinearLayout layout, SeekBar bar,
            TextView view3, TextView view4, TextView view5, TextView view6, TextView view7, TextView view8,
            TextView view9, TextView view10, TextView view11, TextView view12) {
        // Forwards the component, the root and all sixteen views to the parent in the order
        // received.
        super(bindingComponent, root, container, container1, view1, view2, layout, bar, view3, view4, view5, view6, view7,
                view8, view9, view10, view11, view12);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written and read under the instance lock, so all threads agree on its value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: after invalidateAll the flag is 1 and this returns true; after
            // executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value without storing either.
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

    public long mDirtyFlags;
}
