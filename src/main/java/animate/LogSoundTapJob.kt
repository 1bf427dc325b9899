/*
 * Logs a content_sound_tap analytics event for the current animation. The event records whether
 * sound is muted, along with session, motion, category and search-query details read from the view
 * model. It must run in a coroutine, because the category lookup suspends.
 */
package animate

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import revive.app.feature.animate.presentation.AnimateViewModel
import util.toEventParams

internal class LogSoundTapJob(private val viewModel: AnimateViewModel, private val muted: Boolean) {
    suspend operator fun invoke(): Unit {
        val category = viewModel.collectionRepository.getCategory(viewModel.getScreenArgs().collectionId)
        val session = viewModel.analytics.session
        val motion = MotionAnalyticProperty(viewModel.getMotion())
        // A missing category leaves categoryProperty null, so the category id and title entries
        // are sent as null.
        val categoryProperty = category?.let { CategoryAnalyticProperty(it) }
        val searchQuery = viewModel.getScreenArgs().searchQuery
        // A muted value of true gives "disabled"; false gives "enabled".
        val soundState = if (muted) "disabled" else "enabled"
        val props = mapOf(
            "session_id" to session.sessionId,
            "content_type" to "animation",
            "content_source" to session.contentSource.analyticsName,
            "content_id" to motion.id,
            "content_title" to motion.title,
            "content_hash" to motion.id,
            "content_category_id" to categoryProperty?.id,
            "content_category_title" to categoryProperty?.title,
            "content_search_query" to searchQuery,
            "sound_state" to soundState,
            "content_search_query" to searchQuery,
            "content_labels" to viewModel.analytics.toContentTags(motion, categoryProperty)
        )
        // This event goes to the default trackers, while share taps use the extended ones.
        viewModel.analytics.tracker.defaultTrackers.logEvent("content_sound_tap", props.toEventParams())
    }
}
