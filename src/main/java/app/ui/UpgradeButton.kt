/*
 * Draws a filled Material button with fully rounded ends, the accent background and semi-bold
 * text, and passes each tap straight to onClick.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

/** The pill button that offers the upgrade, labelled [text]. */
@Composable
fun UpgradeButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // RoundedCornerShape(50) rounds each corner by half of the shorter side, which turns a button
    // of any width into a pill.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.accent, contentColor = AppColors.buttonContent),
    ) {
        Text(text, fontWeight = FontWeight.SemiBold)
    }
}
