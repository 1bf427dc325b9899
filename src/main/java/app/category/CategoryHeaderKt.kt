/*
 * Draws a category header as a layered Box: a background strip with adjustable alpha goes at the
 * bottom, then an icon slot at the start edge, a centred title row and a trailing slot at the end
 * edge. Later Box children draw over earlier ones, so the icon, title and trailing content sit on
 * top of the strip.
 */
package app.category

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import revive.app.R

import rk.d0_2

import u0.p1_2

import androidx.compose.ui.text.font.FontWeight
import b0.k0

/**
 * The alpha value is applied only to the background strip's modifier, so the icon, title, badge
 * and trailing content stay fully opaque at any alpha. The background defaults to solid black.
 */
@Composable
fun CategoryHeader(
    modifier: Modifier = Modifier,
    background: Brush = SolidColor(Color.Black),
    title: String,
    showProBadge: Boolean,
    alpha: Float = 1f,
    icon: @Composable () -> Unit = {},
    trailing: @Composable RowScope.() -> Unit = {},
) {
    Box(modifier = p1_2.p(p1_2.h(modifier))) {
        // Background strip, 72dp high, with the two bottom corners rounded
        Box(p1_2.h(p1_2.i(b0.h_2.k0(d0_2.q(Modifier.alpha(alpha), background, z0.g.d(0.0f, 0.0f, 32f, 32f, 3), 4)), 72.dp)))

        // The icon is vertically centred at the start edge. The trailing row at the end edge is
        // wrapped with the same call and arguments, so both side slots are laid out alike.
        Box(modifier = f9.c_2.H(b0.h_2.k0(Modifier).align(Alignment.CenterStart), 16f, 0.0f, 2)) {
            icon()
        }

        Row(modifier = b0.h_2.k0(Modifier).align(Alignment.Center)) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            // The badge text comes from a string resource and sits after the title in the same
            // Row, smaller than the title. Nothing is added when the flag is false.
            if (showProBadge) {
                Text(
                    text = stringResource(R.string.category_pro),
                    modifier = f9.c_2.F(Modifier, 2.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        Row(modifier = f9.c_2.H(b0.h_2.k0(Modifier), 16f, 0.0f, 2).align(Alignment.CenterEnd)) {
            trailing()
        }
    }
}
