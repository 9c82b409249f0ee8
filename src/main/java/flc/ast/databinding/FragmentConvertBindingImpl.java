/*
 * Binding for a layout with two event containers and four image views (video, audio, picture,
 * format), which ConvertFragment reads through mDataBinding to attach click handlers and
 * statistics hooks. It carries no bound values. mDirtyFlags, locked on this, is set to 1 by
 * invalidateAll before a rebind is requested, reported by hasPendingBindings, and zeroed by
 * executeBindings.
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

public class FragmentConvertBindingImpl extends FragmentConvertBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys here are R.id constants rather than literals, and the index order differs from
        // constructor order: videoView is index 2 here yet the last view argument.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.audioView, 3);
        sViewsWithIds.put(R.id.picView, 4);
        sViewsWithIds.put(R.id.formatView, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }
    
    public FragmentConvertBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView audioView,
            ImageView formatView, ImageView picView, ImageView videoView) {
        // Arguments go through unchanged, with the two containers ahead of the four image views.
        super(bindingComponent, root, event1Container, event5Container, audioView, formatView, picView, videoView);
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
