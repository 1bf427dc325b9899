/*
 * Writes player events back into one PlayerState: a rendered first frame sets isReady, and a media
 * item transition sets isCurrentItem. Each is true only when the player's current item equals this
 * state's item.
 */
package app.player.compose

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

class PlayerEventListener(
    private val state: PlayerState,
    private val player: ExoPlayer,
) : Player.Listener {
    override fun onRenderedFirstFrame() {
        state.isReady.value = player.currentMediaItem == state.mediaItem
    }

    override fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            state.isCurrentItem.value = player.currentMediaItem == state.mediaItem
        }
    }
}
