/*
 * Stores and reads a boolean flag selecting the signup staging mode.
 */
package planday.domain.signup

interface SignupRepository {

    fun setSignUpStaging(staging: Boolean)

    fun isSignUpStaging(): Boolean
}
