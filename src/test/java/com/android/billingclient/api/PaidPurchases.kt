package com.android.billingclient.api

/** Lets a test make the billing stand-in complete purchases as paid (tests only). */
object PaidPurchases {
    fun set(paid: Boolean) { BillingClient.paid = paid }
}
