package icons

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A warning mark: [icon] in its own colours. */
@Composable
fun WarningIcon(@DrawableRes icon: Int, contentDescription: String) =
    Icon(painterResource(icon), contentDescription, tint = Color.Unspecified)
