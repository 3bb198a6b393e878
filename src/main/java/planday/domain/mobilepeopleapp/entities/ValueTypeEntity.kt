/*
 * A closed set of typed field values for employee form properties, each subtype holding one
 * nullable value. Because the interface is sealed, the compiler can check a `when` over the listed
 * subtypes for exhaustiveness.
 */
package planday.domain.mobilepeopleapp.entities

import java.time.LocalDate

import planday.repositories.mobilepeopleapp.network.model.CountryValueItem
import planday.repositories.mobilepeopleapp.network.model.DropdownValueItem
import planday.repositories.mobilepeopleapp.network.model.PhoneValueItem
import planday.repositories.mobilepeopleapp.network.model.StateValueItem

sealed interface ValueTypeEntity {
    interface StringEntity : ValueTypeEntity {
        val value: String?
    }

    interface EmailEntity : ValueTypeEntity {
        val value: String?
    }

    interface NumericEntity : ValueTypeEntity {
        val value: Double?
    }

    interface DateEntity : ValueTypeEntity {
        val value: LocalDate?
    }

    interface BooleanEntity : ValueTypeEntity {
        val value: Boolean?
    }

    /**
     * Holds the network model DropdownValueItem directly, not a domain type.
     */
    interface DropDownEntity : ValueTypeEntity {
        val value: DropdownValueItem?
    }

    interface ImageEntity : ValueTypeEntity {
        val value: String?
    }

    interface AvatarEntity : ValueTypeEntity {
        val value: String?
    }

    interface RelatedTextFieldEntity : ValueTypeEntity {
        val value: String?
    }

    interface StateEntity : ValueTypeEntity {
        val value: StateValueItem?
    }

    interface CountryEntity : ValueTypeEntity {
        val value: CountryValueItem?
    }

    interface PhoneEntity : ValueTypeEntity {
        val value: PhoneValueItem?
    }

    /**
     * The element type is not fixed, so readers must check or cast each element.
     */
    interface DepartmentsEntity : ValueTypeEntity {
        val value: List<*>?
    }

    /**
     * Same untyped list shape as DepartmentsEntity.
     */
    interface EmployeeGroupsEntity : ValueTypeEntity {
        val value: List<*>?
    }

    interface SecurityGroupsEntity : ValueTypeEntity {
        val value: List<*>?
    }

    /**
     * Has no value to read at all.
     */
    interface UnknownEntity : ValueTypeEntity

    /**
     * Holds a Boolean like BooleanEntity but is a separate subtype, so a `when` can handle it on
     * its own.
     */
    interface PublicInfo : ValueTypeEntity {
        val value: Boolean?
    }
}
