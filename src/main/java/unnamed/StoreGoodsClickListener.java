package unnamed;

import android.view.View;

import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel;
import app.friends.ranking.StoreGoodsAdapter2;

/**
 * Modes 0 and 1 both call onBuyListener, and mode 2 calls onUseListener, each with goodsId and the
 * goods. A null listener does nothing. Other modes throw a NullPointerException.
 */
public final class StoreGoodsClickListener implements View.OnClickListener {

    public final int mode;
    public final int goodsId;
    public final Object holder;
    public final Object goods;

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode == 2) {
                    c3.u.b.p listener = ((StoreGoodsAdapter2) this.holder).onUseListener;
                    if (listener != null) {
                        c3.o result = (c3.o) listener.m(this.goodsId, (StoreGoodsModel) this.goods);
                    }

                    return;
                }
                throw null;
            }

            c3.u.b.p listener2 = ((StoreGoodsAdapter2) this.holder).onBuyListener;
            if (listener2 != null) {
                c3.o result2 = (c3.o) listener2.m(this.goodsId, (StoreGoodsModel) this.goods);
            }

            return;
        }
        c3.u.b.p listener3 = ((StoreGoodsAdapter2) this.holder).onBuyListener;
        if (listener3 != null) {
            c3.o result3 = (c3.o) listener3.m(this.goodsId, (StoreGoodsModel) this.goods);
        }
    }

    public StoreGoodsClickListener(int mode, int goodsId, Object holder, Object goods) {
        this.mode = mode;
        this.goodsId = goodsId;
        this.holder = holder;
        this.goods = goods;
    }
}
