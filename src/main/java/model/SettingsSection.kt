package model

import androidx.annotation.StringRes
import app.settings.SettingsAction

/** A captioned group of settings rows. */
data class SettingsSection(@StringRes val titleRes: Int, val items: List<SettingsAction.Item>)
