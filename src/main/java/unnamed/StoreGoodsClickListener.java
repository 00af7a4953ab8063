/*
 * Forwards clicks on a store goods item to callbacks held by StoreGoodsAdapter2, passing goodsId
 * and the goods each time. The adapter is asked for its listener only at click time, so a listener
 * set after the item was bound still gets the click.
 */
package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import app.friends.ranking.StoreGoodsAdapter2;

/**
 * Modes 0 and 1 (the images) both call onImageListener, and mode 2 (the price) calls onBuyListener, each with goodsId and the
 * goods. A null listener does nothing. Other modes throw a NullPointerException.
 */
public final class StoreGoodsClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Passed to the listener unchanged; the code never checks it against the goods object.
     */
    public final int goodsId;
    /**
     * Must be a StoreGoodsAdapter2, since every branch casts it to that type.
     */
    public final Object holder;
    /**
     * Must be a StoreGoodsModel or null. The cast happens only when a listener is set, so a wrong
     * type fails only then.
     */
    public final Object goods;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode == 2) {
                    kotlin.jvm.functions.Function2 listener = ((StoreGoodsAdapter2) this.holder).getOnBuyListener();
                    if (listener != null) {
                        kotlin.Unit result = (kotlin.Unit) listener.invoke(this.goodsId, (StoreGoodsModel) this.goods);
                    }

                    return;
                }
                throw null;
            }

            kotlin.jvm.functions.Function2 listener2 = ((StoreGoodsAdapter2) this.holder).getOnImageListener();
            if (listener2 != null) {
                kotlin.Unit result2 = (kotlin.Unit) listener2.invoke(this.goodsId, (StoreGoodsModel) this.goods);
            }

            return;
        }
        kotlin.jvm.functions.Function2 listener3 = ((StoreGoodsAdapter2) this.holder).getOnImageListener();
        if (listener3 != null) {
            kotlin.Unit result3 = (kotlin.Unit) listener3.invoke(this.goodsId, (StoreGoodsModel) this.goods);
        }
    }

    public StoreGoodsClickListener(int mode, int goodsId, Object holder, Object goods) {
        this.mode = mode;
        this.goodsId = goodsId;
        this.holder = holder;
        this.goods = goods;
    }
}
