package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.permission.renderIconButton
import revive.app.R

/** The result's sound toggle: the round icon button ([renderIconButton]) with the sound-off or sound-on icon. */
@Composable
fun MuteButton(isMuted: Boolean, modifier: Modifier, onClick: () -> Unit) = renderIconButton(
    modifier, painterResource(if (isMuted) R.drawable.ic_sound_off else R.drawable.ic_sound_on), 0L, "mute", onClick, currentComposer, 0, 4,
)

/** [MuteButton] with the argument names the result screen passes. */
object IconButtons {
    @Composable
    fun MuteButton(isMuted: Boolean, modifier: Modifier, onMuteClick: () -> Unit) = buttons.MuteButton(isMuted, modifier, onMuteClick)
}
