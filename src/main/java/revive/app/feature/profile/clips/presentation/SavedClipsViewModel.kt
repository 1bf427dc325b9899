package revive.app.feature.profile.clips.presentation

import androidx.lifecycle.viewModelScope
import app.data.repo.Gateway
import app.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import saved.clips.presentation.ClipLoadedFactory
import saved.clips.presentation.NoneStateProvider
import saved.clips.presentation.ZalnoZaAction
import saved.clips.presentation.ZalnoZaEvent
import saved.clips.presentation.ZalnoZaState
import saved.clips.presentation.loadAllZalnoZa

/** The saved clips, newest first: a tapped clip opens its result, Explore goes home. */
@HiltViewModel
class SavedClipsViewModel @Inject constructor(
    val gateway: Gateway,
) : BaseViewModel<ZalnoZaState, ZalnoZaAction, ZalnoZaEvent>(ZalnoZaState.Loading) {

    val events get() = effects

    init {
        viewModelScope.launch { loadAllZalnoZa(this@SavedClipsViewModel) }
    }

    fun onAction(action: ZalnoZaAction) = sendEvent(action)

    override suspend fun handleEvent(event: ZalnoZaAction) = when (event) {
        is ZalnoZaAction.ClipSelected -> emitEffect(ClipLoadedFactory(event.clip))
        ZalnoZaAction.ExploreClicked -> emitEffect(NoneStateProvider)
    }
}
