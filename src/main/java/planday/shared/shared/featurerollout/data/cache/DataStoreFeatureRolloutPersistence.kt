/*
 * Stores rollout data through DataStoreManager with FeatureRolloutDataSerializer, using the
 * caller's key to pick the stored entry. Reads go through readFeatureRolloutData, so a failed read
 * comes back as null instead of throwing.
 */
package planday.shared.shared.featurerollout.data.cache

import planday.shared.shared.featurerollout.data.datastore.FeatureRolloutDataSerializer
import planday.shared.shared.featurerollout.data.proto.FeatureRolloutData
import planday.shared.shared.general.data.DataStoreManager

class DataStoreFeatureRolloutPersistence(
    private val dataStoreManager: DataStoreManager
) : FeatureRolloutPersistence {
    override suspend fun save(
        key: String,
        data: FeatureRolloutData
    ) {
        dataStoreManager.updateData(
            FeatureRolloutDataSerializer,
            key
        ) {
            // The update ignores whatever is already stored and replaces it with the given data.
            data
        }
    }

    override suspend fun read(key: String): FeatureRolloutData? =
        readFeatureRolloutData {
            dataStoreManager.readData(FeatureRolloutDataSerializer, key)
        }

    override suspend fun clear(key: String) {
        dataStoreManager.removeData(FeatureRolloutDataSerializer, key)
    }
}
