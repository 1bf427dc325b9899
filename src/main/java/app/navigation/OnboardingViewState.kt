/*
 * Holds onboarding view state: a collection id and an optional cursor, null by default.
 */
package app.navigation

import mvi.ViewState

data class OnboardingViewState(
    val collectionId: Long = 35L,
    val cursor: String? = null
) : ViewState
