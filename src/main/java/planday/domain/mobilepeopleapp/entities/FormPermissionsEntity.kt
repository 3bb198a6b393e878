/*
 * Flag telling whether the primary-department option is enabled in the form.
 */
package planday.domain.mobilepeopleapp.entities

interface FormPermissionsEntity {
    val isPrimaryDepartmentEnabled: Boolean
}
