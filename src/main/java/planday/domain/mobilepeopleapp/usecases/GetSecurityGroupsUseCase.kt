/*
 * Keeps a MobilePeopleAppRepository in a public property that callers reach directly.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetSecurityGroupsUseCase(
    val repository: MobilePeopleAppRepository
) {
}
