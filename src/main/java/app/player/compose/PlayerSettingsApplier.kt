package app.player.compose

import com.google.android.exoplayer2.R
import com.google.android.exoplayer2.b
import com.google.android.exoplayer2.e
import com.google.android.exoplayer2.n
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
