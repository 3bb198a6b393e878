/*
 * Picks which FormField subclass decodes a JSON form field object by reading its "type" string
 * and, for the Tags, Boolean and Image types, also its "propertyName" string. selectDeserializer
 * only chooses a serializer, and the library then decodes the same element with it. Any type, or
 * any Tags property name, not listed here falls back to FormFieldUnknown, so unrecognised fields
 * still decode.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import planday.repositories.mobilepeopleapp.network.model.FormField

object FormFieldPolymorphicSerializer :
    JsonContentPolymorphicSerializer<FormField>(FormField::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FormField> {
        // Every field object must carry both "type" and "propertyName" as primitives, even for
        // types that ignore propertyName; a missing key makes the cast fail.
        val type = (element.jsonObject["type"] as JsonPrimitive).content
        val propertyName = (element.jsonObject["propertyName"] as JsonPrimitive).content
        return when (type) {
            "RelatedTextField" -> FormField.FormFieldRelatedTextField.serializer()
            "Dropdown" -> FormField.FormFieldDropDown.serializer()
            "Phone" -> FormField.FormFieldPhone.serializer()
            "Email" -> FormField.FormFieldEmail.serializer()
            "Tags" -> {
                // For example, type "Tags" with propertyName "employee_groups" gives
                // FormFieldEmployeeGroups, while an unlisted name gives FormFieldUnknown.
                when (propertyName) {
                    "departments" -> FormField.FormFieldDepartment.serializer()
                    "employee_groups" -> FormField.FormFieldEmployeeGroups.serializer()
                    "security_groups" -> FormField.FormFieldSecurityGroups.serializer()
                    else -> FormField.FormFieldUnknown.serializer()
                }
            }
            "State" -> FormField.FormFieldState.serializer()
            "Country" -> FormField.FormFieldCountry.serializer()
            "Boolean" -> {
                when (propertyName) {
                    "is_public" -> FormField.FormFieldPublicInfo.serializer()
                    else -> FormField.FormFieldBoolean.serializer()
                }
            }
            "Date" -> FormField.FormFieldDate.serializer()
            "Numeric" -> FormField.FormFieldNumeric.serializer()
            "Text" -> FormField.FormFieldString.serializer()
            "Image" -> {
                when (propertyName) {
                    "avatar" -> FormField.FormFieldAvatar.serializer()
                    else -> FormField.FormFieldImage.serializer()
                }
            }
            else -> FormField.FormFieldUnknown.serializer()
        }
    }
}
