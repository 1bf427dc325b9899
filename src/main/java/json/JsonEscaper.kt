/*
 * Writes strings as quoted JSON text using lookup tables indexed by char code. writeQuoted copies
 * runs of ordinary characters and substitutes the table entry for each character that has one. The
 * flags table mirrors the same characters but is not read by writeQuoted.
 */
package json

internal object JsonEscaper {
    // Escape sequence for each character that needs one, indexed by char code
    val escapeSequences: Array<String?> = escapeSequenceTable

    // Per char code: 1 for a \u escape, else the character that follows the backslash
    val escapeFlags: ByteArray = escapeFlagsTable

    private val escapeSequenceTable: Array<String?>
        get() {
            // Size 0x5D covers codes 0 through 0x5C, so backslash is the last index and every
            // higher code has no entry.
            val array = arrayOfNulls<String>(0x5D)
            val controlCharCount = 0x20
            for (i in 0 until controlCharCount) {
                array[i] = "\\u" + hexChar(i shr 12) + hexChar(i shr 8) + hexChar(i shr 4) + hexChar(i)
            }
            array[0x22] = """\""""
            array[0x5C] = """\\"""
            array[0x9] = """\t"""
            array[0x8] = """\b"""
            array[0xA] = """\n"""
            array[0xD] = """\r"""
            array[0xC] = """\f"""
            return array
        }

    @get:JvmName("escapeFlagsTable")
    private val escapeFlagsTable: ByteArray
        get() {
            val arr = ByteArray(0x5D)
            for (i in 0 until 0x20) arr[i] = 1
            arr[0x22] = 34
            arr[0x5C] = 92
            arr[0x9] = 116
            arr[0x8] = 98
            arr[0xA] = 110
            arr[0xD] = 114
            arr[0xC] = 102
            return arr
        }

    fun writeQuoted(builder: StringBuilder, value: String) {
        builder.append('"')
        var lasti = 0
        var i = 0
        val length = value.length
        while (i < length) {
            val ch = value[i++]
            // The size check keeps codes above 0x5C from indexing past the table.
            if (ch.code < escapeSequences.size && escapeSequences[ch.code] != null) {
                // i has already moved past ch, so i - 1 is its index and the plain run before it
                // is copied first.
                builder.append(value, lasti, i - 1)
                builder.append(escapeSequences[ch.code])
                lasti = i
            }
        }
        // lasti stays 0 only when nothing was escaped, so the whole value is appended at once.
        if (lasti != 0) builder.append(value, lasti, value.length)
        else builder.append(value)

        builder.append('"')
    }

    // Lowercase hex digit for the low four bits
    fun hexChar(i: Int): Char {
        val digit = i and 0xf
        return if (digit < 10) '0' + digit else 'a' + (digit - 10)
    }

}
