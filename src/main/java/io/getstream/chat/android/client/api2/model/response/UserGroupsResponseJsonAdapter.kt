/*
 * Reads and writes UserGroupsResponse for Moshi; both user_groups and duration have declared
 * defaults. fromJson clears one mask bit for each key it finds. If both keys were present, it
 * calls the constructor directly. Otherwise it calls the synthetic defaults constructor, looked up
 * by reflection and cached in constructorRef, so any missing field takes its declared default.
 */
package io.getstream.chat.android.client.api2.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import io.getstream.chat.android.client.api2.model.dto.DownstreamUserGroupDto

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class UserGroupsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserGroupsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_groups", "duration")

    private val listOfDownstreamUserGroupDtoAdapter: JsonAdapter<List<DownstreamUserGroupDto>> =
        moshi.adapter<List<DownstreamUserGroupDto>>(Types.newParameterizedType(List::class.java, 
                DownstreamUserGroupDto::class.java), emptySet(), "user_groups")

    private val nullableStringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "duration")

    @Volatile
    private var constructorRef: Constructor<UserGroupsResponse>? = null

    override fun fromJson(reader: JsonReader): UserGroupsResponse {
        var user_groups: List<DownstreamUserGroupDto>? = null

        var duration: String? = null
        // Bit 0 stands for user_groups and bit 1 for duration. A bit still set tells the defaults
        // constructor to use that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user_groups = listOfDownstreamUserGroupDtoAdapter.fromJson(reader)
                    // A JSON null list is rejected rather than treated as absent, so bit 0 is only
                    // cleared after a non-null list has been read.
                    if (user_groups == null) throw Util.unexpectedNull("user_groups", "user_groups", reader)
                    mask0 = mask0 and 0.inv() and 1.inv()
                }

                1 -> {
                    duration = nullableStringAdapter.fromJson(reader)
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
        // Example: with both keys, mask0 is -1 and -2 and -3 = -4, so the plain path runs and the
        // !! cannot fail. With only "duration", mask0 is -3 and bit 0 is still set, so the
        // reflective call gives user_groups its empty-list default.
        if (mask0 == 0.inv() and 1.inv() and 2.inv()) {
            return UserGroupsResponse(user_groups = user_groups!!, duration = duration)
        } else {
            val localConstructor: Constructor<UserGroupsResponse> = this.constructorRef ?: UserGroupsResponse::class.java.getDeclaredConstructor(List::class.java, 
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
            }
            // user_groups may still be null here. The defaults constructor uses the declared
            // default for any parameter whose bit is set, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(user_groups, duration, mask0, null)
        }
    }

    /**
     * A null value throws, as the message says, unless the adapter is wrapped with nullSafe(). A
     * null duration is handed to the nullable adapter rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: UserGroupsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user_groups")
        listOfDownstreamUserGroupDtoAdapter.toJson(writer, value.user_groups)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(UserGroupsResponse)": 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserGroupsResponse").append(')')
    }
}
