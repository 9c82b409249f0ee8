/*
 * Implements ActivityFormatRecordBinding with one dirty flag, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears. It binds no variables and reacts to no
 * field changes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityFormatRecordBindingImpl extends ActivityFormatRecordBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Six integer keys map to the values 1 through 6, and the table is built once per class
        // load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362403, 1);
        sViewsWithIds.put(2131362005, 2);
        sViewsWithIds.put(2131363475, 3);
        sViewsWithIds.put(2131363221, 4);
        sViewsWithIds.put(2131363447, 5);
        sViewsWithIds.put(2131362404, 6);
    }

    public ActivityFormatRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView leftImage,
            ImageView rightImage, StkLinearLayout container, StkRecycleView recordList) {
        // Passes the four views straight to the parent, which keeps them as final fields.
        super(bindingComponent, root, leftImage, rightImage, container, recordList);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind here.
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
