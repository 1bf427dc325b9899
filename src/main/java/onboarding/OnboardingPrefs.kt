package onboarding

import app.prefs.KeyValueStore

class OnboardingPrefs(
    private val simpleDataSource: KeyValueStore
) {
    /**
     * Both values are read from the store on every access and are never cached here.
     */
    fun isOnboardingFinished(): Boolean =
        simpleDataSource.getBoolean(FINISHED_ONBOARDING_KEY)

    fun isNewContentSubscription(): Boolean =
        simpleDataSource.getBoolean(NEW_CONTENT_SUBSCRIPTION_KEY)

    /** Marks onboarding as done, so later starts go straight home. */
    fun finishOnboarding() = simpleDataSource.putBoolean(FINISHED_ONBOARDING_KEY, true)

    /** The new-content countdown shows as subscribed while the user asked to be notified. */
    fun isFavourite(): Boolean = isNewContentSubscription()

    /** The store itself, for the keys callers read and write directly. */
    val dataSource: KeyValueStore get() = simpleDataSource
    val storage: KeyValueStore get() = simpleDataSource
    val preferences: KeyValueStore get() = simpleDataSource

    companion object {
        // These strings are the stored keys. Changing one reads a different entry and loses
        // existing values.
        private const val FINISHED_ONBOARDING_KEY = "is_onboarding_finished"
        private const val NEW_CONTENT_SUBSCRIPTION_KEY = "new_content_subscription"
    }
}
