/*
 * Tests BaseViewModel through a counter subclass. sendEvent reaches handleEvent, which adds the
 * event to the Int state and emits a String effect. Effects are collected on MainScope, and the
 * Robolectric main looper is idled after each send so the queued work runs before the asserts.
 * Throttled effects sent within 600 ms of the previous one are expected to be dropped.
 */
package app.presentation.base

import android.os.Looper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * The state starts at 0; each event adds its value to the state and then emits one matching
     * effect.
     */
    private class CounterViewModel : BaseViewModel<Int, Int, String>(0) {
        override suspend fun handleEvent(event: Int) {
            setState { it + event }
            emitEffect("added $event")
        }
    }

    /**
     * Runs every task queued on the paused Robolectric main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eventsReduceTheStateAndEmitEffectsInOrder() {
        val vm = CounterViewModel()
        val effects = mutableListOf<String>()
        val scope = MainScope()
        // Collection starts before any event is sent, so no effect can be missed.
        scope.launch { vm.effects.toList(effects) }
        vm.sendEvent(2)
        idle()
        vm.sendEvent(3)
        idle()
        // Worked through: 0 + 2 + 3 = 5.
        assertEquals(5, vm.state.value)
        assertEquals(listOf("added 2", "added 3"), effects)
        scope.cancel()
    }

    @Test
    fun throttledEffectsWithin600msAreDropped() {
        val vm = CounterViewModel()
        val effects = mutableListOf<String>()
        val scope = MainScope()
        scope.launch { vm.effectFlow.toList(effects) }
        vm.sendThrottledEffect("first")
        // Sent right after "first", inside the throttle window, so this lambda's effect is
        // expected to be discarded.
        vm.sendThrottledEffect { "dropped" }
        idle()
        // Moves the looper clock 601 ms ahead, just past the 600 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(601))
        vm.sendThrottledEffect("after the interval")
        idle()
        assertEquals(listOf("first", "after the interval"), effects)
        scope.cancel()
    }
}
