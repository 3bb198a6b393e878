/*
 * Converts OptionEntity to and from a JSON object with the keys id, text and extraData using
 * Moshi. fromJson matches each name against the options table and hands the value to a String
 * adapter or a Map adapter, building the entity only after the whole object is read. toJson writes
 * the same three keys in the same order.
 */
package io.getstream.chat.android.client.internal.offline.repository.domain.message.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OptionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OptionEntity>() {
    /**
     * The order of these names sets the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "text",
        "extraData",
    )
    val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    val extraDataAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "extraData")
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("OptionEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OptionEntity {
        var id: String? = null
        var text: String? = null
        var extraData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown property: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any known key throws at once, and a repeated key overwrites the
                // earlier value.
                0 -> id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // The String adapter held in idAdapter also decodes text, since both are non-null
                // strings.
                1 -> text = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> extraData = this.extraDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extraData", "extraData", reader)
            }
        }
        reader.endObject()
        // Absent keys are checked in the order id, text, extraData, so only the first missing one
        // is reported.
        return OptionEntity(id = id ?: throw Util.missingProperty("id", "id", reader), text = text ?: throw Util.missingProperty("text", "text", reader),
            extraData = extraData ?: throw Util.missingProperty("extraData", "extraData", reader))
    }

    override fun toJson(writer: JsonWriter, value: OptionEntity?) {
        // A null entity is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("text")
        this.idAdapter.toJson(writer, value.text)
        writer.name("extraData")
        this.extraDataAdapter.toJson(writer, value.extraData)
        writer.endObject()
    }
}
