/*
 * Sets the repeat mode and playback speed on a player without starting playback, then prepares it.
 * The integer speed is passed on as a float multiplier.
 */
package app.player.compose

import com.google.android.exoplayer2.ExoPlayer

class PlayerSettingsApplier(
    private val player: ExoPlayer,
    private val repeatMode: Int,
    private val playbackSpeed: Int,
) {
    fun apply() {
        player.setPlayWhenReady(false)
        player.setRepeatMode(repeatMode)
        player.setPlaybackSpeed(playbackSpeed.toFloat())
        player.prepare()
    }
}
