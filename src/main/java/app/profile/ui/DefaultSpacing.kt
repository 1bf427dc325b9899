package app.profile.ui

import androidx.compose.ui.unit.dp

/** The space above the profile's grids. */
val DefaultSpacing = 16.dp
