/*
 * Holds one drop-down choice by its id, with an optional label and translation term.
 */
package planday.feature.people.createoreditemployee.viewmodel

data class DropDownItem(
    val label: String?,
    val translationTerm: String?,
    val id: Long,
)
