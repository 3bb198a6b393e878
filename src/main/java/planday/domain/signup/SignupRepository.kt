package planday.domain.signup

/**
 * Sign-up staging flag, written by setStaging and read by isStaging.
 */
interface SignupRepository {

    fun setStaging(isStaging: Boolean)

    fun isStaging(): Boolean
}
