/*
 * Zero-argument callbacks for a store goods fragment. Action 0 records a cancelled purchase with
 * both analytics SDKs, keyed by the goods category. Action 1 shows the fragment's dialog and asks
 * its view model to buy the captured goods item. Other codes throw a NullPointerException.
 */
package unnamed;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.almefen.chat.wowed.android.ChatApplication;
import com.almefen.chat.wowed.android.mine.model.GoodsType;
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;

import ui.base.fragment.BaseFragment;
import app.mine.fragment.StoreGoodsFragment;

import java.util.HashMap;

public final class StorePurchaseTask extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int action;
    public final Object goods;
    public final Object holder;

    /**
     * The constructor takes the fragment first and the goods second, the reverse of the field
     * declaration order.
     */
    public StorePurchaseTask(int i, Object obj, Object obj2) {
        super(0);
        this.action = i;
        this.holder = obj;
        this.goods = obj2;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.action;
        String str = null;
        if (i == 0) {
            GoodsType goodsType = ((StoreGoodsFragment) this.holder).getGoodsType();
            // Only VEHICLES maps to "vehicles"; every other goods type, including null, is logged
            // as "hats".
            if (GoodsType.VEHICLES == goodsType) {
                str = "vehicles";
            } else {
                str = "hats";
            }
            // Logging exceptions are caught and dropped so they do not escape the callback.
            try {
                HashMap hashMap = new HashMap();
                hashMap.put(str, "cancel_purchase");
                MobclickAgent.onEvent(ChatApplication.getInstance(), "stroe_event", hashMap);
                TCAgent.onEvent(ChatApplication.getInstance(), "stroe_event", "cancel_purchase", hashMap);
            } catch (Exception unused) {
            }
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            BaseFragment baseFragment = (StoreGoodsFragment) this.holder;
            baseFragment.showDialog();
            ((StoreGoodsFragment) this.holder).getViewModel().buyGoods((StoreGoodsModel) this.goods);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
