// Stand-in for Google Play Billing (com.android.billingclient:billing 4.0.0); see BillingClient.
// There is no store catalogue here: a SKU's price is read from the digits its id ends with, in
// cents (e.g. "diamonds_499" costs $4.99); an id without digits has no price.
package com.android.billingclient.api;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SkuDetails {
    private static final Pattern CENTS = Pattern.compile("(\\d{1,7})\\D*$");
    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
        Matcher m = CENTS.matcher(sku);
        if (m.find()) {
            long cents = Long.parseLong(m.group(1));
            price = String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100);
        } else {
            price = "";
        }
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "SkuDetails{sku=" + sku + ", type=" + type + ", price=" + price + "}";
    }
}
