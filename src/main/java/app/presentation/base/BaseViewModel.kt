/*
 * Base for view models that hold a state flow, an event stream and a one-shot effect channel.
 * sendEvent emits into a shared flow; the collector started in init passes each event to
 * handleEvent. setState replaces the state with the reducer's result. Effects go through a
 * buffered channel that is exposed as a flow. They can be throttled to at most one per 600 ms.
 */
package app.presentation.base

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

abstract class BaseViewModel<State, Event, Effect>(
    initialState: State
) : ViewModel() {

    // Drops effects requested within intervalMillis of the last emitted one.
    abstract class EffectThrottle<Effect> {
        private var lastEmitTime: Long = -1L
        private val intervalMillis = 600L

        protected abstract fun emit(builder: () -> Effect)

        fun throttleEffect(builder: () -> Effect) {
            val currentTime = SystemClock.uptimeMillis()
            // The first call always passes because lastEmitTime starts at -1. After that, a
            // request 400 ms after the last emitted effect is dropped, and one 700 ms after
            // passes. A dropped request never runs its builder.
            if (lastEmitTime < 0L || abs(currentTime - lastEmitTime) > intervalMillis) {
                lastEmitTime = currentTime
                emit(builder)
            }
        }
    }

    private val mutableState: MutableStateFlow<State> = MutableStateFlow(initialState)
    val state = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until the collector started in init has received the
     * event.
     */
    private val eventChannel = MutableSharedFlow<Event>()

    /**
     * The buffer holds effects sent while nothing collects. receiveAsFlow delivers each effect to
     * only one collector.
     */
    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effectFlow = effectChannel.receiveAsFlow()
    val effects get() = effectFlow

    init {

        viewModelScope.launch {
            eventChannel.collect {
                handleEvent(it)
            }
        }
    }

    private val effectThrottle: EffectThrottle<Effect> = object : EffectThrottle<Effect>() {
        override fun emit(builder: () -> Effect) {
            emitEffect(builder)
        }
    }

    fun sendThrottledEffect(builder: () -> Effect) {
        effectThrottle.throttleEffect(builder)
    }

    fun sendThrottledEffect(effect: Effect) = sendThrottledEffect { effect }

    fun emitEffect(effect: Effect) = emitEffect { effect }

    fun emitEffect(builder: () -> Effect) {
        // The builder runs on the caller's thread before the launch, so only the send happens
        // inside the coroutine.
        val effect = builder()
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    fun setState(reducer: (State) -> State) {
        val oldState = state.value
        val newState = reducer(oldState)
        mutableState.value = newState
    }

    abstract suspend fun handleEvent(event: Event)

    fun sendEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }
}
