/*
 * Exposes the staging flag from the signup preferences cache, reading and writing it straight
 * through.
 */
package planday.repository.signup

import planday.domain.signup.SignupRepository

class SignupRepositoryImpl(private val cache: SignupSharedPrefCache) : SignupRepository {

    override fun setSignUpStaging(staging: Boolean) {
        cache.signUpStaging = staging
    }

    override fun isSignUpStaging(): Boolean = cache.signUpStaging
}
