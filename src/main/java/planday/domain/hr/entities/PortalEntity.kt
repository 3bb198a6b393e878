/*
 * Describes a portal: its country, currency, schedule settings, SMS sender name and user name
 * range flag, plus a list of untyped employee properties.
 */
package planday.domain.hr.entities

data class PortalEntity(
    val countryId: Long,
    val countryIsoCode: String,
    val currency: CurrencyEntity,
    val employeeProperties: List<Any>,
    val guid: String,
    val id: Long,
    val name: String,
    val schedule: ScheduleEntity,
    val smsSenderName: String,
    val useUserNameRange: Boolean
)
