/*
 * Stacks up to four adapter items as centred cards, with position 0 at full size on top and later
 * positions drawn smaller and pushed down behind it. Each layout pass scraps every attached view
 * and rebuilds the stack from the deepest position towards position 0, so the last view added is
 * drawn over the rest. Scale and vertical offset are applied through view properties after layout,
 * not through the layout bounds.
 */
package com.almefen.chat.wowed.android.home.view.widget.cardswipe

import androidx.recyclerview.widget.RecyclerView

class CardLayoutManager :RecyclerView.LayoutManager(){
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        detachAndScrapAttachedViews(recycler)
        var itemCount = itemCount
        // With more than three items only positions 0 to 3 are laid out, and position 3 copies
        // position 2's transform so it sits hidden directly behind it.
        if (itemCount>3){
            var i = 3
            while (i>=0){
                val view = recycler.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view,0,0)
                val widthSpace = width - getDecoratedMeasuredWidth(view)
                val heightSpace = height - getDecoratedMeasuredHeight(view)
                val left = widthSpace/2
                val top = heightSpace/2
                layoutDecoratedWithMargins(view,left,top,left+getDecoratedMeasuredWidth(view),top+getDecoratedMeasuredHeight(view))

                //位置3的view与位置2变换相同，位置0的view不做变换
                if (i==3){
                    view.scaleX = 1-(i-1)*0.1f
                    view.scaleY = 1-(i-1)*0.1f
                    // The offset is computed in integers before conversion, so a 410 px card at
                    // position 3 moves down 410*2/20 = 41 px and scales to 0.8.
                    view.translationY = (view.measuredHeight*(i-1)/20).toFloat()
                }else if (i>0){
                    view.scaleX = 1-(i)*0.1f
                    view.scaleY = 1-(i)*0.1f
                    view.translationY = (view.measuredHeight*(i)/20).toFloat()
                }else{
                    view.scaleX = 1f
                    view.scaleY = 1f
                    view.translationY = 0f
                }
                i--
            }
        }else{//当item数量不大于3时，则从尾部条目开始布局
            var i = itemCount-1
            while (i>=0){
                val view = recycler.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view,0,0)
                val widthSpace = width - getDecoratedMeasuredWidth(view)
                val heightSpace = height - getDecoratedMeasuredHeight(view)
                val left = widthSpace/2
                val top = heightSpace/2
                layoutDecoratedWithMargins(view,left,top,left+getDecoratedMeasuredWidth(view),top+getDecoratedMeasuredHeight(view))

                if (i==0){
                    view.scaleX = 1f
                    view.scaleY = 1f
                    view.translationY = view.measuredHeight*i/20f
                }else{
                    // With three or fewer items every card behind position 0 shares scale 0.9 and
                    // gets no vertical offset.
                    view.scaleX = 0.9f
                    view.scaleY = 0.9f
                    view.translationY = 0f
                }
                i--
            }
        }
    }
}
