/*
 * Implements ActivityPubAlbumBinding for eight views: four ImageViews, an StkLinearLayout, two
 * StkRelativeLayouts and an StkRecycleView. All of them pass unchanged to the parent, and one
 * dirty flag is the whole binding state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPubAlbumBindingImpl extends ActivityPubAlbumBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps nine integer keys to the values 1 through 9 when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362430, 1);
        sViewsWithIds.put(2131362432, 2);
        sViewsWithIds.put(2131362005, 3);
        sViewsWithIds.put(2131363479, 4);
        sViewsWithIds.put(2131363233, 5);
        sViewsWithIds.put(2131363450, 6);
        sViewsWithIds.put(2131362429, 7);
        sViewsWithIds.put(2131363449, 8);
        sViewsWithIds.put(2131362431, 9);
    }

    public ActivityPubAlbumBindingImpl(DataBindingComponent bindingComponent, View root, ImageView view1, ImageView view2,
            ImageView view3, ImageView view4, StkLinearLayout layout, StkRelativeLayout layout1,
            StkRelativeLayout layout2, StkRecycleView view5) {
        // The views reach the parent in the order received.
        super(bindingComponent, root, view1, view2, view3, view4, layout, layout1, layout2, view5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, as are the reads and the reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: invalidateAll leaves 1, so this returns true; executeBindings leaves 0, so it
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Whatever the id or value, nothing is stored and true is returned.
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
            // Clears the flag and updates no view.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
