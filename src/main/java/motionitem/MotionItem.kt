package motionitem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.motion.CarouselMotion
import app.motion.MotionAction
import app.player.ui.PlayerItem
import com.google.android.exoplayer2.ExoPlayer

/** A motion card of a grid, in compiled form: hands on to [PlayerItem] with the caller's composer. */
fun MotionItem(
    modifier: Modifier,
    motion: CarouselMotion,
    player: ExoPlayer,
    onAction: (MotionAction) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = { PlayerItem(modifier = modifier, item = motion, exoPlayer = player, onAction = onAction) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
