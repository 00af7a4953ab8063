package billing

/**
 * Receives the stages of one top-up flow, from onPurchaseStart to onPaymentFinished.
 * onPaymentFailed may receive a null message.
 */
interface PaymentListener {

    /**
     *  开始充值流程
     */
    fun onPurchaseStart()

    /**
     *  选中充值item
     */
    fun onProductSelected(productId: String)

    /**
     *  支付成功
     */
    fun onPaymentSuccess(
        productId: String,
        purchaseToken: String,
        statementId: String,
        receipt: String
    )

    /**
     *  开始查单
     */
    fun onQueryStart()

    /**
     *  查单失败
     */
    fun onOrderQueryFailed()


    /**
     *  支付失败
     */
    fun onPaymentFailed(message: String?)


    /**
     *  充值流程结束
     */
    fun onPaymentFinished()

    /**
     * The user cancelled the store's payment sheet; handled as a failure without a message, and
     * the flow ends there.
     */
    fun onPaymentCancelled() {
        onPaymentFailed(null)
        onPaymentFinished()
    }
}
