/*
 * The create form: permissions and a list named fields that holds sections.
 */
package planday.domain.mobilepeopleapp.entities

import planday.repositories.mobilepeopleapp.network.model.FormPermissions

interface CreateEmployeeFormEntity {
    val permissions: FormPermissions
    val fields: List<FormSectionEntity>
}
