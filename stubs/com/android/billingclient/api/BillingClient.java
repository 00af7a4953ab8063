// Stand-in for Google Play Billing (com.android.billingclient:billing 4.0.0, package
// com.android.billingclient.api). The served library needs the Play Store app, so it cannot run
// here. This client connects at once, lists every SKU asked for, and answers each purchase unpaid:
// the flow opens and ends without payment (USER_CANCELED through the PurchasesUpdatedListener).
// Only a test can make purchases complete, by setting the package-visible field `paid`.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final int SERVICE_DISCONNECTED = -1, OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;

    /** Set by tests only: purchases then complete as paid. */
    static volatile boolean paid;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private final Map<String, Purchase> owned = new HashMap<>(); // by purchase token
    private volatile boolean ready;
    private int orders;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(OK, "")));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        if (!ready) {
            main.post(() -> detailsListener.onSkuDetailsResponse(new BillingResult(SERVICE_DISCONNECTED, "Not connected"), null));
            return;
        }
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) {
            list.add(new SkuDetails(sku, params.type));
        }
        main.post(() -> detailsListener.onSkuDetailsResponse(new BillingResult(OK, ""), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(SERVICE_DISCONNECTED, "Not connected");
        }
        if (!paid) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(USER_CANCELED, "The purchase was not paid"), null));
        } else {
            Purchase purchase;
            synchronized (this) {
                purchase = new Purchase(params.skuDetails.getSku(), "GPA.0000-" + (++orders), UUID.randomUUID().toString());
                owned.put(purchase.getPurchaseToken(), purchase);
            }
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(OK, ""), Collections.singletonList(purchase)));
        }
        return new BillingResult(OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        Purchase purchase;
        synchronized (this) {
            purchase = owned.remove(params.purchaseToken);
        }
        BillingResult result = purchase == null ? new BillingResult(ITEM_NOT_OWNED, "Item not owned") : new BillingResult(OK, "");
        main.post(() -> consumeListener.onConsumeResponse(result, params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        Purchase purchase;
        synchronized (this) {
            purchase = owned.get(params.purchaseToken);
            if (purchase != null) {
                purchase.acknowledged = true;
            }
        }
        BillingResult result = purchase == null ? new BillingResult(ITEM_NOT_OWNED, "Item not owned") : new BillingResult(OK, "");
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(result));
    }
}
