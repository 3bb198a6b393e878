/*
 * Converts RemoveUserGroupMembersRequest to and from JSON with the keys member_ids and team_id.
 * fromJson records in a bitmask which defaulted fields were present. If team_id was read it calls
 * the ordinary constructor; otherwise it uses a reflectively found constructor that applies Kotlin
 * defaults. That constructor is looked up once and cached in constructorRef.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoveUserGroupMembersRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoveUserGroupMembersRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("member_ids", "team_id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "member_ids")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "team_id")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; two threads
     * that race may both perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RemoveUserGroupMembersRequest>? = null

    override fun fromJson(reader: JsonReader): RemoveUserGroupMembersRequest {
        reader.beginObject()
        var member_ids: List<String>? = null
        var team_id: String? = null
        // All bits start set, and a set bit means "use the default". Bit 1 (value 2) tracks
        // team_id; bit 0 belongs to member_ids, which has no default and is never cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    member_ids = listOfStringAdapter.fromJson(reader)
                    if (member_ids == null) {
                        throw Util.unexpectedNull("member_ids", "member_ids", reader)
                    }
                }

                1 -> {
                    team_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Example: once team_id is read, -1 and not 2 gives -3, so the plain constructor is
        // enough; without team_id, mask0 stays -1.
        if (mask0 == -3) {
            return RemoveUserGroupMembersRequest(
                member_ids = member_ids ?: throw Util.missingProperty("member_ids", "member_ids", reader),
                team_id = team_id,
            )
        }
        var constructor = constructorRef
        if (constructor == null) {
            constructor =
                RemoveUserGroupMembersRequest::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )

            this.constructorRef = constructor
        }
        // Because bit 1 is still set in mask0, Kotlin uses team_id's default; the trailing null
        // fills the DefaultConstructorMarker slot, and member_ids is still required.
        return constructor.newInstance(
            member_ids ?: throw Util.missingProperty("member_ids", "member_ids", reader),
            team_id,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoveUserGroupMembersRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member_ids")
        listOfStringAdapter.toJson(writer, value.member_ids)
        writer.name("team_id")
        nullableStringAdapter.toJson(writer, value.team_id)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("RemoveUserGroupMembersRequest")
        append(')')
    }
}
