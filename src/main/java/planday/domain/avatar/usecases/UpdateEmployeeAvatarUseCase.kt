/*
 * Use case that only holds an AvatarRepository and declares no methods.
 */
package planday.domain.avatar.usecases

import planday.domain.avatar.AvatarRepository

class UpdateEmployeeAvatarUseCase(private val repository: AvatarRepository)
