package planday.feature.login.viewmodel.signup

/**
 * Orders by localisedName with plain String comparison, not a locale-aware collation.
 */
class SignUpBusinessLocationComparator : Comparator<SignUpBusinessLocationViewState> {
    override fun compare(
        p0: SignUpBusinessLocationViewState,
        p1: SignUpBusinessLocationViewState
    ) = compareValues(p0.localisedName, p1.localisedName)
}
