// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view), not served by
// Maven Central: holds the picker's content and shows it in a plain dialog (isDialog) or on the
// activity's decor view, without the library's animations.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    /** The picker's own content: the title bar and the wheels. */
    protected ViewGroup contentContainer;
    /** What is attached to the decor view when not shown as a dialog. */
    public ViewGroup rootView;
    private Dialog mDialog;
    private boolean isShowing;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
    }

    /** Builds the dialog or the root view around contentContainer, once it is made. */
    protected void initViews(ViewGroup content) {
        contentContainer = content;
        if (isDialog()) {
            mDialog = new Dialog(mPickerOptions.context);
            FrameLayout holder = new FrameLayout(mPickerOptions.context);
            holder.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mDialog.setContentView(holder);
        } else {
            rootView = new FrameLayout(mPickerOptions.context);
            rootView.setClickable(true);
            rootView.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM));
            if (mPickerOptions.decorView == null && mPickerOptions.context instanceof Activity) {
                mPickerOptions.decorView =
                        (ViewGroup) ((Activity) mPickerOptions.context).getWindow().getDecorView();
            }
        }
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isShowing() {
        return isDialog() ? mDialog.isShowing() : isShowing;
    }

    public void show() {
        if (isDialog()) {
            mDialog.show();
        } else if (!isShowing) {
            isShowing = true;
            mPickerOptions.decorView.addView(rootView);
            rootView.requestFocus();
        }
    }

    public void dismiss() {
        if (isDialog()) {
            mDialog.dismiss();
        } else if (isShowing) {
            isShowing = false;
            mPickerOptions.decorView.removeView(rootView);
        }
    }
}
