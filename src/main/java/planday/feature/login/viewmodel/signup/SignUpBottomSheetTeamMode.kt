/*
 * Two values, CREATE and EDIT, telling creating apart from editing.
 */
package planday.feature.login.viewmodel.signup

enum class SignUpBottomSheetTeamMode {
    CREATE, EDIT
}
