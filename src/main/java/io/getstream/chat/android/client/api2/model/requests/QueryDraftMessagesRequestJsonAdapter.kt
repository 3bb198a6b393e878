/*
 * Converts a QueryDraftMessagesRequest to and from a JSON object with optional offset and limit
 * keys. Both fields are nullable and have no defaults, so a missing key and a JSON null both
 * produce null, and no input raises a missing-property error. Unknown keys are skipped.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class QueryDraftMessagesRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QueryDraftMessagesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offset", "limit")

    /**
     * One nullable Int adapter serves both offset and limit because the two fields share a type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "offset",
    )

    override fun fromJson(reader: JsonReader): QueryDraftMessagesRequest {
        var offset: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is made here, so {"offset": null} and an object without offset
                // both yield offset = null.
                0 -> offset = nullableIntAdapter.fromJson(reader)
                1 -> limit = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QueryDraftMessagesRequest(
            offset = offset,
            limit = limit,
        )
    }

    override fun toJson(writer: JsonWriter, value_: QueryDraftMessagesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offset")
        // A null offset or limit goes to the delegate adapter instead of being skipped here.
        nullableIntAdapter.toJson(writer, value_.offset)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("QueryDraftMessagesRequest").append(')')
        }
    }
}
