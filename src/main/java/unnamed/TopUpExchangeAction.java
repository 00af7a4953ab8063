/*
 * No-argument callback for TopUpCoinsFragment. Kind 0 opens TopUpActivity, and kind 1 shows the
 * fragment's dialog and asks its view model to exchange coins with the held TopUpCoinModel's
 * exchange id. Other kinds throw.
 */
package unnamed;

import com.almefen.chat.wowed.android.mine.model.TopUpCoinModel;
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity;

import app.mine.fragment.TopUpCoinsFragment;
import ui.base.fragment.BaseFragment;

public final class TopUpExchangeAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object owner;
    public final Object coin;

    /**
     * Only kind 1 reads coin, which must then be a TopUpCoinModel; kind 0 never touches it.
     */
    public TopUpExchangeAction(int kind, Object owner, Object coin) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.coin = coin;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            TopUpActivity.start((TopUpCoinsFragment) this.owner);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            BaseFragment fragment = (TopUpCoinsFragment) this.owner;
            // The dialog is shown before coinsExchange is requested, and nothing here closes it.
            fragment.showDialog();
            ((TopUpCoinsFragment) this.owner).getViewModel().coinsExchange(((TopUpCoinModel) this.coin).getExchangeId());
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
