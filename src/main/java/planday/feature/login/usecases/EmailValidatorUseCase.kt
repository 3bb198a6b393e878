package planday.feature.login.usecases

import android.util.Patterns

/**
 * Checks that the text is a well-formed email address. Surrounding blanks are ignored.
 */
class EmailValidatorUseCase {
    operator fun invoke(email: String): Boolean {
        val trimmed = email.trim()
        return trimmed.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()
    }
}
