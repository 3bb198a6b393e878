/*
 * Orders business locations by localised name, using plain String comparison, which is
 * case-sensitive and not locale-aware.
 */
package planday.feature.login.viewmodel.signup

class SignUpBusinessLocationComparator : Comparator<SignUpBusinessLocationViewState> {
    override fun compare(
        first: SignUpBusinessLocationViewState,
        second: SignUpBusinessLocationViewState
    ) = compareValues(first.localisedName, second.localisedName)
}
