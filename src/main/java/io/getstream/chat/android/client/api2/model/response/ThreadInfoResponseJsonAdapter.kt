/*
 * Converts a JSON object with a thread info DTO and a duration string into a ThreadInfoResponse
 * and back, for Moshi. fromJson reads the object's names in a single pass and passes each known
 * value to a delegate adapter that Moshi supplies at construction. It builds the response only
 * after the object is closed. toJson always writes both fields, thread first.
 */
package io.getstream.chat.android.client.api2.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import io.getstream.chat.android.client.api2.model.dto.DownstreamThreadInfoDto

@OptIn(ExperimentalStdlibApi::class)
internal class ThreadInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThreadInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thread", "duration")

    private val downstreamThreadInfoDtoAdapter: JsonAdapter<DownstreamThreadInfoDto> =
        moshi.adapter<DownstreamThreadInfoDto>(DownstreamThreadInfoDto::class.java, emptySet(), "thread")

    private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): ThreadInfoResponse {
        var thread: DownstreamThreadInfoDto? = null

        var duration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "thread", 1 for "duration" (their order in options) and -1
            // for any other name. Both fields are required, so an explicit JSON null fails at once
            // instead of being stored.
            when (reader.selectName(options)) {
                0 -> {
                    thread = downstreamThreadInfoDtoAdapter.fromJson(reader)
                    if (thread == null) throw Util.unexpectedNull("thread", "thread", reader)
                }

                1 -> {
                    duration = stringAdapter.fromJson(reader)
                    if (duration == null) throw Util.unexpectedNull("duration", "duration", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local null, and that becomes a missing-property
        // error here. If a key repeats, the later value replaces the earlier one.
        return ThreadInfoResponse(thread = thread ?: throw Util.missingProperty("thread", "thread", reader), duration =
                duration
        ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ThreadInfoResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("thread")
        downstreamThreadInfoDtoAdapter.toJson(writer, value.thread)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(ThreadInfoResponse)": 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ThreadInfoResponse").append(')')
    }
}
