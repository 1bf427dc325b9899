/*
 * Holds one shared composable lambda that renders the Done button label in white semibold text at
 * 15 sp, read from the done string resource.
 */
package animate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import composelambda.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import revive.app.R

object DoneButtonHolder {
    // Content of the "Done" button, hoisted as a singleton composable lambda
    val doneButtonContent: ComposableLambda = composableLambdaInstance(
        561132620,
        false,
        @Composable fun RowScope.() {
            // Starts from the theme's body2 style with only the font size replaced by 15 sp; the
            // color, style and weight passed here override those the style carries.
            Text(
                text = stringResource(id = R.string.done),
                color = Color.White,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.body2.copy(fontSize = 15.sp)
            )
        }
    )
}
