/*
 * Persists the cached rollout data for DataStore as protobuf bytes, and starts from an empty
 * message when nothing is stored yet.
 */
package planday.shared.shared.featurerollout.data.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.okio.OkioSerializer
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource
import planday.shared.shared.featurerollout.data.proto.FeatureRolloutData

internal object FeatureRolloutDataSerializer : OkioSerializer<FeatureRolloutData> {
  override val defaultValue: FeatureRolloutData = FeatureRolloutData()

  /**
   * Decodes the whole source as a single FeatureRolloutData message.
   */
  override suspend fun readFrom(source: BufferedSource): FeatureRolloutData =
    try {
      FeatureRolloutData.ADAPTER.decode(source)
    } catch (exception: IOException) {
      throw CorruptionException("Failed to decode feature rollout data", exception)
    }

  override suspend fun writeTo(t: FeatureRolloutData, sink: BufferedSink) {
    sink.write(t.encode())
  }
}
