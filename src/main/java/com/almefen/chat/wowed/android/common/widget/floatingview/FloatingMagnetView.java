package com.almefen.chat.wowed.android.common.widget.floatingview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import e.marker.MarkerItem;

/**
 * 可拖动，靠边的浮动窗口
 */
public class FloatingMagnetView extends FrameLayout {

  /**
   * 是否靠在左边
   */
  public boolean stickLeft = true;

  /**
   * 按下的时间，用于判断是否为点击
   */
  public long downTime;
  /**
   * Recorded on ACTION_DOWN. A drag moves the view by the raw touch delta from these starting
   * values.
   */
  public float startX;
  public float startY;
  /**
   * Y saved on turning landscape and restored on return to portrait. 0 means nothing is saved, so
   * a saved Y of exactly 0 is not restored.
   */
  public float savedY;
  public float downRawX;
  public float downRawY;

  /**
   * maxX keeps the view's whole width inside the parent. maxY is the parent's full height; the
   * view height is subtracted where it is used.
   */
  public int maxX;
  public int maxY;

  public MarkerItem listener;

  public MoveRunnable moveRunnable = new MoveRunnable();

  public FloatingMagnetView(Context context) {
    this(context, null);
  }

  public FloatingMagnetView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FloatingMagnetView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setClickable(true);
  }

  public void moveToEdge(boolean stickLeft, boolean isLandscape) {
    // The view sticks 13 px in from the left edge, or 13 px left of maxX.
    float moveDestinationX = stickLeft ? 13 : maxX - 13;
    float moveOriginY = getY();
    if (!isLandscape && savedY != 0) {
      moveOriginY = savedY;
      savedY = 0;
    }
    // Clamps Y to [0, maxY - height] so the view stays fully inside the parent vertically.
    float moveDestinationY = Math.min(Math.max(0, moveOriginY), maxY - getHeight());
    moveRunnable.targetX = moveDestinationX;
    moveRunnable.targetY = moveDestinationY;
    moveRunnable.startTime = System.currentTimeMillis();
    moveRunnable.handler.post(moveRunnable);
  }

  public void updateBounds() {

    ViewGroup viewGroup = (ViewGroup) getParent();

    if (viewGroup != null) {
      maxX = viewGroup.getWidth() - getWidth();
      maxY = viewGroup.getHeight();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (getParent() == null) {
      return;
    }
    final boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    // 横屏时保存当前坐标，回到竖屏时恢复
    if (isLandscape) {
      savedY = getY();
    }
    ((ViewGroup) getParent()).post(new Runnable() {
      @Override
      public void run() {
        // Posted so the parent has its new size before the bounds are recomputed.
        updateBounds();
        moveToEdge(stickLeft, isLandscape);
      }
    });
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {

    if (event == null) {
      return false;
    }

    switch (event.getAction()) {
      // 按下
      case MotionEvent.ACTION_DOWN: {
        startX = getX();
        startY = getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downTime = System.currentTimeMillis();
        // Bounds are refreshed on every press, because the parent may have resized since the last
        // drag.
        updateBounds();
        // Stops a snap animation that is still running so it does not fight the drag.
        moveRunnable.handler.removeCallbacks(moveRunnable);
        break;
      }
      // 移动
      case MotionEvent.ACTION_MOVE: {
        // 拖动
        float moveX = event.getRawX() + startX - downRawX;
        setX(moveX);
        float moveY = event.getRawY() + startY - downRawY;
        if (moveY < 0) moveY = 0;
        setY(moveY > maxY - getHeight() ? maxY - getHeight() : moveY);
        break;
      }

      case MotionEvent.ACTION_UP: {
        savedY = 0;
        // 释放，靠到最近的边
        stickLeft = getX() < maxX / 2;
        moveToEdge(stickLeft, false);
        // A release within 150 ms of the press counts as a click, however far the view moved.
        boolean isClick = System.currentTimeMillis() - downTime < 150;
        if (isClick && listener != null) {
          DkFloatingView floatingView = (DkFloatingView) listener;
          // the floating view provides no view to handle the click
          throw null;
        }
        break;
      }
    }
    return true;
  }

  public void setMagnetViewListener(MarkerItem listener) {
    this.listener = listener;
  }

  /**
   * 移动到边缘的动画
   */
  public class MoveRunnable implements Runnable {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public long startTime;
    public float targetX;
    public float targetY;

    @Override
    public void run() {
      // Stops once the hierarchy is detached from a window.
      if (getRootView() == null || getRootView().getParent() == null) {
        return;
      }
      // Each frame covers a growing fraction of the remaining distance, reaching 1 at 400 ms. At
      // 200 ms it moves half of what remains; at 400 ms it lands on the target and stops
      // reposting.
      final float progress = Math.min(1, (System.currentTimeMillis() - startTime) / 400f);
      final float deltaX = (targetX - getX()) * progress;
      final float deltaY = (targetY - getY()) * progress;
      setX(getX() + deltaX);
      setY(getY() + deltaY);
      // 如果动画不完整，请继续下一帧
      if (progress < 1) {
        handler.post(this);
      }
    }
  }

}
