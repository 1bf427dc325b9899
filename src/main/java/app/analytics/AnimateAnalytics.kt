package app.analytics

/** The result's sound switched on or off. */
fun ReviveAnalytics.logMuteToggled(isMuted: Boolean) =
    tracker.logEvent("content_sound_tap", mapOf("session_id" to session.sessionId, "is_muted" to isMuted))
