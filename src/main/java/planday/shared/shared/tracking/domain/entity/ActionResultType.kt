/*
 * Each constant's result string matches its own name exactly.
 */
package planday.shared.shared.tracking.domain.entity

enum class ActionResultType(val result: String) {
    Success("Success"),
    NetworkError("NetworkError"),
    GenericError("GenericError"),
}
