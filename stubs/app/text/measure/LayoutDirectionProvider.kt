// Own type: the text measurer's direction (Compose's original is internal); read by app.text.layout.
package app.text.measure

interface LayoutDirectionProvider {
    val layoutDirection: Int
}
