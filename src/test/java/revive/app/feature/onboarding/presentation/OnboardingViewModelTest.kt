/*
 * Checks OnboardingViewModel's two button actions over OnboardingPrefs backed by shared
 * preferences, with no backend. SkipAction and TryNowAction wrap the model and are invoked as
 * functions. Their navigation effects reach a collector launched in viewModelScope, so the main
 * looper is idled after each action before the effects and the finished flag are read.
 */
package revive.app.feature.onboarding.presentation

import analytics2.AnalyticsTrackers
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.analytics.ReviveAnalytics
import app.navigation.NavigationEvent
import app.prefs.SharedPrefsStore
import config.AppConfig
import kotlinx.coroutines.launch
import onboarding.OnboardingPrefs
import onboarding2.SkipAction
import onboarding2.TryNowAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding buttons' actions through the view model: skip asks first, trying finishes onboarding. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    @Test
    fun skipAsksFirstAndTryingFinishesOnboardingAndMovesOn() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = OnboardingPrefs(SharedPrefsStore(context))
        val model = OnboardingViewModel(prefs, ReviveAnalytics(AppConfig(SharedPrefsStore(context)), AnalyticsTrackers(context)))
        val effects = mutableListOf<NavigationEvent>()
        model.viewModelScope.launch { model.effects.collect { effects += it } }

        SkipAction(model)()
        // Idling the main looper lets the collector in viewModelScope receive the emitted effect
        // before it is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(NavigationEvent.NavigateBack), effects)
        // Skipping only navigates back; the finished flag stays false.
        assertFalse(prefs.isOnboardingFinished())

        TryNowAction(model)()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the last effect is checked, because NavigateBack from the skip is still in the
        // list.
        assertEquals(NavigationEvent.NavigateHome, effects.last())
        assertTrue(prefs.isOnboardingFinished())
    }
}
