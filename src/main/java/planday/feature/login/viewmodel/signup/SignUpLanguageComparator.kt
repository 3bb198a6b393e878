/*
 * Orders languages by name. compareValues places null entries or names first.
 */
package planday.feature.login.viewmodel.signup

class SignUpLanguageComparator : Comparator<SignUpLanguageViewState> {
    override fun compare(first: SignUpLanguageViewState?, second: SignUpLanguageViewState?) =
        compareValues(first?.name, second?.name)
}
