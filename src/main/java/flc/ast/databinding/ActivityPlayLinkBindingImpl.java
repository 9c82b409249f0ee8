/*
 * Implements ActivityPlayLinkBinding for eight views, among them an EditText and a RecyclerView,
 * which go to the parent unchanged. One dirty flag tracks state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings checks it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPlayLinkBindingImpl extends ActivityPlayLinkBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine integer keys map to the values 1 through 9 in a static table built once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362418, 1);
        sViewsWithIds.put(2131362095, 2);
        sViewsWithIds.put(2131362437, 3);
        sViewsWithIds.put(2131362099, 4);
        sViewsWithIds.put(2131362005, 5);
        sViewsWithIds.put(2131363476, 6);
        sViewsWithIds.put(2131363228, 7);
        sViewsWithIds.put(2131363712, 8);
        sViewsWithIds.put(2131362100, 9);
    }

    public ActivityPlayLinkBindingImpl(DataBindingComponent bindingComponent, View root, EditText text,
            StkEvent1Container container, StkEvent5Container container1, ImageView view1, ImageView view2,
            StkLinearLayout layout, RecyclerView view3, TextView view4) {
        super(bindingComponent, root, text, container, container1, view1, view2, layout, view3, view4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind is called, so any pending check made from
                // then on returns true.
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
        // Any id and value are accepted and dropped, and the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes do not cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock keeps this reset from interleaving with a
            // concurrent invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
