/*
 * Converts nested Kotlin values into a kotlinx.serialization JsonElement tree, recursing into map
 * values and list items.
 */
package planday.shared.shared.extensions

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Map keys go through toString, so keys 1 and "1" collide and the later one wins; sets, arrays and
 * other types throw.
 */
fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is Boolean -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is String -> JsonPrimitive(this)
    is Map<*, *> -> JsonObject(
        mapKeys { it.key.toString() }
            .mapValues { it.value.toJsonElement() },
    )

    is List<*> -> JsonArray(this.map { it.toJsonElement() })
    else -> throw IllegalArgumentException("Unsupported type: ${this::class}")
}
