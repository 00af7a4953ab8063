// Stand-in for Google Play Billing (com.android.billingclient:billing 4.0.0); see BillingClient.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
