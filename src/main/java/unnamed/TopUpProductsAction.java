/*
 * Fills a GPViewModel from two product-list JSON responses, with kind 0 and kind 1 each parsing a
 * different list type. Each callback adds every non-empty product id to the SKU list, records the
 * id's type in productTitles and sets its own flag. Each then checks the other callback's flag, so
 * querySkuDetails for "inapp" products, using the shared BillingClient, starts only after both
 * have run, whichever order they arrive in.
 */
package unnamed;

import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel;

import billing.GPViewModel;
import billing.TopUpDiamondListType;
import billing.TopUpListType;

import java.util.List;

public final class TopUpProductsAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;
    public final Object viewModel;
    public final Object billingClient;

    @Override
    public final kotlin.Unit invoke(Object object) {
        switch (this.kind) {
            case 0: {
                com.google.gson.JsonElement json = (com.google.gson.JsonElement)object;
                GPViewModel gpViewModel = (GPViewModel)this.viewModel;
                // The flag is set before the check below. If kind 0 runs first, loading is still
                // false, so no query starts yet.
                gpViewModel.setFirstLoad(true);
                List<TopUpDiamondModel> topUpDiamondModel = (List<TopUpDiamondModel>)gpViewModel.getGson().fromJson(json, new TopUpListType().getType());
                for (TopUpDiamondModel model : topUpDiamondModel) {
                    // Products with an empty id are left out of both the SKU list and the titles.
                    if (model.getProductId().length() <= 0) continue;
                    ((GPViewModel)this.viewModel).getSkuList().add(model.getProductId());
                    ((GPViewModel)this.viewModel).getProductTitles().put(model.getProductId(), model.getType());
                }
                GPViewModel loadedViewModel = (GPViewModel)this.viewModel;
                // the SKU details are queried once both product lists have arrived
                if (loadedViewModel.isLoading()) {
                    loadedViewModel.querySkuDetails((com.android.billingclient.api.BillingClient)this.billingClient, loadedViewModel.getSkuList(), "inapp");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                com.google.gson.JsonElement json = (com.google.gson.JsonElement)object;
                GPViewModel gpViewModel = (GPViewModel)this.viewModel;
                gpViewModel.setLoading(true);
                List<TopUpDiamondModel> topUpDiamondModel = (List<TopUpDiamondModel>)gpViewModel.getGson().fromJson(json, new TopUpDiamondListType().getType());
                for (TopUpDiamondModel model : topUpDiamondModel) {
                    if (model.getProductId().length() <= 0) continue;
                    ((GPViewModel)this.viewModel).getSkuList().add(model.getProductId());
                    ((GPViewModel)this.viewModel).getProductTitles().put(model.getProductId(), model.getType());
                }
                GPViewModel loadedViewModel = (GPViewModel)this.viewModel;
                // Example: if kind 0 already ran, firstLoad is true here, so the SKU list holding
                // both responses' ids is queried.
                if (loadedViewModel.isFirstLoad()) {
                    loadedViewModel.querySkuDetails((com.android.billingclient.api.BillingClient)this.billingClient, loadedViewModel.getSkuList(), "inapp");
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        throw null;
    }

    public TopUpProductsAction(int kind, Object viewModel, Object billingClient) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
        this.billingClient = billingClient;
    }
}
