/*
 * Carries one employee record as an immutable value: identity, contact, time-zone, pay and status
 * fields, plus untyped department, security-group and role lists. equals, hashCode and toString
 * are written by hand over all 26 fields in declaration order. They must be edited together
 * whenever a field is added or removed. Both equals and hashCode cover the same fields with
 * compatible comparisons, so equal instances yield equal hashes.
 */
package planday.domain.hr.entities

class ItemEntity(
val id: Int,
val firstName: String,
val lastName: String,
val name: String,
val email: String?,
val timeZone: String?,
val userName: String,
val countryId: Int,
val hasAvatar: Boolean,
val departments: List<Any>,
val securityGroups: List<Any>,
val gender: String?,
val payRate: Double,
val isPublic: Boolean,
val hasBeenOnline: Boolean,
val cellPhone: String?,
val cellPhoneCountryId: Int,
val cellPhoneCountryCode: String?,
val salaryIdentifier: String,
val dateCreated: String,
val employeeTypeId: Int,
val employeeType: Int,
val maxAccessPriority: Int,
val isDeleted: Boolean,
val timeZoneId: Int,
val roles: List<Any>
) {
    /**
     * Returns false at the first differing field, checked in declaration order. The five nullable
     * strings compare null to null as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemEntity) return false

        if (id != other.id) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (timeZone != other.timeZone) return false
        if (userName != other.userName) return false
        if (countryId != other.countryId) return false
        if (hasAvatar != other.hasAvatar) return false
        // List comparisons are element-wise and order-sensitive, and they rely on each element's
        // own equals.
        if (departments != other.departments) return false
        if (securityGroups != other.securityGroups) return false
        if (gender != other.gender) return false
        // compareTo gives Double a total order, unlike IEEE ==. Under it, NaN equals NaN and 0.0
        // differs from -0.0. This matches how Double.hashCode below treats those values, which
        // keeps equals and hashCode consistent.
        if (payRate.compareTo(other.payRate) != 0) return false
        if (isPublic != other.isPublic) return false
        if (hasBeenOnline != other.hasBeenOnline) return false
        if (cellPhone != other.cellPhone) return false
        if (cellPhoneCountryId != other.cellPhoneCountryId) return false
        if (cellPhoneCountryCode != other.cellPhoneCountryCode) return false
        if (salaryIdentifier != other.salaryIdentifier) return false
        if (dateCreated != other.dateCreated) return false
        if (employeeTypeId != other.employeeTypeId) return false
        if (employeeType != other.employeeType) return false
        if (maxAccessPriority != other.maxAccessPriority) return false
        if (isDeleted != other.isDeleted) return false
        if (timeZoneId != other.timeZoneId) return false
        if (roles != other.roles) return false

        return true
    }

    override fun hashCode(): Int {
        // The fold is seeded with the raw id, since an Int's hash is the Int itself. Each later
        // step computes 31 times the running result plus the next field's hash. For example, id 2
        // followed by a firstName hashing to 5 gives 31*2+5 = 67. Int overflow simply wraps.
        var result = id
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + name.hashCode()
        // A null optional field contributes 0, in line with equals treating two nulls as equal.
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + userName.hashCode()
        // Int fields are added directly, with no hashCode call, because their value is their hash.
        result = 31 * result + countryId
        result = 31 * result + hasAvatar.hashCode()
        result = 31 * result + departments.hashCode()
        result = 31 * result + securityGroups.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        // Double.hashCode is derived from the value's bit pattern. As a result, 0.0 and -0.0 hash
        // differently, consistent with the compareTo check in equals.
        result = 31 * result + payRate.hashCode()
        result = 31 * result + isPublic.hashCode()
        result = 31 * result + hasBeenOnline.hashCode()
        result = 31 * result + (cellPhone?.hashCode() ?: 0)
        result = 31 * result + cellPhoneCountryId
        result = 31 * result + (cellPhoneCountryCode?.hashCode() ?: 0)
        result = 31 * result + salaryIdentifier.hashCode()
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + employeeTypeId
        result = 31 * result + employeeType
        result = 31 * result + maxAccessPriority
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + timeZoneId
        result = 31 * result + roles.hashCode()
        return result
    }

    /**
     * Includes every field, so the string carries email, phone numbers, salary identifier and pay
     * rate wherever it is printed.
     */
    override fun toString(): String {
        return "ItemEntity(id=$id, firstName=$firstName, lastName=$lastName, name=$name, " +
                "email=$email, timeZone=$timeZone, userName=$userName, countryId=$countryId, " +
                "hasAvatar=$hasAvatar, departments=$departments, securityGroups=$securityGroups, " +
                "gender=$gender, payRate=$payRate, isPublic=$isPublic, hasBeenOnline=$hasBeenOnline, " +
                "cellPhone=$cellPhone, cellPhoneCountryId=$cellPhoneCountryId, " +
                "cellPhoneCountryCode=$cellPhoneCountryCode, salaryIdentifier=$salaryIdentifier, " +
                "dateCreated=$dateCreated, employeeTypeId=$employeeTypeId, employeeType=$employeeType, " +
                "maxAccessPriority=$maxAccessPriority, isDeleted=$isDeleted, " +
                "timeZoneId=$timeZoneId, roles=$roles)"
    }
}
