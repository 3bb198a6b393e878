/*
 * Declares a public class with no body, constructor parameters or members.
 */
package planday.shared.shared.tracing

public class TelemetryOperations
