package planday.shared.shared.general.telemetry.tracing

/**
 * Identifies the class of a traced outbound/inbound dependency.
 */
enum class DependencyType(internal val label: String) {
    /** HTTP/HTTPS requests. */
    HTTP("HTTP"),

    /** Database queries. */
    DB("DB"),

    /** Any other dependency. */
    OTHER("Other"),
}
