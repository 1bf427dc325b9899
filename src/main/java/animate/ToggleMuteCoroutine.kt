package animate

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import revive.app.feature.animate.presentation.AnimateViewModel
import tracking.toEventParams

/**
 * Logs a sound toggle tap; muted true is reported as "disabled", false as "enabled".
 */
internal class ToggleMuteCoroutine(private val viewModel: AnimateViewModel, private val muted: Boolean) {
    suspend operator fun invoke(): Unit {
        val category = viewModel.collectionRepository.getCategory(viewModel.getScreenArgs().categoryId())
        val session = viewModel.analytics.session
        val motion = MotionAnalyticProperty(viewModel.getMotion())
        val category1 = category?.let { CategoryAnalyticProperty(it) }
        val searchQuery = viewModel.getScreenArgs().searchQuery
        val soundState = if (muted) "disabled" else "enabled"
        // mapOf keeps the last of duplicate keys; both content_search_query pairs hold the same
        // value.
        val props = mapOf(
            "session_id" to session.sessionId,
            "content_type" to "animation",
            "content_source" to session.contentSource.analyticsName,
            "content_id" to motion.id,
            "content_title" to motion.title,
            "content_hash" to motion.id,
            "content_category_id" to category1?.id,
            "content_category_title" to category1?.title,
            "content_search_query" to searchQuery,
            "sound_state" to soundState,
            "content_search_query" to searchQuery,
            "content_labels" to viewModel.analytics.buildContentTags(motion, category1)
        )
        // This event goes through defaultTrackers, unlike the share tap, which uses
        // extendedTrackers.
        viewModel.analytics.tracker.defaultTrackers.logEvent2("content_sound_tap", props.toEventParams())
    }
}
