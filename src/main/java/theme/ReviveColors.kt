package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's one palette: a dark theme with a violet accent. The other colour holders name these
 * colours by their role on a screen.
 */
object ReviveColors {
    val background = Color(0xFF0E0E12)
    val surface = Color(0xFF1B1B21)
    val card = Color(0xFF24242C)
    val raised = Color(0xFF303039)
    val divider = Color(0xFF3A3A44)
    val accent = Color(0xFF8A5CFF)
    val accentDark = Color(0xFF3B2A70)
    val onBackground = Color(0xFFFFFFFF)
    val secondaryText = Color(0xFF9D9DAA)
    val scrim = Color(0x99000000)
    val error = Color(0xFFFF4D5E)
    val light = Color(0xFFFFFFFF)
    val dark = Color(0xFF111111)
    val gray = Color(0xFF8E8E93)
    val grayLight = Color(0xFFC7C7CC)
    val grayLightClear = Color(0xFFF2F2F7)
}
