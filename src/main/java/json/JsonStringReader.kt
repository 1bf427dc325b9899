/*
 * Reads JSON from an in-memory string by moving the inherited position cursor, where -1 means the
 * input is exhausted. Whitespace is only space, newline, return and tab. readString returns a
 * plain substring when no backslash comes before the first quote and otherwise hands off to
 * readEscapedString.
 */
package json

import app.util.CharClass

internal class JsonStringReader(override val source: String) : JsonReader() {

    override fun consumeComma(): Boolean {
        val current = skipWhitespace()
        if (current != source.length && current != -1 && source[current] == ',') {
            position++
            return true
        }
        return false
    }

    override fun hasNext(): Boolean {
        // A local copy lets the cursor be stored once, at the first non-whitespace character or at
        // source.length.
        var position = position
        if (position == -1) return false
        while (position < source.length) {
            val ch = source[position]
            if (ch != ' ' &&
                ch != '\n' &&
                ch != '\r' &&
                ch != '\t'
            ) {
                this.position = position
                return startsValue(ch)
            }
            position++
        }
        this.position = position
        return false
    }

    override fun readString(): String {
        expect('"')
        val start = position
        // This first quote may itself be escaped; the backslash scan below sends that case to
        // readEscapedString.
        val quickTerminalQuote = source.indexOf('"', start)
        if (quickTerminalQuote == -1) throwError(1.toByte())
        var quoteSeekStart = start
        // Look for a backslash before the closing quote; without one the string needs no unescaping
        while (quoteSeekStart < quickTerminalQuote) {
            // quoteSeekStart was already incremented, so minus one is the backslash index.
            if (source[quoteSeekStart++] == '\\') return readEscapedString(source, position, quoteSeekStart - 1)
        }
        // For source "ab" in quotes, position is 1 after expect, the quote is at 3, so "ab" is
        // returned and position becomes 4.
        position = quickTerminalQuote + 1
        return source.substring(start, quickTerminalQuote)
    }

    /**
     * Class 3 characters are consumed without returning, and the cursor ends just past the
     * returned character.
     */
    override fun nextToken(): Byte {
        // Characters of class 3 are skipped; 10 marks the end of input
        while (position != -1 && position < source.length) {
            val c = source[position++]
            val cls = CharClass.classify(c)
            if (cls != 3.toByte()) return cls
        }
        return 10
    }

    override fun expect(c: Char) {
        if (position == -1) unexpected(c)
        while (position < source.length) {
            val ch = source[position++]
            if (ch != ' ' &&
                ch != '\n' &&
                ch != '\r' &&
                ch != '\t'
            ) {
                if (ch != c) unexpected(c)
                return
            }
        }
        // Reached when only whitespace remained, leaving position at source.length.
        unexpected(c)
    }

    override fun validIndex(i: Int): Int {
        // Maps any index at or past the end to -1, the exhausted marker.
        return if (i >= source.length) -1 else i
    }

    override fun skipWhitespace(): Int {
        var position = position
        if (position == -1) return position
        while (position < source.length) {
            val c = source[position]
            if (c == ' ' ||
                c == '\n' ||
                c == '\r' ||
                c == '\t'
            ) ++position
            else break
        }
        // Stores the cursor, which can equal source.length, and returns the same value.
        position.also { this.position = it }
        return position
    }
}
