/*
 * Shifts a view sideways so its left edge sits at a given x position, then gives it the LudoView's
 * background resource. Modes 0 and 1 do the same work.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.chat.view.widget.LudoView;

public final class LudoSeatUpdater implements Runnable {

    public final int mode;
    public final Object view;
    public final Object ludoView;
    public final Object extraA;
    public final Object extraB;
    /**
     * An int array whose first element is the target x position.
     */
    public final Object positions;

    @Override
    public final void run() {
        if (this.mode != 0) {
            if (this.mode == 1) {
                View view = (View) this.view;
                // The translation is the target minus the current left edge. With a target of 300
                // and a left edge of 120, the view moves 180 pixels right and lands at 300.
                view.setTranslationX((float) ((int[]) this.positions)[0] - view.getLeft());
                ((View) this.view).setBackgroundResource(((LudoView) this.ludoView).backgroundRes);
                return;
            }
            throw null;
        }

        View view = (View) this.view;
        view.setTranslationX((float) ((int[]) this.positions)[0] - view.getLeft());
        ((View) this.view).setBackgroundResource(((LudoView) this.ludoView).backgroundRes);
    }

    public LudoSeatUpdater(int mode, Object view, Object ludoView, Object extraA, Object extraB, Object positions) {
        this.mode = mode;
        this.view = view;
        this.ludoView = ludoView;
        this.extraA = extraA;
        this.extraB = extraB;
        this.positions = positions;
    }
}
