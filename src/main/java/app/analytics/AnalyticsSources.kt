package app.analytics

/** The kinds of error reported in error_general. */
enum class AnalyticsErrorType(val analyticsName: String) {
    SERVER("server"),
    TIMEOUT("timeout"),
    GENERAL("general"),
}

/** Where the rate-app popup was shown. */
enum class RatePopupSource(val analyticsName: String) {
    HOME("home"),
}

/** The feature a session is in, reported as the screen of an error. */
enum class ReviveFeatureSource(val analyticsName: String) {
    APP_SCREEN("app_screen"),
    ONBOARDING("onboarding"),
    ;

    /** [analyticsName] under the name the carousel's camera click reads. */
    val analyticsValue: String get() = analyticsName
}

/** Where the content a user opens comes from. */
enum class ContentSource(val analyticsName: String) {
    APP_SCREEN("app_screen"),
    COLLECTION("collection"),
    PROMO("promo"),
}
