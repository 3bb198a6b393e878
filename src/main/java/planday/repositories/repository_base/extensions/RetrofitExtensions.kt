/*
 * Streams a response body into a file at the given path, overwriting it, closes both, and returns
 * that File.
 */
package planday.repositories.repository_base.extensions

import java.io.File
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

fun ResponseBody.writeBodyToFile(destination: String): File {
    val file = File(destination)
    use { body -> file.sink().buffer().use { output -> output.writeAll(body.source()) } }
    return file
}
