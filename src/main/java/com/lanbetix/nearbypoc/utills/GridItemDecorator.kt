/*
 * Shares each column's spacing between its left and right offsets so all cells keep an equal
 * width, and adds top space only to the first row.
 */
package com.lanbetix.nearbypoc.utills

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing around the cells of a grid with spanCount columns. */
class GridItemDecorator(private val spacingPx: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With spacing 12 over 3 columns, the lefts are 12, 8 and 4 and the rights are 4, 8 and
        // 12, so each inner gap sums to 12.
        outRect.left = spacingPx - column * spacingPx / spanCount
        outRect.right = (column + 1) * spacingPx / spanCount
        if (position < spanCount) outRect.top = spacingPx
        outRect.bottom = spacingPx
    }
}
