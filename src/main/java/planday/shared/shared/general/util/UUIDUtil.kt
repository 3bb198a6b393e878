/*
 * Generates a random UUID and returns it in its standard hyphenated string form.
 */
package planday.shared.shared.general.util

import java.util.UUID

fun randomUuid(): String {
    return UUID.randomUUID().toString()
}
