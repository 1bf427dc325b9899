package app.player.compose

import com.google.android.exoplayer2.*
import com.google.android.exoplayer2.ExoPlayer

class PlayerSettingsApplier(
    private val player: ExoPlayer,
    private val repeatMode: Int,
    private val playbackSpeed: Int,
) {
    /**
     * repeatMode and playbackSpeed are passed through as given, without range checks.
     */
    fun apply() {
        player.n(false)
        player.R(repeatMode)
        player.b(playbackSpeed)
        player.e()
    }
}
