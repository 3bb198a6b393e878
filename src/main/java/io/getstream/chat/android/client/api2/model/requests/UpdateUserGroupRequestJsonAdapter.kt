/*
 * Converts UpdateUserGroupRequest to and from JSON with three optional string keys: name,
 * description and team_id. fromJson marks each key it reads in a bitmask. If all three were
 * present it uses the plain constructor; otherwise it uses the cached defaults-aware constructor,
 * so absent fields get their declared defaults. toJson writes all three names in a fixed order
 * through one shared string adapter.
 */
package io.getstream.chat.android.client.api2.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateUserGroupRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateUserGroupRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "team_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<UpdateUserGroupRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateUserGroupRequest {
        reader.beginObject()
        var name: String? = null
        var description: String? = null
        var team_id: String? = null
        // Bits with values 1, 2 and 4 stand for name, description and team_id; each bit is cleared
        // when its key is read, even if the value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    team_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with the bits for 1, 2 and 4 cleared is -8. Example: JSON containing only name gives
        // -2, so the defaults constructor runs and description and team_id take their defaults.
        if (mask0 == -8) {
            return UpdateUserGroupRequest(
                name = name,
                description = description,
                team_id = team_id,
            )
        }
        var constructor = constructorRef
        if (constructor == null) {
            constructor =
                UpdateUserGroupRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )

            this.constructorRef = constructor
        }
        // The trailing null occupies the DefaultConstructorMarker parameter of the looked-up
        // constructor.
        return constructor.newInstance(name, description, team_id, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserGroupRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("team_id")
        nullableStringAdapter.toJson(writer, value.team_id)
        writer.endObject()
    }

    /**
     * Capacity 44 equals the result's length: 21 characters of prefix, 22 of type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("UpdateUserGroupRequest")
        append(')')
    }
}
