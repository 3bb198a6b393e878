/*
 * Models the values of typed fields received over the network as a sealed hierarchy, with one
 * subclass per kind of value. Each data class is bound to its own serializer through
 * @Serializable(with = ...), so encoding and decoding for that kind run in the named serializer
 * rather than in plugin-generated code. Each subclass also implements a matching ValueTypeEntity
 * interface by overriding its value property, so a decoded instance can be handed to domain code
 * as that entity type without a separate mapping step.
 */
package planday.repositories.mobilepeopleapp.network.model

import java.time.LocalDate

import kotlinx.serialization.Serializable

import planday.domain.mobilepeopleapp.entities.ValueTypeEntity
import planday.repositories.mobilepeopleapp.serializer.ValueTypeAvatarSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeBooleanSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeCountrySerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeDateSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeDepartmentsSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeDropDownSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeEmailSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeEmployeeGroupsSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeImageSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeNumericSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypePhoneSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypePublicInfoSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeRelatedTextFieldSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeSecurityGroupsSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeStateSerializer
import planday.repositories.mobilepeopleapp.serializer.ValueTypeStringSerializer

@Suppress("ClassName", "SpellCheckingInspection", "unused")
@Serializable
sealed class ValueType {

    @Serializable(with = ValueTypeAvatarSerializer::class)
    data class Avatar(override val value: String?) : ValueType(), ValueTypeEntity.AvatarEntity

    /**
     * The value is a Double, so a whole number such as 5 is held as 5.0.
     */
    @Serializable(with = ValueTypeNumericSerializer::class)
    data class Numeric(override val value: Double?) : ValueType(), ValueTypeEntity.NumericEntity

    @Serializable(with = ValueTypeStringSerializer::class)
    data class ValueTypeString(override val value: String?) : ValueType(), ValueTypeEntity.StringEntity

    @Serializable(with = ValueTypeImageSerializer::class)
    data class ValueTypeImage(override val value: String?) : ValueType(), ValueTypeEntity.ImageEntity

    @Serializable(with = ValueTypeStateSerializer::class)
    data class State(override val value: StateValueItem?) : ValueType(), ValueTypeEntity.StateEntity

    /**
     * ValueTypeBoolean and PublicInfo both wrap Boolean?, but they are separate types with
     * separate serializers and entity interfaces, so callers tell them apart by type, not by
     * value.
     */
    @Serializable(with = ValueTypeBooleanSerializer::class)
    data class ValueTypeBoolean(override val value: Boolean?) : ValueType(), ValueTypeEntity.BooleanEntity

    @Serializable(with = ValueTypePublicInfoSerializer::class)
    data class PublicInfo(override val value: Boolean?) : ValueType(), ValueTypeEntity.PublicInfo

    @Serializable(with = ValueTypeCountrySerializer::class)
    data class Country(override val value: CountryValueItem?) : ValueType(), ValueTypeEntity.CountryEntity

    /**
     * Unlike most subclasses here, value is non-null, as it also is in DropDown, so a Phone always
     * carries a PhoneValueItem.
     */
    @Serializable(with = ValueTypePhoneSerializer::class)
    data class Phone(override val value: PhoneValueItem) : ValueType(), ValueTypeEntity.PhoneEntity

    @Serializable(with = ValueTypeEmailSerializer::class)
    data class Email(override val value: String?) : ValueType(), ValueTypeEntity.EmailEntity

    /**
     * kotlinx.serialization has no built-in serializer for java.time.LocalDate, so this subclass
     * relies on its custom serializer to read and write dates.
     */
    @Serializable(with = ValueTypeDateSerializer::class)
    data class ValueTypeDate(override val value: LocalDate?) : ValueType(), ValueTypeEntity.DateEntity

    /**
     * The list is non-null, so having no groups is represented as an empty list rather than null,
     * and the same holds for EmployeeGroups and Departments.
     */
    @Serializable(with = ValueTypeSecurityGroupsSerializer::class)
    data class SecurityGroups(override val value: List<TagsValueItem>) : ValueType(), ValueTypeEntity.SecurityGroupsEntity

    @Serializable(with = ValueTypeEmployeeGroupsSerializer::class)
    data class EmployeeGroups(override val value: List<TagsValueItem>) : ValueType(), ValueTypeEntity.EmployeeGroupsEntity

    @Serializable(with = ValueTypeDropDownSerializer::class)
    data class DropDown(override val value: DropdownValueItem) : ValueType(), ValueTypeEntity.DropDownEntity

    @Serializable(with = ValueTypeDepartmentsSerializer::class)
    data class Departments(override val value: List<DepartmentValueItem>) : ValueType(), ValueTypeEntity.DepartmentsEntity

    @Serializable(with = ValueTypeRelatedTextFieldSerializer::class)
    data class RelatedTextField(override val value: String?) : ValueType(), ValueTypeEntity.RelatedTextFieldEntity

    /**
     * Unknown is a singleton that carries no value, and it uses the plugin-generated serializer
     * instead of a custom one.
     */
    @Serializable
    object Unknown : ValueType(), ValueTypeEntity.UnknownEntity
}
