/*
 * Declares an empty class with no members; the version check use case injects it.
 */
package planday.shared.shared.versioninfo.domain.usecase

class EvaluateVersionStatusUseCase
