/*
 * Exposes whether the user is pro as a Boolean state, mapped from billing's pro-mode flow.
 */
package revive.app.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The profile's pro status, which its favourites page is given. */
@HiltViewModel
class ProfileViewModel @Inject constructor(billing: BillingRepository) : ViewModel() {
    /**
     * Eagerly starts collecting when the view model is created and keeps collecting until
     * viewModelScope ends. It shows false until billing's first value arrives.
     */
    val isPro = billing.proModeFlow.map { it.isPro }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
}
