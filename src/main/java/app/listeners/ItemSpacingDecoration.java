/*
 * Gives RecyclerView items a 10 dp bottom gap, counting every three adapter positions as one row.
 * The last row gets no gap.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 设置条目间距的装饰，最后一行不留底部间距
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = SizeUtils.dp2px(10.f);
        int position = parent.getChildAdapterPosition(view);
        int totalCount = parent.getAdapter().getItemCount();
        // Example with 7 items: only position 6 has 6/3 equal to (7-1)/3, which is 2, so only it
        // gets 0.
        outRect.set(0, 0, 0, ((position / 3) == ((totalCount - 1) / 3)) ? 0 : spacing);
    }
}
