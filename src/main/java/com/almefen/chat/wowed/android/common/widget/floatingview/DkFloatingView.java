package com.almefen.chat.wowed.android.common.widget.floatingview;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.almefen.chat.wowed.android.ChatApplication;

import e.marker.MarkerItem;

/**
 * <pre>
 *     desc  : 可拖动，靠边的浮动窗口
 * </pre>
 */
@SuppressLint("ViewConstructor")
public class DkFloatingView extends FloatingMagnetView implements MarkerItem {

  public ClickListener clickListener;

  public interface ClickListener {
  }

  protected DkFloatingView() {
    super(ChatApplication.getInstance());
  }

  public void setOnClickListener(ClickListener clickListener) {
    this.clickListener = clickListener;
    // getView() provides no view to attach the listener to
    throw null;
  }

  public View getView() {
    return null;
  }

  /**
   * 获取悬浮按钮左下角的位置
   */
  private FrameLayout.LayoutParams getParams() {
    LayoutParams layoutParams = new LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    );
    // START | BOTTOM pins the view to the parent's bottom-start corner.
    layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
    // Only the left and bottom margins change, each to 100 px. Top and right keep their existing
    // values.
    layoutParams.setMargins(100, layoutParams.topMargin, layoutParams.rightMargin, 100);
    return layoutParams;
  }
}
