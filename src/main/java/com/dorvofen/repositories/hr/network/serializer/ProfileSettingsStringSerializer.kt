/*
 * Converts ProfileSettingsString to and from a bare JSON string, so only the text itself is stored
 * in the payload.
 */
package com.dorvofen.repositories.hr.network.serializer

import com.dorvofen.repositories.hr.network.model.ProfileSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ProfileSettingsStringSerializer : KSerializer<ProfileSettings.ProfileSettingsString> {
    /**
     * The PrimitiveKind tells formats to treat this type as a plain string rather than a structure
     * with fields.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ProfileSettingsString", PrimitiveKind.STRING)

    /**
     * Reads one string token and wraps it as is, with no trimming or conversion.
     */
    override fun deserialize(decoder: Decoder) = ProfileSettings.ProfileSettingsString(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ProfileSettings.ProfileSettingsString) {
        // Writes the inner text as a quoted JSON string.
        encoder.encodeString(value.value)
    }
}
