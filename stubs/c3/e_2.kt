// Bridge: c3.e_2(value) is Compose's TextAlign made from its int value (3 = Center).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c3

import androidx.compose.ui.text.style.TextAlign

fun e_2(value: Int): TextAlign = TextAlign(value)
