/*
 * Converts ProfileSettingsBoolean to and from a bare JSON boolean, so only the wrapped value
 * appears in the payload and the wrapper never shows up as an object.
 */
package com.dorvofen.repositories.hr.network.serializer

import com.dorvofen.repositories.hr.network.model.ProfileSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ProfileSettingsBooleanSerializer : KSerializer<ProfileSettings.ProfileSettingsBoolean> {
    /**
     * The PrimitiveKind tells formats to treat this type as a plain boolean rather than a
     * structure with fields.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ProfileSettingsBoolean", PrimitiveKind.BOOLEAN)

    /**
     * Reads one boolean token and wraps it; the decoder decides what happens on a token that is
     * not a boolean.
     */
    override fun deserialize(decoder: Decoder) = ProfileSettings.ProfileSettingsBoolean(decoder.decodeBoolean())

    override fun serialize(encoder: Encoder, value: ProfileSettings.ProfileSettingsBoolean) {
        encoder.encodeBoolean(value.value)
    }
}
