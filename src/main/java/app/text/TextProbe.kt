/*
 * Guesses whether a buffer holds text by copying at most its first 64 bytes, decoding up to 16
 * UTF-8 code points, and returning false on any non-whitespace control character or on
 * EOFException.
 */
@file:JvmName("TextProbe")

package app.text

import bytes.DataBuffer
import java.io.EOFException

/** Whether this buffer probably holds text, sniffed from its first bytes. */
fun DataBuffer.isPrintableText(): Boolean {
    return try {
        val head = DataBuffer()
        copyTo(head, 0L, minOf(size, 64L))
        var checked = 0
        while (checked < 16 && !head.exhausted()) {
            val cp = head.readUtf8CodePoint()
            if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) return false
            checked++
        }
        true
    } catch (e: EOFException) {
        false
    }
}
