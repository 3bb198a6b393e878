/*
 * Lists three kinds a span can be exported as: request, in-process dependency or remote
 * dependency.
 */
package planday.shared.shared.general.telemetry.data

internal enum class AzureSpanExportKind {
    REQUEST,
    IN_PROC_DEPENDENCY,
    REMOTE_DEPENDENCY,
}
