/*
 * Turns a picked StateViewState into the domain StateEntity, with shortName mapped to countryCode.
 */
package planday.feature.people.state.viewModel

import planday.domain.mobilepeopleapp.entities.StateEntity

class SelectedStateEntity(state: StateViewState) : StateEntity {

    override val id: Long = state.id
    override val name: String = state.name
    override val countryCode: String = state.shortName
}
