/*
 * Runs the recipient search for the compose screen. It fetches contacts for the typed filter,
 * drops anything already chosen, and narrows the cached groups, departments and skills to names
 * that contain the filter. The result is written into the shared view data and published
 * afterwards.
 */
package planday.features.messages.viewmodel

import java.util.LinkedHashSet
import java.util.Locale

import kotlinx.coroutines.withContext

import planday.domain.messages.entities.ContactEntity
import planday.domain.messages.entities.PortalDetailsEntity
import planday.features.messages.viewmodel.viewdata.SearchDepartmentViewData
import planday.features.messages.viewmodel.viewdata.SearchGroupViewData
import planday.features.messages.viewmodel.viewdata.SearchRecipientViewData
import planday.features.messages.viewmodel.viewdata.SearchResultViewData
import planday.features.messages.viewmodel.viewdata.SearchSkillViewData
import planday.util.logger.TLog

/**
 * Any failure, including the search use case or reading portalDetails, is only logged, and the
 * view is not republished.
 */
internal suspend fun ComposeMessageViewModel.searchRecipient(filter: String) {
    try {
        val recipients: List<ContactEntity> = searchContactsUseCase.execute(portalDetails, filter)
        // The filtering runs on the default dispatcher while writing into the view data. The
        // loading flag and the publish happen back on the calling context.
        withContext(coroutineContextProvider.default) {
            searchRecipientResults(this@searchRecipient, recipients, filter)
        }
        loading.setValue(false)
        publishViewData()
    } catch (t: Throwable) {
        TLog.logThrowable(t)
    }
}

private fun searchRecipientResults(
    model: ComposeMessageViewModel,
    employees: List<ContactEntity>,
    filter: String
) {
    // The unfiltered contact list is stored, not the filtered one.
    model.contacts = employees

    // Contacts are dropped when their id equals the id of any selected legacy recipient, whatever
    // that recipient's type.
    val recipients = employees.filter { recipient ->
        model.getViewData().selectedRecipients.legacyRecipients.none { recipient.id == it.id }
    }.map { recipient ->
        // CommunicationRepositoryImpl fills ContactEntity as (id, portal id, portal name, name, ...),
        // so the contact's own name is the fourth field (email), not the portal name in name.
        SearchRecipientViewData(
            id = recipient.id,
            name = recipient.email ?: ""
        )
    }.toList()

    val filteredPortalDetails: PortalDetailsEntity = model.portalDetails.run {

        val filteredGroups = groups?.filter { group ->
            val isInSelected = model.getViewData().selectedRecipients.legacyRecipients.any {
                group.groupId == it.id
            }
            val hasMatchingQuery =
                group.groupName?.lowercase(Locale.ROOT)
                    ?.contains(filter.lowercase(Locale.ROOT)) ?: false
            // Matching is a case-insensitive substring test using Locale.ROOT, and a null name
            // never matches. Example: the filter "Sal" matches "Sales Team", because "sal" is in
            // "sales team".
            !isInSelected && hasMatchingQuery
        }

        val filteredDepartments = departments?.filter { department ->
            val isInSelected = model.getViewData().selectedRecipients.legacyRecipients.any {
                department.id == it.id
            }
            val hasMatchingQuery =
                department.name?.lowercase(Locale.ROOT)
                    ?.contains(filter.lowercase(Locale.ROOT)) ?: false
            !isInSelected && hasMatchingQuery
        }

        val filteredSkills = skills?.filter { skill ->
            val isInSelected = model.getViewData().selectedRecipients.legacyRecipients.any {
                skill.id == it.id
            }
            val hasMatchingQuery =
                skill.name?.lowercase(Locale.ROOT)?.contains(filter.lowercase(Locale.ROOT)) ?: false
            !isInSelected && hasMatchingQuery
        }

        PortalDetailsEntity(
            this.isPrimaryDepartmentEnabled,
            groups = filteredGroups,
            departments = filteredDepartments,
            skills = filteredSkills
        )
    }

    // Null lists become empty sets. LinkedHashSet keeps the order the portal details had.
    model.getViewData().searchData =
        SearchResultViewData(
            departments = filteredPortalDetails.departments?.mapTo(LinkedHashSet()) {
                SearchDepartmentViewData(
                    id = it.id,
                    name = it.name ?: ""
                )
            } ?: LinkedHashSet(),
            groups = filteredPortalDetails.groups?.mapTo(LinkedHashSet()) {
                SearchGroupViewData(
                    id = it.groupId,
                    name = it.groupName?:"")
            } ?: LinkedHashSet(),
            skills = filteredPortalDetails.skills?.mapTo(LinkedHashSet()) {
                SearchSkillViewData(
                    id = it.id,
                    name = it.name ?: ""
                )
            } ?: LinkedHashSet(),
            recipients = LinkedHashSet()
        )

    // The recipients set was just created empty, so this fills it with the contacts that survived
    // the filter.
    model.getViewData().searchData?.recipients?.clear()
    model.getViewData().searchData?.recipients?.addAll(recipients)
    // The empty state shows only when all four result sets are empty. The false fallback applies
    // only if searchData were null.
    model.getViewData().showSearchEmptyState =
        (model.getViewData().searchData?.let {
            it.departments.isNullOrEmpty()
                    && it.groups.isNullOrEmpty()
                    && it.skills.isNullOrEmpty()
                    && it.recipients.isEmpty()
        } ?: run {
            false
        })

}
