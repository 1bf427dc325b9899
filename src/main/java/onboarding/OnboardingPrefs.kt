package onboarding

import app.prefs.KeyValueStore

class OnboardingPrefs(
    /** The store itself, for the keys callers read and write directly. */
    val dataSource: KeyValueStore
) {
    /**
     * Both values are read from the store on every access and are never cached here.
     */
    fun isOnboardingFinished(): Boolean =
        dataSource.getBoolean(FINISHED_ONBOARDING_KEY)

    fun isNewContentSubscription(): Boolean =
        dataSource.getBoolean(NEW_CONTENT_SUBSCRIPTION_KEY)

    /** Marks onboarding as done, so later starts go straight home. */
    fun finishOnboarding() = dataSource.putBoolean(FINISHED_ONBOARDING_KEY, true)

    companion object {
        // These strings are the stored keys. Changing one reads a different entry and loses
        // existing values.
        private const val FINISHED_ONBOARDING_KEY = "is_onboarding_finished"
        private const val NEW_CONTENT_SUBSCRIPTION_KEY = "new_content_subscription"
    }
}
