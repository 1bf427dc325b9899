/*
 * Holds one mutable count starting at zero, with data-class equality and copy.
 */
package app.util.counter

data class DeltaCounter(
    var count: Int = 0
) {
}
