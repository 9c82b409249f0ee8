/*
 * Concrete binding for a screen combining an edit text, four image views, a StkRecycleView, a seek
 * bar, three text views, a TextStickerView and a MyVideoView, all passed in by the constructor and
 * held by the superclass. mDirtyFlags is its only state, guarded by synchronized(this).
 * invalidateAll marks it and requests a rebind, hasPendingBindings tests it for nonzero, and
 * executeBindings resets it to zero without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.TextStickerView;

import flc.ast.utils.MyVideoView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityViewTextBindingImpl extends ActivityViewTextBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twelve entries with indices 1 to 12, built once at class load; several keys and their
        // indices match those in ActivityVideoUpendBindingImpl's table.
        sViewsWithIds.put(2131362475, 1);
        sViewsWithIds.put(2131363719, 2);
        sViewsWithIds.put(2131365229, 3);
        sViewsWithIds.put(2131362462, 4);
        sViewsWithIds.put(2131363806, 5);
        sViewsWithIds.put(2131363505, 6);
        sViewsWithIds.put(2131363807, 7);
        sViewsWithIds.put(2131363799, 8);
        sViewsWithIds.put(2131362096, 9);
        sViewsWithIds.put(2131362476, 10);
        sViewsWithIds.put(2131363483, 11);
        sViewsWithIds.put(2131362405, 12);
    }
    
    /**
     * Each of the fourteen views is passed straight to the superclass in the order received;
     * swapping two same-typed arguments, such as the image views, would still compile yet hand the
     * superclass views in the wrong slots.
     */
    public ActivityViewTextBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            StkRecycleView recycleView, SeekBar seekBar, TextView textView1, TextStickerView textStickerView,
            TextView textView2, TextView textView3, MyVideoView videoView) {
        super(bindingComponent, root, editText, imageView1, imageView2, imageView3, imageView4, recycleView, seekBar,
                textView1, textStickerView, textView2, textView3, videoView);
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
