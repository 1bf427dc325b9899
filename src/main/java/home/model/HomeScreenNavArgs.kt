/*
 * Home screen navigation arguments; isFromOnboarding is false unless set explicitly.
 */
package home.model

data class HomeScreenNavArgs(val isFromOnboarding: Boolean = false)
