// Own type: json.JsonReader stands for kotlinx-serialization's JSON lexer base, which is internal
// to that library; only the members json.JsonStringReader overrides or calls.
package json

internal abstract class JsonReader {
    abstract val source: CharSequence

    // Index of the next character to read; -1 means no more input.
    var position: Int = 0

    abstract fun consumeComma(): Boolean
    abstract fun hasNext(): Boolean
    abstract fun readString(): String
    abstract fun nextToken(): Byte
    abstract fun expect(c: Char)
    abstract fun validIndex(i: Int): Int
    abstract fun skipWhitespace(): Int

    // A value can start with any character but a closing bracket, a colon or a comma.
    fun startsValue(c: Char): Boolean = when (c) {
        '}', ']', ':', ',' -> false
        else -> true
    }

    fun throwError(token: Byte): Nothing =
        throw IllegalStateException("Expected token of class $token at offset $position")

    fun unexpected(c: Char): Nothing =
        throw IllegalStateException("Expected '$c' at offset $position")

    // Reads a string from start whose first backslash is at backslash, unescaping up to the closing
    // quote; the position ends just after it.
    fun readEscapedString(source: CharSequence, start: Int, backslash: Int): String {
        val sb = StringBuilder().append(source, start, backslash)
        var i = backslash
        while (true) {
            if (i >= source.length) throwError(1)
            val c = source[i++]
            if (c == '"') {
                position = i
                return sb.toString()
            }
            if (c != '\\') {
                sb.append(c)
                continue
            }
            if (i >= source.length) throwError(1)
            when (val e = source[i++]) {
                'u' -> {
                    if (i + 4 > source.length) throwError(1)
                    sb.append(source.subSequence(i, i + 4).toString().toInt(16).toChar())
                    i += 4
                }
                'b' -> sb.append('\b')
                't' -> sb.append('\t')
                'n' -> sb.append('\n')
                'f' -> sb.append('\u000C')
                'r' -> sb.append('\r')
                '"', '\\', '/' -> sb.append(e)
                else -> throwError(1)
            }
        }
    }
}
