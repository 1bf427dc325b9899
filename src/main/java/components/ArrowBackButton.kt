package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.permission.renderIconButton
import revive.app.R

/** The toolbar's back arrow in compiled form: the round icon button ([renderIconButton]) with the back icon in its own colours. */
fun ArrowBackButton(additionalTap: () -> Unit, composer: Composer, changed: Int) =
    renderIconButton(Modifier, a7.c_2.H(R.drawable.ic_arrow_back, composer), 0L, "back", additionalTap, composer, 0, 5)
