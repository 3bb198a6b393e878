/*
 * Declares an empty internal interface; implementing it adds no members or behavior.
 */
package planday.repository.remoteconfig

internal interface RemoteConfigChangedListener
