package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.almefen.chat.wowed.android.chat.view.widget.LudoView;

import java.util.ArrayList;

/**
 * Every mode closes the LudoView popup and then passes one entry of items to the callback. The
 * mode-to-index mapping is 0→0, 1→1, 2→0, 3→1 and 4→2.
 */
public final class LudoPopupItemClickListener implements View.OnClickListener {

    public final int mode;
    public final Object ludoView;
    public final Object items;
    public final Object callback;
    public final Object unusedTarget;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode != 2) {
                    if (this.mode != 3) {
                        if (this.mode == 4) {
                            // With no popup the dismiss is skipped, but the callback still runs.
                            PopupWindow mPop = ((LudoView) this.ludoView).getMPop();
                            if (mPop != null) {
                                mPop.dismiss();
                            }

                            c3.u.b.l callback = (c3.u.b.l) this.callback;
                            // items needs three entries for mode 4, two for modes 1 and 3, and one
                            // for modes 0 and 2. Otherwise get throws IndexOutOfBoundsException
                            // after the popup is already closed.
                            Object obj = ((ArrayList) this.items).get(2);
                            c3.u.c.h.d(obj, "array[2]");
                            callback.b(obj);
                            return;
                        }
                        throw null;
                    }
                    PopupWindow mPop2 = ((LudoView) this.ludoView).getMPop();
                    if (mPop2 != null) {
                        mPop2.dismiss();
                    }

                    c3.u.b.l callback2 = (c3.u.b.l) this.callback;
                    Object obj2 = ((ArrayList) this.items).get(1);
                    c3.u.c.h.d(obj2, "array[1]");
                    callback2.b(obj2);
                    return;
                }
                PopupWindow mPop3 = ((LudoView) this.ludoView).getMPop();
                if (mPop3 != null) {
                    mPop3.dismiss();
                }

                c3.u.b.l callback3 = (c3.u.b.l) this.callback;
                Object obj3 = ((ArrayList) this.items).get(0);
                c3.u.c.h.d(obj3, "array[0]");
                callback3.b(obj3);
                return;
            }
            PopupWindow mPop4 = ((LudoView) this.ludoView).getMPop();
            if (mPop4 != null) {
                mPop4.dismiss();
            }

            c3.u.b.l callback4 = (c3.u.b.l) this.callback;
            Object obj4 = ((ArrayList) this.items).get(1);
            c3.u.c.h.d(obj4, "array[1]");
            callback4.b(obj4);
            return;
        }
        PopupWindow mPop5 = ((LudoView) this.ludoView).getMPop();
        if (mPop5 != null) {
            mPop5.dismiss();
        }

        c3.u.b.l callback5 = (c3.u.b.l) this.callback;
        Object obj5 = ((ArrayList) this.items).get(0);
        c3.u.c.h.d(obj5, "array[0]");
        callback5.b(obj5);
    }

    public LudoPopupItemClickListener(int mode, Object ludoView, Object items, Object callback, Object unusedTarget) {
        this.mode = mode;
        this.ludoView = ludoView;
        this.items = items;
        this.callback = callback;
        this.unusedTarget = unusedTarget;
    }
}
