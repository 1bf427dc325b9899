/*
 * Holds the settings sections, built once in the constructor with the app version read from the
 * context, plus an isErasing flag. Actions pass through onAction to handleEvent. The two legal
 * links log a tap with the source "settings" and then emit an OpenUrl effect. An ErasingData
 * action whose resource is Loading runs the erase between two state updates. EraseData, Version
 * and ErasingData with any other resource do nothing here.
 */
package revive.app.feature.settings.ui.vm

import android.content.Context
import app.analytics.ReviveAnalytics
import app.presentation.base.BaseViewModel
import app.settings.SettingsAction
import app.settings.SupportAction
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import model.SettingsSection
import revive.app.R
import sq.EraseDataCoroutine
import sq.EraseDataUseCase
import state.Resource
import utils.getAppVersion

/** The settings list, and while the user's data is being erased. */
data class SettingsState(val sections: List<SettingsSection>, val isErasing: Boolean = false)

/**
 * The settings: the legal links (logged, then opened), the app version, and the erase of the
 * user's data once the dialog confirms it.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    val eraseDataUseCase: EraseDataUseCase,
    internal val analytics: ReviveAnalytics,
    @ApplicationContext context: Context,
) : BaseViewModel<SettingsState, SettingsAction, SupportAction>(
    SettingsState(
        listOf(
            SettingsSection(
                R.string.settings_section_about,
                listOf(SettingsAction.TermsOfUse, SettingsAction.PrivacyPolicy, SettingsAction.Version(getAppVersion(context))),
            ),
            SettingsSection(R.string.settings_section_data, listOf(SettingsAction.EraseData)),
        )
    )
) {
    fun onAction(action: SettingsAction) = sendEvent(action)

    override suspend fun handleEvent(event: SettingsAction) {
        when (event) {
            SettingsAction.TermsOfUse -> {
                analytics.logTermsOfUseTap(SOURCE)
                emitEffect(SupportAction.OpenUrl(TERMS_URL))
            }
            SettingsAction.PrivacyPolicy -> {
                analytics.logPrivacyPolicyTap(SOURCE)
                emitEffect(SupportAction.OpenUrl(PRIVACY_URL))
            }
            is SettingsAction.ErasingData -> if (event.resource is Resource.Loading) {
                // isErasing is true only for the span of the erase call below.
                setState { it.copy(isErasing = true) }
                // Suspends until the erase returns, so the reset below waits for it.
                EraseDataCoroutine(this).eraseData()
                setState { it.copy(isErasing = false) }
            }
            else -> Unit
        }
    }

    private companion object {
        /**
         * The label sent with both legal-link taps.
         */
        const val SOURCE = "settings"
        const val TERMS_URL = "https://app-site.example/terms.html"
        const val PRIVACY_URL = "https://app-site.example/privacy.html"
    }
}
