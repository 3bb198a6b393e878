/*
 * Converts UserMuteEntity to and from a JSON object with Moshi. Reading walks the object's names,
 * matches each one by index against a fixed option list and hands the value to a per-type adapter
 * obtained from Moshi at construction. Writing emits the five fields in a fixed order with the
 * same adapters. On read, createdAt and updatedAt must be present and non-null, while the other
 * fields may be missing or null.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.user.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class UserMuteEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserMuteEntity>() {
    /**
     * The order of names here fixes the indexes 0 to 4 that selectName returns and that fromJson's
     * when branches match, so reordering one without the other would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "targetId", "createdAt", "updatedAt",
            "expires")

    /**
     * Shared by userId and targetId, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    /**
     * Used only for expires, the one nullable date.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "expires")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserMuteEntity").append(')')
    }

    public override fun fromJson(reader: JsonReader): UserMuteEntity {
        var _reader: JsonReader = reader
        var userId: String? = null
        var targetId: String? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null
        var expires: Date? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // selectName returns -1 for a name that is not in options; both that name and its
            // value are then skipped, so unknown fields are ignored.
            when (_reader.selectName(options)) {
                0 -> userId = nullableStringAdapter.fromJson(_reader)
                1 -> targetId = nullableStringAdapter.fromJson(_reader)
                // An explicit null for createdAt fails here and names the JSON path. A createdAt
                // that is absent altogether is caught only after the object ends, below; updatedAt
                // follows the same rule.
                2 -> {
                    createdAt = dateAdapter.fromJson(_reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", _reader)
                    }
                }
                3 -> {
                    updatedAt = dateAdapter.fromJson(_reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", _reader)
                    }
                }
                4 -> expires = nullableDateAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // If createdAt or updatedAt is still null here, its name never appeared, and
        // missingProperty is thrown. userId, targetId and expires default to null.
        return UserMuteEntity(
            userId = userId,
            targetId = targetId,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", _reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", _reader),
            expires = expires
        )
    }

    /**
     * A null entity throws instead of being written as null; callers that need nulls wrap the
     * adapter with nullSafe. Every field name is written on each call, the nullable ones included.
     */
    public override fun toJson(writer: JsonWriter, value: UserMuteEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("targetId")
        nullableStringAdapter.toJson(writer, value.targetId)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        dateAdapter.toJson(writer, value.updatedAt)
        writer.name("expires")
        nullableDateAdapter.toJson(writer, value.expires)
        writer.endObject()
    }
}
