/*
 * Given a LazyListScope, adds one lazy list item for each entry of viewState.fields on the
 * create-or-edit-employee screen. The constructor only holds the screen state, the Context, a
 * renderer, a helper and many event callbacks. invoke passes all of them unchanged into the
 * CreateEmployeeItemsIndexed3 content lambda, together with the field list. The key and
 * content-type providers get the same list, so all three agree with the item count given to the
 * scope.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import planday.feature.people.createoreditemployee.view.CreateEmployeeItemsIndexed1
import planday.feature.people.createoreditemployee.view.CreateEmployeeItemsIndexed2
import planday.feature.people.createoreditemployee.view.CreateEmployeeItemsIndexed3
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewState

class EmployeeListContent(
    val viewState: CreateOrEditEmployeeViewState,
    val context: Context,
    val helper: UnitCallbackFunction,
    val onEvent: (Any?, Any?) -> Any?,
    val renderer: EmployeeItemRenderer,
    val onSearch: (Any?, Any?) -> Any?,
    val onSelect: (Any?) -> Any?,
    val onToggle: (Any?, Any?) -> Any?,
    val onRemove: (Any?) -> Any?,
    val onEdit: (Any?, Any?) -> Any?,
    val onNavigate: (Any?) -> Any?,
    val onSave: (Any?, Any?) -> Any?,
    val onDismiss: (Any?) -> Any?,
    val onConfirm: (Any?, Any?) -> Any?,
    val onRoleClick: (Any?, Any?) -> Any?,
    val onEmployeeClick: (Any?, Any?) -> Any?,
    val itemContent: (Any?, Any?, Any?) -> Any?,
    val onFirstNameChanged: (Any?, Any?) -> Any?,
    val onLastNameChanged: (Any?, Any?) -> Any?,
    val onPhoneChanged: (Any?, Any?) -> Any?,
    val onEmailChanged: (Any?, Any?) -> Any?,
    val onRoleChanged: (Any?, Any?) -> Any?,
    val onRoleSearch: (Any?, Any?) -> Any?,
    val onRoleCreate: (Any?, Any?) -> Any?,
    val onRoleSuggestion: (Any?) -> Any?,
    val onMarketingConsent: (Any?, Any?) -> Any?,
    val onLocationSearch: (Any?, Any?) -> Any?,
    val onLocationDone: (Any?) -> Any?,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val scope = arg as LazyListScope
        // The field list is read once per call, so the count and the three lambdas all see the
        // same snapshot. An empty list adds no items.
        val fields = viewState.fields
        val key = ScreenContentFunction(18)
        val size = fields.size
        val keyProvider = CreateEmployeeItemsIndexed1(key, fields)
        val contentType = CreateEmployeeItemsIndexed2(fields)
        val content = CreateEmployeeItemsIndexed3(fields, context, helper, onEvent, renderer, onSearch, onSelect, onToggle, onRemove, onEdit, onNavigate, onSave, onDismiss, onConfirm, onRoleClick, onEmployeeClick, itemContent, onFirstNameChanged, onLastNameChanged, onPhoneChanged, onEmailChanged, onRoleChanged, onRoleSearch, onRoleCreate, onRoleSuggestion, onMarketingConsent, onLocationSearch, onLocationDone)
        // scope.c receives the count, the key provider, the content-type provider and the content
        // wrapped as a ComposableLambdaImpl, and the scope calls the lambdas for each index from 0
        // to size - 1.
        scope.c(size, keyProvider, contentType, ComposableLambdaImpl(content, true, 2039820996))
        return Unit
    }
}
