package app.analytics

/** The kinds of error reported in error_general. */
enum class AnalyticsErrorType(val analyticsName: String) {
    SERVER("server"),
    TIMEOUT("timeout"),
    GENERAL("general"),
}

/** Where the rate-app popup was shown; [code] is the number its callers pass (2: the home screen). */
enum class RatePopupSource(val analyticsName: String, val code: Int) {
    HOME("home", 2);

    companion object {
        fun of(code: Int) = entries.first { it.code == code }
    }
}

/** The feature a session is in, reported as the screen of an error. */
enum class ReviveFeatureSource(val analyticsName: String) {
    APP_SCREEN("app_screen"),
    ONBOARDING("onboarding"),
}

/** Where the content a user opens comes from. */
enum class ContentSource(val analyticsName: String) {
    APP_SCREEN("app_screen"),
    COLLECTION("collection"),
    PROMO("promo"),
}
