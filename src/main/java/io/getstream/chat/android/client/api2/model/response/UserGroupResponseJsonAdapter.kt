/*
 * Reads and writes UserGroupResponse for Moshi: user_group is required, and duration may be null
 * or absent. fromJson records in a bit mask whether duration appeared. If it did, fromJson calls
 * the constructor directly. If it did not, fromJson calls Kotlin's synthetic defaults constructor,
 * found by reflection, so the declared default applies. That constructor is cached in
 * constructorRef and reused across calls.
 */
package io.getstream.chat.android.client.api2.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import io.getstream.chat.android.client.api2.model.dto.DownstreamUserGroupDto

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class UserGroupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserGroupResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_group", "duration")

    private val downstreamUserGroupDtoAdapter: JsonAdapter<DownstreamUserGroupDto> =
        moshi.adapter<DownstreamUserGroupDto>(DownstreamUserGroupDto::class.java, emptySet(), "user_group")

    private val nullableStringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "duration")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Concurrent first
     * calls may each look it up, and each gets an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserGroupResponse>? = null

    override fun fromJson(reader: JsonReader): UserGroupResponse {
        var user_group: DownstreamUserGroupDto? = null

        var duration: String? = null
        // A set bit i means parameter i takes its default. Starting at -1 marks every parameter as
        // defaulted until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user_group = downstreamUserGroupDtoAdapter.fromJson(reader)
                    if (user_group == null) throw Util.unexpectedNull("user_group", "user_group", reader)
                }

                1 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    // 0.inv() is -1, so only bit 1 is cleared. An explicit JSON null still counts
                    // as present, so duration stays null instead of taking the default.
                    mask0 = mask0 and 0.inv() and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if "duration" was read, mask0 is -1 and -3 = -3, which equals 0.inv() and
        // 2.inv(), so the plain constructor runs. Without it, mask0 stays -1 and the reflective
        // path is taken.
        if (mask0 == 0.inv() and 2.inv()) {
            return UserGroupResponse(user_group = user_group ?: throw Util.missingProperty("user_group", "user_group",
                    reader
            ), duration = duration)
        } else {
            // The parameters are the two fields, the int mask and the marker type. The null passed
            // last in newInstance fills the marker slot.
            val localConstructor: Constructor<UserGroupResponse> = this.constructorRef ?: UserGroupResponse::class.java.getDeclaredConstructor(DownstreamUserGroupDto::class.java, 
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
            }
            return localConstructor.newInstance(user_group ?: throw Util.missingProperty("user_group", "user_group",
                        reader
            ), duration, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserGroupResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user_group")
        downstreamUserGroupDtoAdapter.toJson(writer, value.user_group)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(UserGroupResponse)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserGroupResponse").append(')')
    }
}
