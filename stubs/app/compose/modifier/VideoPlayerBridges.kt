// Bridge: Modifier.then for a modifier typed as nullable by the compiled form.
package app.compose.modifier

import androidx.compose.ui.Modifier

fun Modifier.U(other: Modifier?): Modifier = then(other!!)
