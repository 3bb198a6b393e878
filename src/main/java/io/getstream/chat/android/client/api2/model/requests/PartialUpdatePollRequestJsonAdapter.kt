/*
 * Converts a PartialUpdatePollRequest to and from JSON with keys set and unset. Either key may be
 * left out, in which case the constructor's default applies. fromJson records which keys it saw as
 * cleared bits in a mask. When both keys are present it calls the constructor directly. Otherwise
 * it calls Kotlin's synthetic defaults constructor through reflection, so the defaults live only
 * in the data class. toJson always writes both keys.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class PartialUpdatePollRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartialUpdatePollRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("set", "unset")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        ),
        emptySet(),
        "set",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "unset",
        )

    @Volatile
    private var constructorRef: Constructor<PartialUpdatePollRequest>? = null

    override fun fromJson(reader: JsonReader): PartialUpdatePollRequest {
        var set_: Map<String, Any>? = null
        var unset: List<String>? = null
        // Bit 0 stands for set and bit 1 for unset; a bit is cleared when that key has been read,
        // so -1 means neither was seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    set_ = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "set_",
                        "set",
                        reader,
                    )
                    // Clearing bit 0 turns -1 into 0xfffffffe; a JSON null for set is rejected
                    // above, so a seen key always carries a value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    unset = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unset",
                        "unset",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has both low bits cleared, meaning both keys were read and no default is
        // needed; reading only set leaves 0xfffffffe and takes the reflective branch.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PartialUpdatePollRequest(
                set = set_ as Map<String, Any>,
                unset = unset as List<String>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PartialUpdatePollRequest> =
                this.constructorRef ?: PartialUpdatePollRequest::class.java.getDeclaredConstructor(
                    Map::class.java,
                    List::class.java,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java,
                )
                    .also { this.constructorRef = it }
            // In the defaults constructor a set bit means "use the default", so with mask
            // 0xfffffffe the null passed for unset becomes an empty list; the trailing null fills
            // the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                set_,
                unset,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PartialUpdatePollRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("set")
        mapOfStringAnyAdapter.toJson(writer, value_.set)
        writer.name("unset")
        listOfStringAdapter.toJson(writer, value_.unset)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("PartialUpdatePollRequest").append(')')
        }
    }
}
