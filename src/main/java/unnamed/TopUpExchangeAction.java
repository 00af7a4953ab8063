package unnamed;

import com.almefen.chat.wowed.android.mine.model.TopUpCoinModel;
import com.almefen.chat.wowed.android.mine.view.activity.TopUpActivity;

import app.house.coin.CoinExchangeFragment;
import ui.base.fragment.BaseFragment;

/**
 * Kind 0 opens the top-up screen from the owner's fragment. Kind 1 shows loading, then requests a
 * coin exchange for the coin's exchange id. Other kinds throw.
 */
public final class TopUpExchangeAction extends c3.u.c.i implements c3.u.b.a {
    public final int kind;
    public final Object owner;
    public final Object coin;

    public TopUpExchangeAction(int kind, Object owner, Object coin) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.coin = coin;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        if (i == 0) {
            // coin is read only in kind 1, so kind 0 does not use it.
            TopUpActivity.startFromFragment(((OwnerHolder) this.owner).this$0);
            return c3.o.a;
        } else if (i == 1) {
            BaseFragment fragment = ((OwnerHolder) this.owner).this$0;
            fragment.showLoading();
            CoinExchangeFragment.getViewModel(((OwnerHolder) this.owner).this$0).coinsExchange(((TopUpCoinModel) this.coin).getExchangeId());
            return c3.o.a;
        } else {
            throw null;
        }
    }
}
