/*
 * An exception that carries no message or cause, so only its type identifies it.
 */
package planday.shared.shared.discovery.domain.error

class PortalNotFoundException : Exception()
