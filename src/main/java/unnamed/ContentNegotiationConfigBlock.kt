/*
 * Sets up the JSON format for content negotiation and pairs it with a serializer that turns
 * untyped JSON values into Kotlin values and back. ContentNegotiationConfigBlock gets the plugin's
 * config and installs a Json instance whose module sends every contextual Any to
 * JsonValueSerializer. Decoding maps each element to a value through toValue, and encoding maps
 * each value to an element through toElement.
 */
package unnamed

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.modules.SerializersModule

/**
 * Content negotiation config of the shared HTTP clients: JSON that skips unknown keys, and a
 * contextual serializer for fields typed @Contextual Any (they hold plain JSON values: decoded to
 * String, Long, Double, Boolean, null, List or Map, and encoded back the same way).
 */
class ContentNegotiationConfigBlock(val kind: Int) : Function1<ContentNegotiationConfig, Unit> {
    override fun invoke(config: ContentNegotiationConfig) {
        config.json(
            Json {
                ignoreUnknownKeys = true
                // isLenient lets the parser accept relaxed input such as unquoted strings.
                isLenient = true
                // Null properties are left out when encoding, and missing nullable properties
                // decode as null.
                explicitNulls = false
                serializersModule = SerializersModule { contextual(Any::class, JsonValueSerializer) }
            }
        )
    }
}

private object JsonValueSerializer : KSerializer<Any> {
    /**
     * Borrowing JsonElement's descriptor describes the field as any JSON element.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): Any {
        // The cast limits this serializer to the Json format; any other decoder throws
        // ClassCastException.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        // Any is non-null, so a JSON null comes back as the JsonNull object, which toElement
        // passes through unchanged on encode.
        return element.toValue() ?: JsonNull
    }

    override fun serialize(encoder: Encoder, value: Any) {
        (encoder as JsonEncoder).encodeJsonElement(value.toElement())
    }

    /**
     * Unquoted primitives try boolean, then integer, then decimal: 42 gives Long 42, 4.5 gives
     * Double 4.5, true gives Boolean true, while a quoted "42" stays the String "42".
     */
    private fun JsonElement.toValue(): Any? = when (this) {
        is JsonNull -> null
        is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
        is JsonArray -> map { it.toValue() }
        is JsonObject -> mapValues { it.value.toValue() }
    }

    /**
     * Map keys become strings through toString, and any type not listed is written as its toString
     * text.
     */
    private fun Any?.toElement(): JsonElement = when (this) {
        null -> JsonNull
        is JsonElement -> this
        is String -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toElement() })
        is Iterable<*> -> JsonArray(map { it.toElement() })
        else -> JsonPrimitive(toString())
    }
}
