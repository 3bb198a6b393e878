/*
 * Converts ProfileSettingsInteger to and from a bare JSON integer, keeping the wrapper out of the
 * encoded form.
 */
package com.dorvofen.repositories.hr.network.serializer

import com.dorvofen.repositories.hr.network.model.ProfileSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ProfileSettingsIntegerSerializer : KSerializer<ProfileSettings.ProfileSettingsInteger> {
    /**
     * The PrimitiveKind tells formats to treat this type as a plain Int rather than a structure
     * with fields.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ProfileSettingsInteger", PrimitiveKind.INT)

    /**
     * Reads one Int token and wraps it; a value with a fraction, such as 2.5, makes decodeInt
     * fail.
     */
    override fun deserialize(decoder: Decoder) = ProfileSettings.ProfileSettingsInteger(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: ProfileSettings.ProfileSettingsInteger) {
        encoder.encodeInt(value.value)
    }
}
