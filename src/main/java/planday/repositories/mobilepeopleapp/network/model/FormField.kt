/*
 * Models one form field as the network sends it: a sealed family of kotlinx.serialization data
 * classes that also serve as the domain's FormFieldEntity. Each of the seventeen nested classes
 * has the same flags and names plus a `value` typed to one specific ValueType variant, so a
 * field's Kotlin class fixes which kind of value it can hold. Decoding goes through
 * FormFieldPolymorphicSerializer, named on the sealed base, which must produce a FormField. The
 * base then presents the raw JSON properties as the entity's key, title, isRequired and isReadOnly
 * through getters computed on each read, so no separate conversion step is needed.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.FormFieldEntity
import planday.repositories.mobilepeopleapp.serializer.FormFieldPolymorphicSerializer

@Serializable(FormFieldPolymorphicSerializer::class)
sealed class FormField : FormFieldEntity {
    /**
     * Abstract here and supplied as a constructor property by every nested class; the entity sees
     * it unchanged as isRequired.
     */
    abstract val required: Boolean
    /**
     * Inverted for the entity: allowEditing = true gives isReadOnly = false, and allowEditing =
     * false gives isReadOnly = true.
     */
    abstract val allowEditing: Boolean
    /**
     * Non-null, unlike label, so title always has a value, passed through unchanged.
     */
    abstract val propertyName: String
    /**
     * A null label and an empty label give the same key, so code reading only the entity cannot
     * tell them apart.
     */
    abstract val label: String?
    abstract val translationTerm: String?

    // The entity names the JSON fields differently: the property name is the title (the field's id
    // in the forms), the label the key (empty when the server sends none), and a field that allows
    // no editing is read-only.
    override val key: String get() = label.orEmpty()
    /**
     * These overrides have getters only and no backing fields, so they are recomputed on each read
     * and take no part in the nested classes' serialization.
     */
    override val title: String get() = propertyName
    override val isRequired: Boolean get() = required
    override val isReadOnly: Boolean get() = !allowEditing

    /**
     * Every nested class has this same constructor shape, and only the declared type of value
     * differs. FormField declares neither value nor type, so those overrides fill members of the
     * entity; type stays a raw String, and nothing here checks that it agrees with the class of
     * value.
     */
    @Serializable
    data class FormFieldString(override val value: ValueType.ValueTypeString,
                               override val type: String,
                               override val required: Boolean,
                               override val allowEditing: Boolean,
                               override val propertyName: String,
                               override val label: String?,
                               override val translationTerm: String?
    ) : FormField()

    /**
     * The parameter type restricts value to ValueType.ValueTypeImage, so a FormFieldImage cannot
     * be built around any other variant.
     */
    @Serializable
    data class FormFieldImage(override val value: ValueType.ValueTypeImage,
                              override val type: String,
                              override val required: Boolean,
                              override val allowEditing: Boolean,
                              override val propertyName: String,
                              override val label: String?,
                              override val translationTerm: String?
    ): FormField()

    /**
     * As a data class with only val properties, two instances are equal when all seven properties
     * match, value included, and copy(allowEditing = false) derives a read-only field without
     * touching the original.
     */
    @Serializable
    data class FormFieldBoolean(override val value: ValueType.ValueTypeBoolean,
                                override val type: String,
                                override val required: Boolean,
                                override val allowEditing: Boolean,
                                override val propertyName: String,
                                override val label: String?,
                                override val translationTerm: String?
    ): FormField()

    @Serializable
    data class FormFieldDate(override val value: ValueType.ValueTypeDate,
                             override val type: String,
                             override val required: Boolean,
                             override val allowEditing: Boolean,
                             override val propertyName: String,
                             override val label: String?,
                             override val translationTerm: String?
    ): FormField()

    /**
     * No parameter has a default, so code that builds one directly must pass label and
     * translationTerm explicitly, even when they are null.
     */
    @Serializable
    data class FormFieldPhone(override val value: ValueType.Phone,
                              override val type: String,
                              override val required: Boolean,
                              override val allowEditing: Boolean,
                              override val propertyName: String,
                              override val label: String?,
                              override val translationTerm: String?
    ): FormField()

    @Serializable
    data class FormFieldEmail(override val value: ValueType.Email,
                              override val type: String,
                              override val required: Boolean,
                              override val allowEditing: Boolean,
                              override val propertyName: String,
                              override val label: String?,
                              override val translationTerm: String?
    ): FormField()

    /**
     * The value type here is ValueType.RelatedTextField, distinct from the ValueTypeString used by
     * FormFieldString, so the two cannot be mixed up in a `when` over value.
     */
    @Serializable
    data class FormFieldRelatedTextField(override val value: ValueType.RelatedTextField,
                                         override val type: String,
                                         override val required: Boolean,
                                         override val allowEditing: Boolean,
                                         override val propertyName: String,
                                         override val label: String?,
                                         override val translationTerm: String?
    ): FormField()

    @Serializable
    data class FormFieldNumeric(override val value: ValueType.Numeric,
                                override val type: String,
                                override val required: Boolean,
                                override val allowEditing: Boolean,
                                override val propertyName: String,
                                override val label: String?,
                                override val translationTerm: String?
    ): FormField()

    @Serializable
    data class FormFieldPublicInfo(override val value: ValueType.PublicInfo,
                                   override val type: String,
                                   override val required: Boolean,
                                   override val allowEditing: Boolean,
                                   override val propertyName: String,
                                   override val label: String?,
                                   override val translationTerm: String?
    ): FormField()

    @Serializable
    data class FormFieldDepartment(override val value: ValueType.Departments,
                                   override val type: String,
                                   override val required: Boolean,
                                   override val allowEditing: Boolean,
                                   override val propertyName: String,
                                   override val label: String?,
                                   override val translationTerm: String?
    ): FormField()

    /**
     * value is limited to ValueType.DropDown; whatever that type carries is all a
     * FormFieldDropDown exposes as its value.
     */
    @Serializable
    data class FormFieldDropDown(override val value: ValueType.DropDown,
                                 override val type: String,
                                 override val required: Boolean,
                                 override val allowEditing: Boolean,
                                 override val propertyName: String,
                                 override val label: String?,
                                 override val translationTerm: String?
    ): FormField()

    @Serializable
    data class FormFieldState(override val value: ValueType.State,
                              override val type: String,
                              override val required: Boolean,
                              override val allowEditing: Boolean,
                              override val propertyName: String,
                              override val label: String?,
                              override val translationTerm: String?
    ): FormField()

    @Serializable
    data class FormFieldCountry(override val value: ValueType.Country,
                                override val type: String,
                                override val required: Boolean,
                                override val allowEditing: Boolean,
                                override val propertyName: String,
                                override val label: String?,
                                override val translationTerm: String?
    ): FormField()

    @Serializable
    data class FormFieldAvatar(override val value: ValueType.Avatar,
                               override val type: String,
                               override val required: Boolean,
                               override val allowEditing: Boolean,
                               override val propertyName: String,
                               override val label: String?,
                               override val translationTerm: String?
    ): FormField()

    /**
     * value is typed as ValueType.EmployeeGroups; the base mappings for key, title and the two
     * flags apply to it unchanged.
     */
    @Serializable
    data class FormFieldEmployeeGroups(override val value: ValueType.EmployeeGroups,
                                       override val type: String,
                                       override val required: Boolean,
                                       override val allowEditing: Boolean,
                                       override val propertyName: String,
                                       override val label: String?,
                                       override val translationTerm: String?
    ): FormField()

    @Serializable
    data class FormFieldSecurityGroups(override val value: ValueType.SecurityGroups,
                                       override val type: String,
                                       override val required: Boolean,
                                       override val allowEditing: Boolean,
                                       override val propertyName: String,
                                       override val label: String?,
                                       override val translationTerm: String?
    ): FormField()

    /**
     * Carries ValueType.Unknown but still needs every base property, so key, title, isRequired and
     * isReadOnly are derived for it in the same way as for every other field.
     */
    @Serializable
    data class FormFieldUnknown(override val value: ValueType.Unknown,
                                override val type: String,
                                override val required: Boolean,
                                override val allowEditing: Boolean,
                                override val propertyName: String,
                                override val label: String?,
                                override val translationTerm: String?
    ): FormField()
}
