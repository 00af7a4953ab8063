// Stand-in for Google Play Billing (com.android.billingclient:billing 4.0.0); see BillingClient.
package com.android.billingclient.api;

public final class Purchase {
    private final String sku;
    private final String orderId;
    private final String purchaseToken;
    volatile boolean acknowledged;

    Purchase(String sku, String orderId, String purchaseToken) {
        this.sku = sku;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
