package billing

import com.android.billingclient.api.SkuDetails

internal class SkuDetailsResponseHandler(private val viewModel: GPViewModel) : e.b.a.a.k {
    override fun a(billingResult: e.b.a.a.g, list: MutableList<SkuDetails>?) {
        // 查询成功时按 sku 缓存商品详情
        if (billingResult.a == 0 && list != null) {
            // 遍历商品详情列表
            for (skusDetails in list) {
                // A repeated sku key replaces the earlier entry.
                viewModel.skuDetailsMap[skusDetails.a()] = skusDetails
            }
        }
    }

}
