/*
 * Picks the ProfileSettings subtype for a JSON value by inspecting the primitive's content, so
 * settings of mixed types decode without a type field.
 */
package com.dorvofen.repositories.hr.network.serializer

import com.dorvofen.repositories.hr.network.model.ProfileSettings
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

internal object ProfileSettingsSerializer
    : JsonContentPolymorphicSerializer<ProfileSettings>(ProfileSettings::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ProfileSettings> {
        // Any element that is not a JsonPrimitive, such as an object or array, fails here with
        // ClassCastException.
        val primitive = element as JsonPrimitive
        // Checked from the most specific primitive type to the least specific one
        return when {
            primitive.booleanOrNull != null -> ProfileSettings.ProfileSettingsBoolean.serializer()
            primitive.intOrNull != null -> ProfileSettings.ProfileSettingsInteger.serializer()
            // Numbers that don't fit the Int branch land here: 1.5 or 3000000000 both parse as
            // doubles.
            primitive.content.toDoubleOrNull() != null -> ProfileSettings.ProfileSettingsDouble.serializer()
            // JsonNull matches none of the branches and is not a string, so it reaches the
            // fallback.
            primitive.isString -> ProfileSettings.ProfileSettingsString.serializer()
            else -> ProfileSettings.UnknownProfileSettingType.serializer()
        }
    }
}
