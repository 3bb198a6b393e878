/*
 * Persists the schedule grid's per-user view preferences under keys scoped to both user and
 * company, through a ScheduleGridKeyValueStore. load rebuilds a ScheduleGridUserPreferences from
 * those keys and falls back to the entity's defaults for anything missing. save writes every field
 * back, partly through the single-field save methods, which callers can also use on their own.
 * Enums are stored by constant name, so a renamed constant no longer matches and loads as the
 * default.
 */
package planday.shared.shared.mobile.schedule.grid.data.storage

import planday.shared.shared.mobile.schedule.grid.domain.entity.FirstDayOfWeek
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDepartment
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridUserPreferences
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSettingsSection
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

class ScheduleGridPreferencesStorage(internal val store: ScheduleGridKeyValueStore) {

    /**
     * Each field is read on its own. A stored enum name that matches no constant falls back like a
     * missing key. The department is built only when its id key exists, with a missing name
     * becoming "" and a missing count 0. firstDayOfWeek has no default and stays null when absent
     * or unmatched.
     */
    fun load(userId: Long, companyId: Long): ScheduleGridUserPreferences {
        val defaults = ScheduleGridUserPreferences()
        return ScheduleGridUserPreferences(
            viewMode = store
                .getString(key(companyId, userId, "viewMode"))
                ?.let { persisted -> ScheduleViewMode.entries.firstOrNull { it.name == persisted } }
                ?: defaults.viewMode,
            sortMode = store
                .getString(key(companyId, userId, "sortMode"))
                ?.let { persisted -> ScheduleSortMode.entries.firstOrNull { it.name == persisted } }
                ?: defaults.sortMode,
            selectedDepartment = store.getLong(key(companyId, userId, "selectedDepartmentId"))?.let { departmentId ->
                ScheduleGridDepartment(
                    id = departmentId,
                    name = store.getString(key(companyId, userId, "selectedDepartmentName")).orEmpty(),
                    numberOfEmployees = store
                        .getLong(key(companyId, userId, "selectedDepartmentNumberOfEmployees"))
                        ?.toInt()
                        ?: 0
                )
            },
            showPayroll = store.getBoolean(key(companyId, userId, "showPayroll")) ?: defaults.showPayroll,
            showAbsenceTimeOff = store.getBoolean(
                key(companyId, userId, "showAbsenceTimeOff")
            ) ?: defaults.showAbsenceTimeOff,
            showAvailability = store.getBoolean(
                key(companyId, userId, "showAvailability")
            ) ?: defaults.showAvailability,
            quickScheduleMode = store.getBoolean(
                key(companyId, userId, "quickScheduleMode")
            ) ?: defaults.quickScheduleMode,
            firstDayOfWeek = store
                .getString(key(companyId, userId, "firstDayOfWeek"))
                ?.let { persisted -> FirstDayOfWeek.entries.firstOrNull { it.name == persisted } },
            isViewSettingsExpanded = store.getBoolean(
                key(companyId, userId, "viewSettingsExpanded")
            ) ?: defaults.isViewSettingsExpanded,
            isCustomizeScheduleExpanded = store.getBoolean(
                key(companyId, userId, "customizeScheduleExpanded")
            ) ?: defaults.isCustomizeScheduleExpanded
        )
    }

    /**
     * For a null department only the id key is removed; the leftover name and count keys are
     * harmless because load reads them only when an id is present. A null firstDayOfWeek removes
     * its key, so the next load returns null.
     */
    fun save(userId: Long, companyId: Long, preferences: ScheduleGridUserPreferences) {
        saveViewMode(companyId, userId, preferences.viewMode)
        saveSortMode(companyId, userId, preferences.sortMode)
        store.putBoolean(key(companyId, userId, "showPayroll"), preferences.showPayroll)
        store.putBoolean(key(companyId, userId, "showAbsenceTimeOff"), preferences.showAbsenceTimeOff)
        store.putBoolean(key(companyId, userId, "showAvailability"), preferences.showAvailability)
        store.putBoolean(key(companyId, userId, "quickScheduleMode"), preferences.quickScheduleMode)
        saveSectionExpanded(companyId, userId, ScheduleSettingsSection.VIEW_SETTINGS, preferences.isViewSettingsExpanded)
        saveSectionExpanded(
            companyId,
            userId,
            ScheduleSettingsSection.CUSTOMIZE_SCHEDULE,
            preferences.isCustomizeScheduleExpanded
        )
        preferences.selectedDepartment?.let { saveDepartment(companyId, userId, it) } ?: store.remove(
            key(companyId, userId, "selectedDepartmentId")
        )
        preferences.firstDayOfWeek?.let {
            store.putString(key(companyId, userId, "firstDayOfWeek"), it.name)
        } ?: store.remove(key(companyId, userId, "firstDayOfWeek"))
    }

    fun saveViewMode(companyId: Long, userId: Long, mode: ScheduleViewMode) {
        store.putString(key(companyId, userId, "viewMode"), mode.name)
    }

    fun saveSortMode(companyId: Long, userId: Long, mode: ScheduleSortMode) {
        store.putString(key(companyId, userId, "sortMode"), mode.name)
    }

    /**
     * Writes three separate keys; the Int employee count is widened to Long and narrowed back with
     * toInt on load.
     */
    fun saveDepartment(companyId: Long, userId: Long, department: ScheduleGridDepartment) {
        store.putLong(department.id, key(companyId, userId, "selectedDepartmentId"))
        store.putString(key(companyId, userId, "selectedDepartmentName"), department.name)
        store.putLong(
            department.numberOfEmployees.toLong(),
            key(companyId, userId, "selectedDepartmentNumberOfEmployees")
        )
    }

    fun saveSectionExpanded(
        companyId: Long,
        userId: Long,
        section: ScheduleSettingsSection,
        expanded: Boolean
    ) {
        // The when has no else, so a new section value fails to compile until it gets a suffix
        // here; each suffix must match the name load reads.
        val suffix = when (section) {
            ScheduleSettingsSection.VIEW_SETTINGS -> "viewSettingsExpanded"
            ScheduleSettingsSection.CUSTOMIZE_SCHEDULE -> "customizeScheduleExpanded"
        }
        store.putBoolean(key(companyId, userId, suffix), expanded)
    }

    companion object {
        /**
         * Uses the same user-then-company prefix as key: department 7, company 2, user 5 gives
         * "schedule_grid.5.2.collapsed.7".
         */
        fun collapsedKey(departmentId: Long, companyId: Long, userId: Long): String =
            "schedule_grid.$userId.$companyId.collapsed.$departmentId"

        /**
         * The parameters come company first, but the key puts the user id first: key(2, 5,
         * "viewMode") gives "schedule_grid.5.2.viewMode". Changing this format leaves every stored
         * preference unreachable.
         */
        internal fun key(companyId: Long, userId: Long, name: String): String =
            "schedule_grid.$userId.$companyId.$name"
    }
}
