package planday.domain.portal.entities

/**
 * Legacy and current security keys come back as separate string lists.
 */
interface EmployeeSecurity {
    fun getLegacySecurities(): List<String>

    fun getSecurities(): List<String>
}
