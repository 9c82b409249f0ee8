/*
 * Implements ActivityPlayLocalBinding for six views, which pass straight to the parent. A single
 * dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * and no variables or field changes are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPlayLocalBindingImpl extends ActivityPlayLocalBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // A static table of seven integer keys mapped to the values 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362419, 1);
        sViewsWithIds.put(2131362420, 2);
        sViewsWithIds.put(2131362005, 3);
        sViewsWithIds.put(2131363477, 4);
        sViewsWithIds.put(2131363230, 5);
        sViewsWithIds.put(2131363229, 6);
        sViewsWithIds.put(2131363771, 7);
    }

    public ActivityPlayLocalBindingImpl(DataBindingComponent bindingComponent, View root, ImageView view1, ImageView view2,
            StkLinearLayout layout, StkLinearLayout layout1, StkRecycleView view3, TextView view4) {
        // Forwards both images, both layouts, the list and the text view in the order received.
        super(bindingComponent, root, view1, view2, layout, layout1, view3, view4);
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
                // Nonzero means pending; after executeBindings the value is 0 and this returns
                // false.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Claims every variable without storing it.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing any view.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
