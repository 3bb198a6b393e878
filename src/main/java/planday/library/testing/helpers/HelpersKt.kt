/*
 * Shared kotlinx.serialization Json instance, built by JsonConfigurator.
 */
package planday.library.testing.helpers

import kotlinx.serialization.json.Json
import unnamed.JsonConfigurator

val json = Json(
    builderAction = JsonConfigurator(14),
)
