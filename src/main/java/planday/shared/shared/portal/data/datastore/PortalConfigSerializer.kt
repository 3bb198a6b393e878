package planday.shared.shared.portal.data.datastore

import androidx.datastore.core.okio.OkioSerializer

import java.io.IOException

import okio.BufferedSink
import okio.BufferedSource

import planday.shared.shared.portal.data.proto.PortalConfigData

/**
 * OkioSerializer for [PortalConfigData] protobuf-backed DataStore.
 * Falls back to the default value when the stored data cannot be read.
 */
class PortalConfigSerializer : OkioSerializer<PortalConfigData> {
	/**
	 * A new default instance is built on each access rather than shared.
	 */
	override val defaultValue: PortalConfigData
		get() = createDefault()

	override suspend fun writeTo(t: PortalConfigData, sink: BufferedSink) {
		sink.write(t.encode())
	}

	override suspend fun readFrom(source: BufferedSource): PortalConfigData =
		try {
			// Only IOException falls back to the default; other exceptions reach the caller.
			PortalConfigData.ADAPTER.decode(source)
		} catch (_: IOException) {
			createDefault()
		}

	companion object {
		fun createDefault() = PortalConfigData(portalAlias = "", employeeId = "", cachedAt = 0L)
	}
}
