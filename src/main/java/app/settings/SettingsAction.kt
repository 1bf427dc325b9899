package app.settings

import androidx.annotation.StringRes
import revive.app.R
import state.Resource

/** What the settings screen asks of its view model: a tapped row, or the erase of the user's data. */
sealed class SettingsAction {
    /** A row of the settings list: its title and, for some, a value shown at its end. */
    sealed class Item(@StringRes val titleRes: Int, val subtitle: String? = null) : SettingsAction()

    data object TermsOfUse : Item(R.string.settings_terms_of_use)
    data object PrivacyPolicy : Item(R.string.settings_privacy_policy)
    data class Version(val name: String) : Item(R.string.settings_version, name)

    /** Asks first: the screen shows the erase dialog. */
    data object EraseData : Item(R.string.settings_erase_data)

    /** Confirmed in the dialog: Loading starts the erase. */
    data class ErasingData(val resource: Resource<Unit>) : SettingsAction()
}

/** What the settings view model asks of its screen. */
sealed class SupportAction {
    /** The erase failed: the user is asked to request it. */
    data object RequestExport : SupportAction()

    /** The user's data is erased. */
    data object SignOut : SupportAction()

    data class OpenUrl(val url: String) : SupportAction()
}
