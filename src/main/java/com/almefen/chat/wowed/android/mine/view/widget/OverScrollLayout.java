package com.almefen.chat.wowed.android.mine.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets its RecyclerView be pulled past its top or bottom and springs it back on release. The first
 * child must be a RecyclerView with a LinearLayoutManager and an adapter.
 */
public class OverScrollLayout extends LinearLayout {
    public float downY;                //用于记录点击时的Y坐标（相对于当前View）
    public Rect originalRect;          //记录移动前RecyclerView的坐标值

    public RecyclerView recyclerView;
    public ScrollListener scrollListener;

    public boolean isMoved;            //判断当前布局是否被拉动过

    public boolean passThrough;        //用于辅助分发事件的标志位

    public interface ScrollListener {
        void onScroll();
    }

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        originalRect = new Rect();
        isMoved = false;
        passThrough = false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is cast to RecyclerView; any other first child fails here.
        recyclerView = (RecyclerView) getChildAt(0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The RecyclerView's bounds after layout become the rest position that pulls offset from
        // and resets return to.
        super.onLayout(changed, l, t, r, b);
        //布局后记录RecyclerView的坐标
        originalRect.set(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
    }

    /*
    * 事件拦截
    * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //若在RecyclerView的范围之外，则恢复位置，始终返回true
        float eventY = ev.getY();
        // Touches at or beyond the recorded top or bottom are consumed and never reach the
        // children. A list that was pulled springs back.
        if (eventY >= originalRect.bottom || eventY <= originalRect.top) {
            if (isMoved) {
                resetPosition();
            }
            return true;    //拦截所有不在原RecyclerView上的事件
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // downY is reset on every move that isn't a pull, so the distance counts from
                // where the list reached its end.
                downY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
                //手指抬起，恢复位置
                if (isMoved) {
                    resetPosition();
                }
                /*
                    如果在move时不拦截事件导致passThrough为true，则在恢复位置后也不拦截事件*/
                    if (passThrough) {
                        return super.dispatchTouchEvent(ev);
                    }
                return true;

            // Other actions, such as cancel or extra pointers, are consumed without dispatch.
            default:
                return true;
        }

        //RecyclerView滑动到顶部之后，才能继续向下拉动；底部一样
        int distance = (int) (ev.getY() - downY);
        // A downward pull needs the first item shown (or no items) and the first child's top at or
        // below the list's top.
        boolean pulledDown = distance > 0 &&
                (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0 ||
                        recyclerView.getAdapter().getItemCount() == 0) &&
                (recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0).getTop() : 0) >= 0;
        boolean pulledUp = false;
        if (distance < 0) {
            int itemCount = recyclerView.getAdapter().getItemCount() - 1;
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // An empty adapter gives itemCount -1 and position -1, so this passes. The child
            // lookup below then returns null and no pull starts.
            if (position >= itemCount) {
                //最后一个视图完全出现在RecyclerView可见范围内，才可以继续向上拉动
                int lastItemPos = Math.min(position -
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(),
                        recyclerView.getChildCount() - 1);
                View lastView = recyclerView.getChildAt(lastItemPos);
                // Child bottoms are relative to the RecyclerView, so they are compared with its
                // height.
                if (lastView != null && lastView.getBottom() <= recyclerView.getBottom() - recyclerView.getTop()) {
                    pulledUp = true;
                }
            }
        }

        if (!pulledDown && !pulledUp) {
            downY = ev.getY();
            isMoved = false;
            /*
                如果没有拉动，就不拦截事件，让RecyclerView自行处理事件并可继续产生MOVE
                此时passThrough为true，当恢复时辅助分发事件*/
            passThrough = true;
            return super.dispatchTouchEvent(ev);
        }

        //让RecyclerView在拉动的过程中放弃事件响应，防止因为菜单的拉动导致RecyclerView按下进入选中状态的Bug
        ev.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(ev);

        //显示移动
        int offset = (int) (distance * 0.3f);
        // layout() moves the list directly. The next layout pass restores originalRect and records
        // it again.
        recyclerView.layout(originalRect.left, originalRect.top + offset, originalRect.right,
                originalRect.bottom + offset);
        if (scrollListener != null) {
            scrollListener.onScroll();
        }
        isMoved = true;
        passThrough = false;
        return true;
    }

    //弹回原位置
    public final void resetPosition() {
        // The offset is read before layout() resets it. The animation runs from that offset to 0
        // while the layout jumps back at once, so the list is drawn sliding home over 400 ms.
        TranslateAnimation anim = new TranslateAnimation(0, 0, recyclerView.getTop() -
                originalRect.top
                , 0);
        anim.setDuration(400);
        recyclerView.startAnimation(anim);

        recyclerView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        isMoved = false;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
