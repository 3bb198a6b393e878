package com.dorvofen.repositories.hr.network.serializer

import com.dorvofen.repositories.hr.network.model.ProfileSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The unknown type carries no value: it is read from a JSON null, the only value that
 * ProfileSettingsSerializer sends here, and written back as one.
 */
internal object UnknownProfileSettingTypeSerializer : KSerializer<ProfileSettings.UnknownProfileSettingType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("UnknownProfileSettingType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ProfileSettings.UnknownProfileSettingType {
        decoder.decodeNull()
        return ProfileSettings.UnknownProfileSettingType
    }

    override fun serialize(encoder: Encoder, value: ProfileSettings.UnknownProfileSettingType) {
        encoder.encodeNull()
    }
}
