package onboarding

import app.prefs.KeyValueStore

class OnboardingPrefs(
    private val simpleDataSource: KeyValueStore
) {
    /**
     * Both values are read from the store on every access and are never cached here.
     */
    val isOnboardingFinished: Boolean
        get() = simpleDataSource.getBoolean(FINISHED_ONBOARDING_KEY)

    val isNewContentSubscription: Boolean
        get() = simpleDataSource.getBoolean(NEW_CONTENT_SUBSCRIPTION_KEY)

    companion object {
        // These strings are the stored keys. Changing one reads a different entry and loses
        // existing values.
        private const val FINISHED_ONBOARDING_KEY = "is_onboarding_finished"
        private const val NEW_CONTENT_SUBSCRIPTION_KEY = "new_content_subscription"
    }
}
