package ads

/** The ads the app shows over its activity, one wrapper per [AdType]. */
interface AdProvider {
    /** Shows an ad of [type] once it is ready; false when none became ready. */
    suspend fun display(type: AdType): Boolean

    /** The processing screen's name for [display]. */
    suspend fun showAd(type: AdType): Boolean = display(type)
}
