/*
 * Declares an empty class that has no members or behavior.
 */
package planday.shared.shared.authentication.domain.constants

class AuthConstants
