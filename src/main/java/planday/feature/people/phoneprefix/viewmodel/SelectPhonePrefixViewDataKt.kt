/*
 * Converts prefix entities into view data in the same order, marking as selected only entries
 * whose id matches the given id.
 */
package planday.feature.people.phoneprefix.viewmodel

import planday.domain.mobilepeopleapp.entities.PhonePrefixEntity

fun List<PhonePrefixEntity>.mapToViewData(selectedPhonePrefixId: Long?): List<PhonePrefixViewData> =
    map {
        // A null id leaves every entry unselected.
        if (selectedPhonePrefixId != null && it.id == selectedPhonePrefixId) {
            PhonePrefixViewData.fromEntity(it).copy(isSelected = true)
        } else {
            PhonePrefixViewData.fromEntity(it)
        }
    }
