/*
 * Holds a person's contact and identity details as an immutable value. id, email and both names
 * are required, while address, phone, birthday, gender and ssn are optional. equals and hashCode
 * cover all 13 fields in the same order, so instances behave consistently as map keys or set
 * members.
 */
package planday.domain.hr.entities

class PersonalDetailsEntity(
    val id: Long,
    val email: String,
    val firstName: String,
    val lastName: String,
    val zip: String?,
    val street: String?,
    val street2: String?,
    val city: String?,
    val cellPhonePrefix: String?,
    val cellPhone: String?,
    val birthday: String?,
    val gender: String?,
    val ssn: String?
) {

    /**
     * Returns false at the first differing field. Two nulls in the same optional field count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalDetailsEntity) return false

        if (id != other.id) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (zip != other.zip) return false
        if (street != other.street) return false
        if (street2 != other.street2) return false
        if (city != other.city) return false
        if (cellPhonePrefix != other.cellPhonePrefix) return false
        if (cellPhone != other.cellPhone) return false
        if (birthday != other.birthday) return false
        if (gender != other.gender) return false
        if (ssn != other.ssn) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode xors the high 32 bits into the low 32. An id of 7 therefore seeds 7, and
        // ids that differ in both halves in ways that cancel can collide.
        var result = id.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        // Each null optional field adds 0 after the multiply by 31. For example, a running result
        // of 7 followed by a null zip becomes 217.
        result = 31 * result + (zip?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (street2?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (cellPhonePrefix?.hashCode() ?: 0)
        result = 31 * result + (cellPhone?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (ssn?.hashCode() ?: 0)
        return result
    }

    /**
     * The output includes ssn, birthday and phone in plain text wherever this string is printed.
     */
    override fun toString(): String {
        return "PersonalDetailsEntity(id=$id, email=$email, firstName=$firstName, " +
                "lastName=$lastName, zip=$zip, street=$street, street2=$street2, city=$city, " +
                "cellPhonePrefix=$cellPhonePrefix, cellPhone=$cellPhone, birthday=$birthday, " +
                "gender=$gender, ssn=$ssn)"
    }
}
