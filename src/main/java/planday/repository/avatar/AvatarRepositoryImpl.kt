/*
 * Implements the AvatarRepository domain interface but declares no members of its own.
 */
package planday.repository.avatar

import planday.domain.avatar.AvatarRepository

class AvatarRepositoryImpl: AvatarRepository {

}
