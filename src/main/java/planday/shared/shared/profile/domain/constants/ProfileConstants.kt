/*
 * Public class with no members; only its default constructor exists.
 */
package planday.shared.shared.profile.domain.constants

public class ProfileConstants {

}
