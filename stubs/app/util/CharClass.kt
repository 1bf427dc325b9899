// Own type: app.util.CharClass stands for kotlinx-serialization's JSON character classes, which
// are internal to that library: 0 other, 1 quote, 3 blank, 4 comma, 5 colon, 6/7 braces, 8/9 brackets
// (10, the end of input, is the reader's).
package app.util

object CharClass {
    fun classify(c: Char): Byte = when (c) {
        '"' -> 1
        ' ', '\n', '\r', '\t' -> 3
        ',' -> 4
        ':' -> 5
        '{' -> 6
        '}' -> 7
        '[' -> 8
        ']' -> 9
        else -> 0
    }
}
