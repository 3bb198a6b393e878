/*
 * Converts a MarkDeliveredRequest to and from a JSON object whose only key is
 * latest_delivered_messages. The list itself is read and written by an adapter that Moshi resolves
 * once at construction for List<DeliveredMessageDto>. Reading walks the object's keys, skips any
 * it does not know, and fails when the key is absent or holds null. Writing always emits that one
 * key, and the adapter keeps no mutable state between calls.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MarkDeliveredRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarkDeliveredRequest>() {
    /**
     * The position of a name in this table is the index selectName returns, so
     * latest_delivered_messages matches as 0 and any other key as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latest_delivered_messages")

    private val listOfDeliveredMessageDtoAdapter: JsonAdapter<List<DeliveredMessageDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeliveredMessageDto::class.java,
            ),
            emptySet(),
            "latest_delivered_messages",
        )

    override fun fromJson(reader: JsonReader): MarkDeliveredRequest {
        var latest_delivered_messages: List<DeliveredMessageDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here raises an error at once instead of being stored, so only a
                // missing key can leave the variable null.
                0 -> latest_delivered_messages =
                    listOfDeliveredMessageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latest_delivered_messages",
                        "latest_delivered_messages",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared the variable is still null and a missing-property error is
        // thrown, so an empty object {} cannot be read.
        return MarkDeliveredRequest(
            latest_delivered_messages = latest_delivered_messages ?: throw Util.missingProperty(
                "latest_delivered_messages",
                "latest_delivered_messages",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarkDeliveredRequest?) {
        // A null request is rejected rather than written as JSON null; callers that need nulls
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latest_delivered_messages")
        listOfDeliveredMessageDtoAdapter.toJson(writer, value_.latest_delivered_messages)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("MarkDeliveredRequest").append(')')
        }
    }
}
