/*
 * Converts ProfileSettingsDouble to and from a bare JSON number, so only the wrapped double
 * appears in the payload.
 */
package com.dorvofen.repositories.hr.network.serializer

import com.dorvofen.repositories.hr.network.model.ProfileSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ProfileSettingsDoubleSerializer : KSerializer<ProfileSettings.ProfileSettingsDouble> {
    /**
     * The PrimitiveKind tells formats to treat this type as a plain double rather than a structure
     * with fields.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ProfileSettingsDouble", PrimitiveKind.DOUBLE)

    /**
     * Reads one double token and wraps it; an integral token such as 3 is read here as 3.0.
     */
    override fun deserialize(decoder: Decoder) = ProfileSettings.ProfileSettingsDouble(decoder.decodeDouble())

    override fun serialize(encoder: Encoder, value: ProfileSettings.ProfileSettingsDouble) {
        encoder.encodeDouble(value.value)
    }
}
