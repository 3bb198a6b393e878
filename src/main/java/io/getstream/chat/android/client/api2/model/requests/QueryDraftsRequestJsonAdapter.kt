/*
 * Converts a QueryDraftsRequest to and from a JSON object with keys filter, limit, next and sort.
 * Its four delegate adapters are resolved from Moshi once, at construction. The first three fields
 * are nullable and accept either a missing key or a JSON null. sort must be present and non-null,
 * or reading fails. Writing always emits all four keys in table order.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class QueryDraftsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QueryDraftsRequest>() {
    /**
     * selectName returns the position in this table, so filter, limit, next and sort map to 0
     * through 3 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter", "limit", "next", "sort")

    /**
     * Keys and values are typed as wildcard subtypes of Any, so the filter map is read with
     * whatever value types Moshi produces for the JSON.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                Types.subtypeOf(Any::class.java),
                Types.subtypeOf(Any::class.java),
            ),
            emptySet(),
            "filter",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "limit",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "next",
    )

    private val listOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Any::class.java,
                ),
            ),
            emptySet(),
            "sort",
        )

    override fun fromJson(reader: JsonReader): QueryDraftsRequest {
        var filter: Map<*, *>? = null
        var limit: Int? = null
        var next: String? = null
        var sort: List<Map<String, Any>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // filter, limit and next accept JSON null and stay null when their key is absent.
                0 -> filter = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                1 -> limit = nullableIntAdapter.fromJson(reader)
                2 -> next = nullableStringAdapter.fromJson(reader)
                // sort is the only field checked twice: a JSON null fails here, and an absent key
                // fails when the request is built.
                3 -> sort = listOfMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sort",
                    "sort",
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
        // For example, {"limit": 10} fails with a missing-property error for sort, while {"sort":
        // []} succeeds with the other three fields null.
        return QueryDraftsRequest(
            filter = filter,
            limit = limit,
            next = next,
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: QueryDraftsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable fields are passed to their adapters even when null, so this method never drops
        // a key itself.
        writer.name("filter")
        nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.filter)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("sort")
        listOfMapOfStringAnyAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("QueryDraftsRequest").append(')')
        }
    }
}
