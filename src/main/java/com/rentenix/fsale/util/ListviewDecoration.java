/*
 * Adds a gap of space pixels below every list item, the last one included; the other three edges
 * get no offset.
 */
package com.rentenix.fsale.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space pixels below every item of a list.
 */
public class ListviewDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public ListviewDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
