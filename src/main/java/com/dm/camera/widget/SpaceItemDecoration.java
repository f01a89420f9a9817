/*
 * Every cell gets a full gap below it, and only the first row gets one above it.
 */
package com.dm.camera.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the items of a grid with spanCount columns.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int space;

    public SpaceItemDecoration(Context context, int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with spanCount 3 and space 30: columns 0, 1 and 2 get left 30, 20, 10 and right
        // 10, 20, 30. Each gap between cells then totals 30, both outer edges get 30, and every
        // cell loses the same 40.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.bottom = space;
        if (position < spanCount) {
            outRect.top = space;
        }
    }
}
