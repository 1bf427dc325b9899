package app.settings.ui

import app.settings.SettingsAction

/**
 * Binds one row to the callback, so a click passes that row's action back.
 */
class ItemClickAction(
    val onClick: (SettingsAction) -> Unit,
    val item: SettingsAction
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
