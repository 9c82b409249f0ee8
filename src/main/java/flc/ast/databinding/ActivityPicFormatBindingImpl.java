/*
 * Implements ActivityPicFormatBinding around a single dirty flag. invalidateAll marks the flag and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * nonzero. Eleven views are forwarded to the parent, and variables and field changes are ignored.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPicFormatBindingImpl extends ActivityPicFormatBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps twelve integer keys to the values 1 through 12, set up once in the static
        // initializer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362414, 1);
        sViewsWithIds.put(2131362099, 2);
        sViewsWithIds.put(2131362415, 3);
        sViewsWithIds.put(2131363797, 4);
        sViewsWithIds.put(2131363754, 5);
        sViewsWithIds.put(2131363748, 6);
        sViewsWithIds.put(2131363756, 7);
        sViewsWithIds.put(2131363220, 8);
        sViewsWithIds.put(2131363740, 9);
        sViewsWithIds.put(2131362100, 10);
        sViewsWithIds.put(2131363226, 11);
        sViewsWithIds.put(2131363769, 12);
    }

    public ActivityPicFormatBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            StkEvent5Container container1, ImageView view1, ImageView view2, StkLinearLayout layout, TextView view3,
            TextView view4, TextView view5, TextView view6, TextView view7, TextView view8) {
        // Hands the eleven views to the parent in the order received.
        super(bindingComponent, root, container, container1, view1, view2, layout, view3, view4, view5, view6, view7, view8);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the same lock that hasPendingBindings and executeBindings
                // take.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports success without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view is written, so a rebind just clears the pending state.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
