package planday.feature.login.viewmodel.signup

/**
 * Sorts by name with compareValues, so null items or names come first and the order is
 * case-sensitive.
 */
class SignUpLanguageComparator : Comparator<SignUpLanguageViewState> {
    override fun compare(p0: SignUpLanguageViewState?, p1: SignUpLanguageViewState?) =
        compareValues(p0?.name, p1?.name)
}
