/*
 * Round-trips a payload through CoreUtils as the upload path does. It is deflated, then encrypted
 * with a key made from a registration string, then decrypted and inflated back to the same bytes.
 * A second test cuts a deflated stream in half and expects an EOFException within the timeout.
 */
package com.galvivio.sdk.safety.core.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.EOFException

class CoreUtilsTest {

    @Test
    fun payloadIsDeflatedThenEncryptedAndComesBackWhole() {
        // 400 similar JSON records compress well, yet still exceed 1024 bytes once deflated.
        val json = (1..400).joinToString(",", "[", "]") { """{"timestamp":${1797500000 + it * 37},"latitude":${17.3 + it * 0.00013}}""" }.toByteArray()
        val key = CoreUtils.getSecretKey("00112233445566778899aabbccddeeff0123456789abcdef")   // 24 bytes, as registration hands out
        val deflated = CoreUtils.compress(json)
        assertTrue(deflated.size in 1025 until json.size)                                     // more than one deflate buffer
        val sent = CoreUtils.encrypt(deflated, key)
        assertEquals(0, sent.size % 8)                                                        // DESede blocks
        assertArrayEquals(json, CoreUtils.decompress(CoreUtils.decrypt(sent, key)))
    }

    /**
     * The timeout turns a loop that never ends on truncated input into a failure.
     */
    @Test(timeout = 10_000)
    fun aCutPayloadFailsRatherThanHangs() {
        val deflated = CoreUtils.compress("""{"timestamp":1797500000,"latitude":17.3}""".repeat(100).toByteArray())
        assertThrows(EOFException::class.java) { CoreUtils.decompress(deflated.copyOf(deflated.size / 2)) }
    }
}
