// Stand-in for the app store's billing, which is not rebuilt here: every purchase answers unpaid.
package billing

object Billing {
    /** Answers a purchase of [type] from [source]; only tests may hand in another answer. */
    var purchase: (type: Int, source: String?) -> Boolean = { _, _ -> false }

    fun pay(type: Int, source: String?) = purchase(type, source)
}
