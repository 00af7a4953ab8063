/*
 * Lets the user drag the child with id viewGift anywhere inside this layout. On release it snaps
 * the child to the nearer side edge and keeps it vertically inside the bounds. A ViewDragHelper
 * captures that child, follows the finger and animates the settle through computeScroll. Once a
 * drop position is stored in posX and posY, onLayout skips the normal layout pass, so later
 * layouts do not move the child back to its constraint position.
 */
package com.almefen.chat.wowed.android.chat.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper
import com.almefen.chat.wowed.android.R

class DragViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var posX: Int = -1
    private var posY: Int = -1
    private lateinit var dragHelper: ViewDragHelper
    /**
     * This is looked up in onFinishInflate, so it is null until inflation ends and nothing can be
     * captured before then.
     */
    private var dragTarget: View? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        dragTarget = findViewById(R.id.viewGift)
    }

    init {
        dragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child == dragTarget
            }

            // A range above zero lets the helper pass its touch-slop check on this axis. With 0 it
            // would not intercept drags that start on a clickable child.
            override fun getViewHorizontalDragRange(child: View): Int {
                return this@DragViewGroup.measuredWidth - child.measuredWidth
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return this@DragViewGroup.measuredHeight - child.measuredHeight
            }

            // Positions are not limited during the drag. The child may leave the layout and is
            // only pulled back on release.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                return left
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                return top
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                val width = releasedChild.width
                val height = releasedChild.height
                val left = releasedChild.left
                var top = releasedChild.top

                val leftMargin =
                    (releasedChild.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                        ?: 0
                val rightMargin =
                    (releasedChild.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                        ?: 0

                // A negative left or top becomes 0, and a child past the bottom is moved up so its
                // bottom lines up with this layout's height.
                posY = if (top >= 0) top else 0
                posX = if (left >= 0) left else 0
                if (posY + height > this@DragViewGroup.height) {
                    posY = this@DragViewGroup.height - height
                }
                if (posX + width > this@DragViewGroup.width) {
                    posX = this@DragViewGroup.width - width
                }
                // The side is picked by the child's centre. In a 1080 px wide layout, a 200 px
                // child at left 500 has its centre at 600, which is at least 540, so it goes to
                // 1080 - 200 - rightMargin. At left 300 (centre 400) it goes to leftMargin.
                posX = if (left + width / 2 >= this@DragViewGroup.measuredWidth / 2) {
                    this@DragViewGroup.measuredWidth - width - rightMargin

                } else {
                    leftMargin
                }
                dragHelper.settleCapturedViewAt(posX, posY)
                invalidate()
            }
        })
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Every touch is consumed so the helper keeps receiving the move and up events of a drag
        // it has intercepted.
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Both values stay -1 until the first release, so only layouts before any drag run the
        // parent's constraint layout.
        if (posX == -1 && posY == -1) {
            super.onLayout(changed, l, t, r, b)
        }
    }

    override fun computeScroll() {
        // Each frame of the settle animation moves the child one step and requests another frame
        // until it reaches posX, posY.
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }
}
