/*
 * Handles a take-photo tap by sending the camera paywall effect when ShouldShowPaywallCheck is
 * true. Otherwise it shows the camera rationale effect or, when no rationale is needed, logs that
 * the permission popup was shown and requests camera permission.
 */
package app.carousel

import revive.app.feature.carousel.presentation.CarouselViewModel

internal class TakePhotoClickAction(
    private val viewModel: CarouselViewModel,
    private val showPermissionRationale: Boolean
) {
    suspend operator fun invoke() {
        ShouldShowPaywallCheck(
            strategy = viewModel.screenArgs().selectedStrategy,
            viewModel = viewModel
        ).invoke().takeIf { it }?.also {
            viewModel.sendEffect(CameraPaywallEffect())
        } ?: if (showPermissionRationale) {
            viewModel.sendEffect(RationaleOpenCameraEffect())
        } else {
            val tracker = viewModel.analytics
            val client = tracker.tracker.defaultTrackers
            val session = tracker.session
            // Logged before the request effect is sent, tagged with the current session id and the
            // feature source's analytics name.
            client.logEvent(
                "camera_permission_popup_shown",
                mapOf(
                    "session_id" to session.sessionId,
                    "feature_source" to session.featureSource.analyticsName
                )
            )
            viewModel.sendEffect(RequestCameraPermissionEffect())
        }
    }
}
