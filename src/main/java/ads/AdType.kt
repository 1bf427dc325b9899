package ads

/** The kinds of ad the app shows, under the names analytics reports. */
enum class AdType(val analyticsName: String) {
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
}
