/*
 * Reads and writes QueryGroupedChannelsGroupRequest as a JSON object with the optional keys limit,
 * next and prev. fromJson walks the object once and matches each key against the options table. A
 * repeated key keeps its last value, unknown keys are skipped, and an absent key leaves its field
 * null. toJson always emits the three names in a fixed order and hands each value to the int or
 * string adapter. Callers must wrap the adapter with nullSafe to write a null request.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class QueryGroupedChannelsGroupRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QueryGroupedChannelsGroupRequest>() {
    /**
     * Index order must match the when branches in fromJson: 0 is limit, 1 is next, 2 is prev.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("limit", "next", "prev")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    /**
     * Shared by next and prev, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

    override fun fromJson(reader: JsonReader): QueryGroupedChannelsGroupRequest {
        reader.beginObject()
        var limit: Int? = null
        var next: String? = null
        var prev: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> limit = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> prev = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return QueryGroupedChannelsGroupRequest(
            limit = limit,
            next = next,
            prev = prev,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: QueryGroupedChannelsGroupRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("prev")
        nullableStringAdapter.toJson(writer, value.prev)
        writer.endObject()
    }

    /**
     * Capacity 54 equals the result's length: 21 characters of prefix, 32 of type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("QueryGroupedChannelsGroupRequest")
        append(')')
    }
}
