/*
 * Fills the view model's skuDetailsMap from a SkuDetails query result, keyed by each item's sku
 * string.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

internal class SkuDetailsResponseHandler(private val viewModel: GPViewModel) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, list: MutableList<SkuDetails>?) {
        // 查询成功时按 sku 缓存商品详情
        if (billingResult.responseCode == 0 && list != null) {
            // 遍历商品详情列表
            for (skusDetails in list) {
                // A repeated sku overwrites the earlier entry, and a failed or null result leaves
                // the map untouched.
                viewModel.skuDetailsMap[skusDetails.sku] = skusDetails
            }
        }
    }

}
