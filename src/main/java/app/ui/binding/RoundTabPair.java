/*
 * Immutable pair of two RoundTextView tabs; neither reference can change after construction.
 */
package app.ui.binding;

import com.almefen.chat.wowed.android.mine.view.widget.RoundTextView;

public final class RoundTabPair {
    public final RoundTextView firstTab;
    public final RoundTextView secondTab;

    public RoundTabPair(RoundTextView firstTab, RoundTextView secondTab) {
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }
}
