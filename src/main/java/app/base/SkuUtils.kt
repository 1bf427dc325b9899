package app.base

object SkuUtils {
    /** The period of a plan SKU such as revive.pro.1w_wotrial_3.99 ("1w"; "lt" for lifetime). */
    fun subscriptionDuration(sku: String): String? =
        sku.substringAfterLast("pro.").substringBefore('_').takeIf { it.isNotEmpty() }
}
