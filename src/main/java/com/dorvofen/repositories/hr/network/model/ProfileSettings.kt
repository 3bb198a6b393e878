/*
 * Models one profile setting whose value is a string, an integer, a double or a boolean, plus a
 * fallback case. The sealed base and each case name their own custom serializers, so how a raw
 * value maps to a case is decided in those serializers.
 */
package com.dorvofen.repositories.hr.network.model

import com.dorvofen.repositories.hr.network.serializer.ProfileSettingsBooleanSerializer
import com.dorvofen.repositories.hr.network.serializer.ProfileSettingsDoubleSerializer
import com.dorvofen.repositories.hr.network.serializer.ProfileSettingsIntegerSerializer
import com.dorvofen.repositories.hr.network.serializer.ProfileSettingsSerializer
import com.dorvofen.repositories.hr.network.serializer.ProfileSettingsStringSerializer
import com.dorvofen.repositories.hr.network.serializer.UnknownProfileSettingTypeSerializer

import kotlinx.serialization.Serializable

/**
 * Being sealed, every setting is one of the five cases below, so a when over it can be exhaustive.
 */
@Serializable(with = ProfileSettingsSerializer::class)
sealed class ProfileSettings {
    @Serializable(with = ProfileSettingsStringSerializer::class)
    data class ProfileSettingsString(val value: String) : ProfileSettings()

    @Serializable(with = ProfileSettingsIntegerSerializer::class)
    data class ProfileSettingsInteger(val value: Int) : ProfileSettings()

    @Serializable(with = ProfileSettingsDoubleSerializer::class)
    data class ProfileSettingsDouble(val value: Double) : ProfileSettings()

    @Serializable(with = ProfileSettingsBooleanSerializer::class)
    data class ProfileSettingsBoolean(val value: Boolean) : ProfileSettings()

    /**
     * Internal, so code outside this module cannot name it, and a when over ProfileSettings there
     * needs an else branch.
     */
    @Serializable(with = UnknownProfileSettingTypeSerializer::class)
    internal data object UnknownProfileSettingType : ProfileSettings()
}
