/*
 * Orders phone prefixes by country name using plain, case-sensitive String comparison.
 */
package planday.feature.login.viewmodel.signup

class SignUpPhonePrefixComparator : Comparator<SignUpPhonePrefixesViewState> {
    override fun compare(first: SignUpPhonePrefixesViewState, second: SignUpPhonePrefixesViewState) =
        compareValues(first.name, second.name)
}
