/*
 * Binding for a layout with two event containers, a shoot image view and nine StkLinearLayout type
 * views, which EditFragment uses to register its click listener on each view and to hook
 * statistics. mDirtyFlags is the single shared state, read and written under synchronized(this).
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings returns true while it is
 * nonzero, and executeBindings zeroes it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentEditBindingImpl extends FragmentEditBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twelve entries: the containers sit at 1 and 6, shootView at 5, and the nine type views
        // at 2 to 4 and 7 to 12, so typeView4 maps to 7 rather than 4.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.typeView1, 2);
        sViewsWithIds.put(R.id.typeView2, 3);
        sViewsWithIds.put(R.id.typeView3, 4);
        sViewsWithIds.put(R.id.shootView, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
        sViewsWithIds.put(R.id.typeView4, 7);
        sViewsWithIds.put(R.id.typeView5, 8);
        sViewsWithIds.put(R.id.typeView6, 9);
        sViewsWithIds.put(R.id.typeView7, 10);
        sViewsWithIds.put(R.id.typeView8, 11);
        sViewsWithIds.put(R.id.typeView9, 12);
    }
    
    /**
     * The type views arrive in a scrambled order (7, 2, 1, 3, 9, 5, 8, 6, 4) and are forwarded in
     * exactly that order; all share one type, so a misordered call still compiles.
     */
    public FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView shootView,
            StkLinearLayout typeView7, StkLinearLayout typeView2, StkLinearLayout typeView1,
            StkLinearLayout typeView3, StkLinearLayout typeView9, StkLinearLayout typeView5,
            StkLinearLayout typeView8, StkLinearLayout typeView6, StkLinearLayout typeView4) {
        super(bindingComponent, root, event1Container, event5Container, shootView, typeView7, typeView2, typeView1,
                typeView3, typeView9, typeView5, typeView8, typeView6, typeView4);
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
