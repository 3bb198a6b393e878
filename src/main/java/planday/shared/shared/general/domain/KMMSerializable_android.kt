/*
 * On Android, the shared serializable marker is plain java.io.Serializable.
 */
package planday.shared.shared.general.domain

typealias KMMSerializable = java.io.Serializable
