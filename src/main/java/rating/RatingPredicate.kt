package rating

import app.prefs.KeyValueStore
import javax.inject.Inject

/** Whether the rate-app prompt is due: the animate screen raises its predicate after a good result. */
class RatingPredicate @Inject constructor(private val store: KeyValueStore) {
    fun isRatingDue(): Boolean = store.getBoolean("rate_app_dialog_predicate")
}
