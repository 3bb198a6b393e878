package planday.library.calendarsync.sync

import java.io.InputStream
import java.security.MessageDigest

/**
 * Passes reads through from [input] and feeds every byte read into a SHA-256 [digest].
 */
internal class DigestingInputStream(val input: InputStream) : InputStream() {

    val digest: MessageDigest = MessageDigest.getInstance("SHA-256")

    override fun read(): Int {
        val read = input.read()
        // -1 marks end of stream and is not hashed.
        if (read != -1) {
            digest.update(read.toByte())
        }
        return read
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val read = input.read(b, off, len)
        // Only bytes actually read are hashed, starting at off; 0 or -1 adds nothing.
        if (read > 0) {
            digest.update(b, off, read)
        }
        return read
    }
}
