/*
 * Eight steps in declared order ending at FINAL; ordinal follows that order.
 */
package planday.feature.login.viewmodel.signup

enum class SignUpScreenStep {
    STEP_1_0,
    STEP_1_1,
    STEP_2_1,
    STEP_2_2,
    STEP_3_0,
    STEP_3_1,
    STEP_4_0,
    FINAL
}
