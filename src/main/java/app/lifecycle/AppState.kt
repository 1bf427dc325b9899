/*
 * Two app states, each paired with its lower-case string value.
 */
package app.lifecycle

public enum class AppState(public val value: String) {
    FOREGROUND("foreground"),
    BACKGROUND("background");
}
