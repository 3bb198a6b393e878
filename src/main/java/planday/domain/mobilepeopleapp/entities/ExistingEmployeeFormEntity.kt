/*
 * An existing employee's edit form: permissions, full name and sections of fields.
 */
package planday.domain.mobilepeopleapp.entities

import planday.repositories.mobilepeopleapp.network.model.EmployeeFormPermissions

interface ExistingEmployeeFormEntity {
    val permissions: EmployeeFormPermissions
    val fullName: String
    val sections: List<FormSectionEntity>
}
