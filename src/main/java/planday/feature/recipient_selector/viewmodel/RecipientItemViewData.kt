/*
 * Common sealed type for recipient-selector item state, such as GroupsTabViewData.
 */
package planday.feature.recipient_selector.viewmodel

sealed interface RecipientItemViewData
