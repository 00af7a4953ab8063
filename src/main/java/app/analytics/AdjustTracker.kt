/*
 * Sends Adjust events for diamond shop products, choosing token strings by product id. Both
 * product methods go through trackSimpleEvent, and purchases also go through trackRevenueEvent,
 * which attaches a USD amount. An unknown product id still sends the generic leading events but
 * nothing product-specific.
 */
package app.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustTracker {

    fun trackSimpleEvent(eventToken: String) {
        val event = AdjustEvent(eventToken)
        Adjust.trackEvent(event)
    }

    fun trackRevenueEvent(eventToken: String, revenue: Double) {
        // A revenue event is sent only for a positive amount. Zero, negative or NaN revenue drops
        // the whole event rather than sending it without revenue.
        if (revenue > 0) {
            val event = AdjustEvent(eventToken)
            event.setRevenue(revenue, "USD")
            Adjust.trackEvent(event)
        }
    }

    fun consumeDiamondProduct(productId: String) {
        // The generic consume event goes out first for every product id, whether it matches a
        // branch below or not.
        trackSimpleEvent("t7tnuu")
        when(productId) {
            "wowed_consume_shop_diamonds_0.99_android" -> {
                trackSimpleEvent("4x4u2r")
            }
            "wowed_consume_shop_diamonds_9.99_android" -> {
                trackSimpleEvent("30mlor")
            }
            "wowed_consume_shop_diamonds_4.99_android" -> {
                trackSimpleEvent("sugf3f")
            }
            "wowed_consume_shop_diamonds_99.99_android" -> {
                trackSimpleEvent("rmehhr")
            }
            "wowed_consume_shop_diamonds_49.99_android" -> {
                trackSimpleEvent("5tc1xn")
            }
            "wowed_consume_shop_diamonds_19.99_android" -> {
                trackSimpleEvent("bfrgj0")
            }
            else-> {}
        }
    }

    fun purchaseDiamondProduct(productId: String, price: Double) {
        // Example: buying the 4.99 product at price 4.99 sends four events in order: these two
        // generic ones, the product's simple event, then its revenue event of 4.99 USD. At price 0
        // the revenue event is skipped and three are sent.
        trackSimpleEvent("3h6nfe")
        trackSimpleEvent("lzdry9")
        when (productId) {
            "wowed_consume_shop_diamonds_0.99_android" -> {
                trackSimpleEvent("ypfobo")
                trackRevenueEvent("86tqqt", price)
            }
            "wowed_consume_shop_diamonds_9.99_android" -> {
                trackSimpleEvent("vg6vi3")
                trackRevenueEvent("iu2sm4", price)
            }
            "wowed_consume_shop_diamonds_4.99_android" -> {
                trackSimpleEvent("fqend3")
                trackRevenueEvent("9lzufb", price)
            }
            "wowed_consume_shop_diamonds_99.99_android" -> {
                trackSimpleEvent("vczo52")
                trackRevenueEvent("2gx4jo", price)
            }
            "wowed_consume_shop_diamonds_49.99_android" -> {
                trackSimpleEvent("lkedmw")
                trackRevenueEvent("ajceea", price)
            }
            "wowed_consume_shop_diamonds_19.99_android" -> {
                trackSimpleEvent("quu1he")
                trackRevenueEvent("7odo1p", price)
            }
            else -> {}
        }
    }
}
