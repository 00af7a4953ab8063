package app.analytics

/**
 * Where the current top-up came from and the per-day counters the home screens report with
 * their events. source is read under three names (source, paymentSource, from); the dates hold
 * "yyyy-MM-dd" of the last day an event was reported, so each goes once a day.
 */
object PaymentSource {
    @JvmField var source: String = ""
    var paymentSource: String
        get() = source
        set(value) { source = value }
    var from: String
        get() = source
        set(value) { source = value }

    @JvmField var date: String = ""
    @JvmField var dauDate: String = ""
    @JvmField var signInDate: String = ""
    @JvmField var followingPageDate: String = ""
    @JvmField var onlinePageDate: String = ""

    @JvmField var clickCount: Int = 0
    @JvmField var clickPhoneCount: Int = 0
    @JvmField var onlineClickCount: Int = 0
    @JvmField var useChatTicketCount: Int = 0
    @JvmField var discoverPurchaseCount: Int = 0
    @JvmField var followingPurchaseCount: Int = 0
}
