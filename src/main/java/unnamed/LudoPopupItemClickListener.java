/*
 * Handles picks from a Ludo popup list. Each mode dismisses the LudoView's popup, if it has one,
 * and passes one element of the items list to the callback. Modes 0 and 2 pass element 0, modes 1
 * and 3 pass element 1, and mode 4 passes element 2. Other modes throw a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.almefen.chat.wowed.android.chat.view.widget.LudoView;

import java.util.ArrayList;

public final class LudoPopupItemClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Must be a LudoView; it is used only to reach its popup window.
     */
    public final Object ludoView;
    /**
     * Must be an ArrayList with at least as many elements as the mode needs, which is three for
     * mode 4. A shorter list makes get throw an IndexOutOfBoundsException.
     */
    public final Object items;
    /**
     * A Function1 called with the chosen element. It is not null-checked, so a null callback
     * throws after the popup has been dismissed.
     */
    public final Object callback;
    public final Object unusedTarget;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode != 2) {
                    if (this.mode != 3) {
                        if (this.mode == 4) {
                            // The popup is dismissed before the callback runs. A null popup skips
                            // only the dismiss.
                            PopupWindow mPop = ((LudoView) this.ludoView).getMPop();
                            if (mPop != null) {
                                mPop.dismiss();
                            }

                            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                            Object obj = ((ArrayList) this.items).get(2);
                            // A null element fails this check, and the callback is never called.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "array[2]");
                            callback.invoke(obj);
                            return;
                        }
                        throw null;
                    }
                    PopupWindow mPop2 = ((LudoView) this.ludoView).getMPop();
                    if (mPop2 != null) {
                        mPop2.dismiss();
                    }

                    kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) this.callback;
                    Object obj2 = ((ArrayList) this.items).get(1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "array[1]");
                    callback2.invoke(obj2);
                    return;
                }
                PopupWindow mPop3 = ((LudoView) this.ludoView).getMPop();
                if (mPop3 != null) {
                    mPop3.dismiss();
                }

                kotlin.jvm.functions.Function1 callback3 = (kotlin.jvm.functions.Function1) this.callback;
                // Mode 2 picks the same element as mode 0, and mode 3 the same as mode 1, so their
                // outcomes match.
                Object obj3 = ((ArrayList) this.items).get(0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj3, "array[0]");
                callback3.invoke(obj3);
                return;
            }
            PopupWindow mPop4 = ((LudoView) this.ludoView).getMPop();
            if (mPop4 != null) {
                mPop4.dismiss();
            }

            kotlin.jvm.functions.Function1 callback4 = (kotlin.jvm.functions.Function1) this.callback;
            Object obj4 = ((ArrayList) this.items).get(1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj4, "array[1]");
            callback4.invoke(obj4);
            return;
        }
        PopupWindow mPop5 = ((LudoView) this.ludoView).getMPop();
        if (mPop5 != null) {
            mPop5.dismiss();
        }

        kotlin.jvm.functions.Function1 callback5 = (kotlin.jvm.functions.Function1) this.callback;
        Object obj5 = ((ArrayList) this.items).get(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj5, "array[0]");
        callback5.invoke(obj5);
    }

    public LudoPopupItemClickListener(int mode, Object ludoView, Object items, Object callback, Object unusedTarget) {
        this.mode = mode;
        this.ludoView = ludoView;
        this.items = items;
        this.callback = callback;
        this.unusedTarget = unusedTarget;
    }
}
