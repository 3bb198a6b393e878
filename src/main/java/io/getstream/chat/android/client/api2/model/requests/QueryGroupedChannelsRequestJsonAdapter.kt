/*
 * Converts QueryGroupedChannelsRequest to and from a JSON object with the keys limit, groups,
 * watch and presence. fromJson reads keys in any order and skips unknown ones. It builds the
 * request only after the whole object is consumed, so a missing required flag is reported at the
 * end rather than mid-stream. The groups value is decoded as a map from string keys to
 * QueryGroupedChannelsGroupRequest, using whatever adapter the supplied Moshi instance resolves
 * for that type. toJson writes all four names in a fixed order.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class QueryGroupedChannelsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QueryGroupedChannelsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("limit", "groups", "watch", "presence")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    private val nullableMapOfStringQueryGroupedChannelsGroupRequestAdapter: JsonAdapter<
        Map<String,
            QueryGroupedChannelsGroupRequest>?,
        > =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                QueryGroupedChannelsGroupRequest::class.java,
            ),
            emptySet(),
            "groups",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "watch")

    override fun fromJson(reader: JsonReader): QueryGroupedChannelsRequest {
        reader.beginObject()
        var limit: Int? = null
        var groups: Map<String, QueryGroupedChannelsGroupRequest>? = null
        // Kept nullable so that "never seen" can be told apart from false; the elvis checks at
        // construction turn a remaining null into a missingProperty error.
        var watch: Boolean? = null
        var presence: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> limit = nullableIntAdapter.fromJson(reader)
                1 -> groups = nullableMapOfStringQueryGroupedChannelsGroupRequestAdapter.fromJson(reader)
                2 -> {
                    watch = booleanAdapter.fromJson(reader)
                    // A JSON null for a required flag fails here with unexpectedNull, which is
                    // distinct from the missingProperty error raised when the key never appears.
                    if (watch == null) {
                        throw Util.unexpectedNull("watch", "watch", reader)
                    }
                }

                3 -> {
                    presence = booleanAdapter.fromJson(reader)
                    if (presence == null) {
                        throw Util.unexpectedNull("presence", "presence", reader)
                    }
                }
            }
        }
        reader.endObject()
        return QueryGroupedChannelsRequest(
            limit = limit,
            groups = groups,
            watch = watch ?: throw Util.missingProperty("watch", "watch", reader),
            presence = presence ?: throw Util.missingProperty("presence", "presence", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: QueryGroupedChannelsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null limit or groups is passed on to the nested adapters; whether the name and the
        // null reach the output depends on the writer's serializeNulls setting.
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.name("groups")
        nullableMapOfStringQueryGroupedChannelsGroupRequestAdapter.toJson(writer, value.groups)
        writer.name("watch")
        booleanAdapter.toJson(writer, value.watch)
        writer.name("presence")
        booleanAdapter.toJson(writer, value.presence)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("QueryGroupedChannelsRequest")
        append(')')
    }
}
