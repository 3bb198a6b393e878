/*
 * Empty avatar repository contract that UpdateEmployeeAvatarUseCase receives as its only
 * dependency.
 */
package planday.domain.avatar

interface AvatarRepository
