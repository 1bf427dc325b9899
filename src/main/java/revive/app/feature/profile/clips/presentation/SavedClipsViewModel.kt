/*
 * Holds the saved clips screen's state, which starts at Loading. Loading begins in init and runs
 * for the model's whole life. Taps arrive through onAction, and handleEvent turns them into
 * effects.
 */
package revive.app.feature.profile.clips.presentation

import androidx.lifecycle.viewModelScope
import app.data.repo.Gateway
import app.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import saved.clips.presentation.OpenResultEffect
import saved.clips.presentation.NavigateHomeEffect
import saved.clips.presentation.SavedClipsAction
import saved.clips.presentation.SavedClipsEvent
import saved.clips.presentation.SavedClipsState
import saved.clips.presentation.loadAllSavedClips

/** The saved clips, newest first: a tapped clip opens its result, Explore goes home. */
@HiltViewModel
class SavedClipsViewModel @Inject constructor(
    val gateway: Gateway,
) : BaseViewModel<SavedClipsState, SavedClipsAction, SavedClipsEvent>(SavedClipsState.Loading) {

    init {
        // loadAllSavedClips suspends for as long as the gateway flow emits, so this coroutine
        // lives until viewModelScope is cancelled.
        viewModelScope.launch { loadAllSavedClips(this@SavedClipsViewModel) }
    }

    fun onAction(action: SavedClipsAction) = sendEvent(action)

    /**
     * Each branch hands emitEffect a function that yields the event, OpenResultEffect or
     * NavigateHomeEffect, not the event itself.
     */
    override suspend fun handleEvent(event: SavedClipsAction) = when (event) {
        is SavedClipsAction.ClipSelected -> emitEffect(OpenResultEffect(event.clip))
        SavedClipsAction.ExploreClicked -> emitEffect(NavigateHomeEffect)
    }
}
