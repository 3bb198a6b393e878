/*
 * Fills a lazy list with one of four sign-up bottom sheet lists, chosen by kind. Kinds 0 and 1
 * split the items into groups and give each group a sticky header followed by its rows. Kind 2 and
 * every other kind emit one flat run of rows. Each branch ends with one trailing item after the
 * rows. All rows get the same onSelect callback and selectedState, so the row builders read and
 * report the selection through this shared state. Items are cast to each kind's view state type,
 * so passing the wrong item type throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import planday.feature.login.view.signup.screens.BusinessTypeItemContentTypes
import planday.feature.login.view.signup.screens.BusinessTypeItemKeys
import planday.feature.login.view.signup.screens.BusinessTypeItemRow
import planday.feature.login.view.signup.screens.LanguageItemContentTypes
import planday.feature.login.view.signup.screens.LanguageItemKeys
import planday.feature.login.view.signup.screens.LanguageItemRow
import planday.feature.login.view.signup.screens.LocationItemContentTypes
import planday.feature.login.view.signup.screens.LocationItemKeys
import planday.feature.login.view.signup.screens.LocationItemRow
import planday.feature.login.view.signup.screens.SizeItemContentTypes
import planday.feature.login.view.signup.screens.SizeItemKeys
import planday.feature.login.view.signup.screens.SizeItemRow
import planday.feature.login.view.signup.screens.businessNameAndTypeContent4
import planday.feature.login.view.signup.screens.businessSizeAndLocationContent1
import planday.feature.login.view.signup.screens.businessSizeAndLocationContent4
import planday.feature.login.view.signup.screens.phoneAndLanguageContent7
import planday.feature.login.viewmodel.signup.SignUpBusinessLocationViewState
import planday.feature.login.viewmodel.signup.SignUpBusinessTypeViewState

// kind picks which sign-up bottom sheet list gets built
class BottomSheetContent(val items: List<Any>, val onSelect: (Any) -> Unit, val selectedState: MutableState<Any?>, val kind: Int) : Function1<LazyListScope, Unit> {
    /**
     * The parameter named LazyColumn is the receiver scope that the rows are added to.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        when (kind) {
            0 -> {
                // groupBy keeps groups in the order each industry name first appears, without
                // sorting. For example, industries A, B, A give group A with 2 items, then group B
                // with 1.
                val groups = items.groupBy { (it as SignUpBusinessTypeViewState).industryName }
                groups.forEach { (groupTitle, items) ->
                    LazyColumn.stickyHeader(key = null) {
                        BusinessGroupHeader(groupTitle)
                    }
                    // Each group gets its own items call, with a count equal to that group's size,
                    // so the shadowed items here is the group list and not the whole list.
                    LazyColumn.items(
                        count = items.size,
                        key = BusinessTypeItemKeys(LabelLambda(groupTitle, 21), items),
                        contentType = BusinessTypeItemContentTypes(items),
                        itemContent = BusinessTypeItemRow(items, onSelect, selectedState),
                    )
                }
                LazyColumn.item(content = businessNameAndTypeContent4)
            }
            1 -> {
                // grouped by the upper-cased first letter of the name
                val groups = items.groupBy { (it as SignUpBusinessLocationViewState).localisedName.first().uppercaseChar() }
                groups.forEach { (groupTitle, items) ->
                    LazyColumn.stickyHeader(key = null) {
                        LetterStickyHeader(groupTitle)
                    }
                    LazyColumn.items(
                        count = items.size,
                        key = LocationItemKeys(BusinessLocationKeyBuilder(groupTitle), items),
                        contentType = LocationItemContentTypes(items),
                        itemContent = LocationItemRow(items, onSelect, selectedState),
                    )
                }
                // Added once, after all letter groups.
                LazyColumn.item(content = businessSizeAndLocationContent4)
            }
            2 -> {
                // Kind 2 has no headers, so the whole list is one items call.
                LazyColumn.items(
                    count = items.size,
                    key = SizeItemKeys(ModuleDefinitionDispatcher(28), items),
                    contentType = SizeItemContentTypes(items),
                    itemContent = SizeItemRow(items, onSelect, selectedState),
                )
                LazyColumn.item(content = businessSizeAndLocationContent1)
            }
            else -> {
                // Any kind other than 0, 1 or 2 builds the language list.
                LazyColumn.items(count = items.size,
                    key = LanguageItemKeys(ModuleDefinitionDispatcher(29), items),
                    contentType = LanguageItemContentTypes(items),
                    itemContent = LanguageItemRow(items, onSelect, selectedState))
                LazyColumn.item(content = phoneAndLanguageContent7)
            }
        }
        return Unit
    }
}
