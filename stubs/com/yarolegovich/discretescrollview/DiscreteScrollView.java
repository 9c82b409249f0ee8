/** Stand-in for the DiscreteScrollView library view: a RecyclerView; b() reports the current item. */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {
    /** Item count below which nothing is reported. */
    public static int g = 1;
    public int currentItem;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls to the current item when the adapter holds enough items. */
    public void b() {
        if (getAdapter() != null && getAdapter().getItemCount() >= g) {
            scrollToPosition(currentItem);
        }
    }
}
