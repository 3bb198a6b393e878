/*
 * An internal interface with no declared methods. AvatarServerConnector hands it to its base class
 * as the service type.
 */
package planday.repository.avatar.network

internal interface AvatarAPI {
}
