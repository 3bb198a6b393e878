/*
 * Deserializes a JSON string into an enum constant by matching it against each constant's
 * @SerializedName value and its alternates. Constants without @SerializedName are skipped, and the
 * first match in declaration order wins. When nothing matches, the constant marked
 * @SerializedDefaultValue is returned, or null if no constant is marked. Reflection failures
 * inside the matching loop go to the optional errorHandler, and the search then goes on.
 */
package com.dorvofen.biz.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.dorvofen.biz.utils.annotations.SerializedDefaultValue
import java.lang.reflect.Type

class EnumTypeAdapter<T : Enum<T>>
constructor(private val errorHandler: ((Exception) -> Unit)? = null) : JsonDeserializer<T?> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        val enumClass = typeOfT as Class<T?>
        // This line runs outside the try block, so an exception here reaches the caller, not
        // errorHandler.
        val jsonName = json.asString
        val enumConstants = enumClass.enumConstants
        var defaultEnum: T? = null
        if (enumConstants != null) {
            // the last constant marked as default wins
            enumConstants.forEach {
                if (enumClass.getField(it!!.name).getAnnotation(SerializedDefaultValue::class.java) != null) {
                    defaultEnum = it
                }
            }
        }
        enumConstants?.let { enumTypes ->
            for (enumType: T? in enumTypes) {
                val name: String = enumType!!.name
                try {
                    val enumField = enumClass.getField(name)
                    val serializedNameAnnotation = enumField.getAnnotation(SerializedName::class.java)
                        ?: continue
                    val serializedName = serializedNameAnnotation.value
                    // Example: @SerializedName(value = "a", alternate = ["b"]) matches the JSON
                    // string "b" through the alternate loop below.
                    var matches = serializedName == jsonName
                    for (alternate in serializedNameAnnotation.alternate) {
                        if (alternate == jsonName) {
                            matches = true
                            break
                        }
                    }
                    if (!matches) {
                        continue
                    }
                    return enumType
                } catch (e: Exception) {
                    errorHandler?.invoke(e)
                }
            }
        }

        return defaultEnum
    }


}
