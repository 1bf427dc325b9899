/*
 * Shares or saves a finished animation through the view model's share manager. Before that, it
 * logs a content_reface_share_tap event that describes the content, the faces and the destination.
 * The outcome reaches the screen as effects. A save is recorded in history whether or not the
 * share call succeeded. The job suspends for the category lookup and the share call, so it must
 * run in a coroutine.
 */
package animate

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import app.share.ui.ShareState
import media.output.AnimatedContent
import revive.app.feature.animate.presentation.AnimateViewModel
import revive.app.share.exception.AppAbsentException
import revive.app.share.exception.SaveResultException
import shareaction.FacebookStoryAction
import shareaction.ShareTarget
import shareaction.InstagramAction
import shareaction.SaveAction
import shareaction.TikTokAction
import shareaction.WhatsAppAction
import util.toEventParams

internal class ShareContentJob(
    private val viewModel: AnimateViewModel,
    private val contentResult: AnimatedContent,
    private val shareAction: ShareTarget
) {
    suspend operator fun invoke() {
        val category = viewModel.collectionRepository.getCategory(viewModel.getScreenArgs().collectionId)
        val session = viewModel.analytics.session
        val motion = MotionAnalyticProperty(viewModel.getMotion())
        val categoryProperty = category?.let { CategoryAnalyticProperty(it) }
        // faces_found counts the persons detected in the processed content, while faces_used comes
        // from processedFacesCount, so the two values are reported separately.
        val facesFound = contentResult.processedContent.persons.size
        val facesUsed = contentResult.processedFacesCount
        val searchQuery = viewModel.getScreenArgs().searchQuery

        // Only the listed action types get their own label; any other ShareTarget is reported as
        // "more".
        val destination = when (shareAction) {
            is TikTokAction -> "tiktok"
            is InstagramAction -> "instagram"
            is FacebookStoryAction -> "facebookstory"
            is WhatsAppAction -> "whatsapp"
            is SaveAction -> "save"
            else -> "more"
        }

        // Only SaveAction counts as "save"; every other target, including those reported as
        // "more", counts as "share".
        val shareType = if (shareAction is SaveAction) "save" else "share"

        val props = mapOf(
            "session_id" to session.sessionId,
            "content_type" to "animation",
            "content_source" to session.contentSource.analyticsName,
            "user_content_source" to session.userContentSource?.label,
            "faces_found" to facesFound,
            "faces_used" to facesUsed,
            "share_destination" to destination,
            "share_type" to shareType,
            "share_format" to "video",
            "content_id" to motion.id,
            "content_title" to motion.title,
            "content_hash" to motion.id,
            "content_category_id" to categoryProperty?.id,
            "content_category_title" to categoryProperty?.title,
            "content_search_query" to searchQuery,
            "content_labels" to viewModel.analytics.toContentTags(motion, categoryProperty)
        )
        // The event is logged before sharing, so it is recorded even when the share then fails.
        viewModel.analytics.tracker.extendedTrackers.logEvent("content_reface_share_tap", props.toEventParams())
        // runCatching captures any throwable from share, so a failed share becomes an effect here
        // instead of escaping invoke.
        runCatching {
            viewModel.shareManager.share(shareAction, contentResult.file)
        }.onSuccess {
            if (shareAction is SaveAction) {
                viewModel.emitEffect(SaveResult)
            }
            (viewModel.state.value as? ShareState.Result)?.let {
                viewModel.setState { it.copy(isFavoriteVisible = false) }
            }
        }.onFailure {
            // A missing app leads to an effect that names the app and the attempted action; a save
            // failure maps to SaveEffect.SaveResult; anything else maps to GenericError.
            when (it) {
                is AppAbsentException -> viewModel.emitEffect(app.share.ui.ShareEffect.ShowAppAbsent(it.app, shareAction))
                is SaveResultException -> viewModel.emitEffect(SaveEffect.SaveResult)
                else -> viewModel.emitEffect(GenericError)
            }
            // Every failure is also logged as a general error, after its effect has been emitted.
            viewModel.analytics.logErrorGeneral(it)
        }
        if (shareAction is SaveAction) {
            viewModel.recordAnimateHistory(contentResult)
        }
    }
}
