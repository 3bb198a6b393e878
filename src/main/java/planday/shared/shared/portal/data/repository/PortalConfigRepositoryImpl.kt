/*
 * Loads portal configuration from a disk cache and the network and keeps PortalConfigProvider
 * current. The provider's generation counter keeps an outdated fetch from writing to disk.
 * storeConfig reads the generation, then on a background scope publishes any cached config and
 * runs fetchRemoteConfig. That function merges the fresh parts with cached ones, saves the merge
 * only if the generation has not changed, and hands it to the provider tagged with the generation
 * it read at the start. clearCache increments the generation, so fetches already running skip
 * their save, while invalidateCache leaves it unchanged.
 */
package planday.shared.shared.portal.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import okio.ByteString
import planday.shared.shared.general.domain.result.CachedFetchResult
import planday.shared.shared.portal.data.cache.PortalConfigStorage
import planday.shared.shared.portal.data.network.PortalConfigApiType
import planday.shared.shared.portal.data.network.dto.EmployeeSecurityResponse
import planday.shared.shared.portal.data.network.dto.toEntity
import planday.shared.shared.portal.data.network.dto.toPortalSettingEntries
import planday.shared.shared.portal.data.network.dto.toSubscriptionPlanEntity
import planday.shared.shared.portal.data.proto.ConstraintsData
import planday.shared.shared.portal.data.proto.EmployeeSecurityData
import planday.shared.shared.portal.data.proto.FeatureData
import planday.shared.shared.portal.data.proto.ModuleData
import planday.shared.shared.portal.data.proto.PortalConfigData
import planday.shared.shared.portal.data.proto.PortalSettingData
import planday.shared.shared.portal.data.proto.SubscriptionPlanData
import planday.shared.shared.portal.domain.entity.EmployeeSecurityEntity
import planday.shared.shared.portal.domain.entity.PortalConfigEntity
import planday.shared.shared.portal.domain.entity.PortalConfigProvider
import planday.shared.shared.portal.domain.entity.PortalConfigResult
import planday.shared.shared.portal.domain.entity.PortalSettingEntry
import planday.shared.shared.portal.domain.entity.SubscriptionPlanEntity
import planday.shared.shared.portal.domain.repository.PortalConfigRepository
import planday.shared.shared.portal.domain.usecase.ConfigResultCallback

/**
 * Portal configuration for one portal alias (userId) and employee (employeeFilter): the
 * subscription plan, the employee's security keys and the portal settings. A fetched config is
 * cached on disk and handed to [PortalConfigProvider].
 */
class PortalConfigRepositoryImpl(
    private val api: PortalConfigApiType,
    private val storage: PortalConfigStorage,
    private val configProvider: PortalConfigProvider,
) : PortalConfigRepository {

    /**
     * SupervisorJob stops one failed launch from cancelling the scope, so later storeConfig calls
     * still run. Dispatchers.IO carries the storage and API work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The userId argument is stored and looked up as the portal alias. Null comes back when
     * storage has nothing for that pair.
     */
    override suspend fun loadCachedConfig(userId: String, employeeFilter: String): PortalConfigEntity? =
        storage.loadCachedConfig(portalAlias = userId, employeeId = employeeFilter)?.toEntity()

    /**
     * Fetches the three parts; all three succeeding gives Success, none gives Failure, and
     * otherwise PartialSuccess with the cached value (Stale) standing in for a failed part.
     */
    override suspend fun fetchRemoteConfig(
        userId: String,
        employeeFilter: String,
        featureFlags: List<String>,
    ): PortalConfigResult {
        // The generation is read before any request, so a clearCache that runs during the three
        // calls is detected at the save below.
        val generation = configProvider.getGeneration()
        // The three calls run one after another. runCatching turns each failure into a Result, so
        // one failure does not stop the remaining calls.
        val plan = runCatching { api.fetchSubscriptionPlan().toSubscriptionPlanEntity() }
        val security = runCatching { api.fetchEmployeeSecurity().toEntity() }
        val settings = runCatching { api.fetchPortalSettings(featureFlags).toPortalSettingEntries() }
        // Holds zero to three exceptions, in plan, security, settings order, one for each failed
        // part.
        val errors = listOfNotNull(plan.exceptionOrNull(), security.exceptionOrNull(), settings.exceptionOrNull())
        // When all three parts fail, neither the cache nor the provider is touched.
        if (errors.size == 3) return PortalConfigResult.Failure(errors)

        // The cache is read only when at least one part succeeded, and it supplies the value for
        // each part that failed.
        val cached = loadCachedConfig(userId, employeeFilter)
        // Example: plan and settings succeed, security fails, and the cache holds older security
        // keys. The merged entity takes the fresh plan and settings and the cached keys. With no
        // cache, the failed security would be null and failed settings an empty list. cachedAt is
        // set to now even for parts taken from the cache.
        val config = PortalConfigEntity(
            portalAlias = userId,
            employeeId = employeeFilter,
            subscriptionPlan = plan.getOrNull() ?: cached?.subscriptionPlan,
            employeeSecurity = security.getOrNull() ?: cached?.employeeSecurity,
            portalSettings = settings.getOrNull() ?: cached?.portalSettings.orEmpty(),
            cachedAt = System.currentTimeMillis(),
        )
        // The disk write is skipped when clearCache ran after the generation was read, so a
        // cleared cache is not refilled with data fetched before the clear.
        if (configProvider.getGeneration() == generation) storage.saveConfig(config.toData())
        // The provider is updated even when the save was skipped, and it is passed the generation
        // read at the start rather than the current one.
        configProvider.updateConfig(generation, config)
        if (errors.isEmpty()) return PortalConfigResult.Success(config)
        // A partial result holds only per-part outcomes, not the merged entity; the merged config
        // has already gone to the provider above.
        return PortalConfigResult.PartialSuccess(
            portalAlias = userId,
            employeeId = employeeFilter,
            subscriptionPlan = plan.toCachedFetchResult(cached?.subscriptionPlan),
            employeeSecurity = security.toCachedFetchResult(cached?.employeeSecurity),
            portalSettings = settings.toCachedFetchResult(cached?.portalSettings),
        )
    }

    /**
     * Puts the cached config in the provider at once, then refreshes it from the network in the
     * background and reports that outcome through the callback.
     */
    override fun storeConfig(
        userId: String,
        employeeFilter: String,
        featureFlags: List<String>,
        callback: ConfigResultCallback,
    ) {
        // The generation is read on the calling thread before the launch, so the cached config is
        // tagged with the generation current when storeConfig was called.
        val generation = configProvider.getGeneration()
        // The function returns at once, and the callback later runs inside this coroutine on the
        // IO dispatcher.
        scope.launch {
            // When nothing is cached, the provider is not updated until the fetch below.
            loadCachedConfig(userId, employeeFilter)?.let { configProvider.updateConfig(generation, it) }
            // The callback receives the fetch result once fetchRemoteConfig returns, so it is
            // called at most once per storeConfig.
            callback(fetchRemoteConfig(userId, employeeFilter, featureFlags))
        }
    }

    override suspend fun invalidateCache() {
        // Only the disk cache is emptied and the generation is kept, so a fetch already running
        // can still save its result afterwards.
        storage.clear()
    }

    override suspend fun clearCache() {
        storage.clear()
        // The generation is incremented after clearing, so fetches that started earlier skip their
        // save and hand the provider an older generation.
        configProvider.incrementGeneration()
    }

    /**
     * Example: failed security with cached keys gives Stale with those keys, and with no cache it
     * gives Missing carrying the exception. A cached empty settings list counts as present, since
     * only null falls through to Missing.
     */
    private fun <T> Result<T>.toCachedFetchResult(cached: T?): CachedFetchResult<T?> =
        fold(
            onSuccess = { CachedFetchResult.Fresh(it) },
            onFailure = { error -> if (cached != null) CachedFetchResult.Stale(cached) else CachedFetchResult.Missing(error) },
        )
}

/**
 * Security entries are plain strings in the answer; other JSON values are kept as their text.
 */
private fun EmployeeSecurityResponse.toEntity(): EmployeeSecurityEntity = EmployeeSecurityEntity(
    security = security.map { (it as? JsonPrimitive)?.content ?: it.toString() },
    legacySecurity = legacySecurity.map { (it as? JsonPrimitive)?.content ?: it.toString() },
)

/**
 * Reads a stored proto back into an entity. The subscription plan goes through its own toEntity,
 * while employee security and settings are rebuilt field by field.
 */
private fun PortalConfigData.toEntity(): PortalConfigEntity = PortalConfigEntity(
    portalAlias = portalAlias,
    employeeId = employeeId,
    subscriptionPlan = subscriptionPlan?.toEntity(),
    employeeSecurity = employeeSecurity?.let { EmployeeSecurityEntity(it.security, it.legacySecurity) },
    portalSettings = portalSettings.map { PortalSettingEntry(name = it.name, value = it.settingValue) },
    cachedAt = cachedAt,
)

/**
 * Unknown fields are written as ByteString.EMPTY, so each save builds the record from the entity
 * alone.
 */
private fun PortalConfigEntity.toData(): PortalConfigData = PortalConfigData(
    portalAlias = portalAlias,
    employeeId = employeeId,
    subscriptionPlan = subscriptionPlan?.toData(),
    employeeSecurity = employeeSecurity?.let { EmployeeSecurityData(it.security, it.legacySecurity, ByteString.EMPTY) },
    portalSettings = portalSettings.map { PortalSettingData(name = it.name, settingValue = it.value) },
    cachedAt = cachedAt,
)

/**
 * Null strings and flags are stored as the proto defaults ("" and false), which the read mapping
 * turns back into null for the strings.
 */
private fun SubscriptionPlanEntity.toData(): SubscriptionPlanData = SubscriptionPlanData(
    features = features.map { FeatureData(it.group.orEmpty(), it.name.orEmpty(), ByteString.EMPTY) },
    modules = modules.map {
        // Null inUse and availableToCurrentUser are stored as false, so once cached, a null flag
        // can no longer be told apart from false.
        ModuleData(it.name.orEmpty(), it.group.orEmpty(), it.inUse == true, it.availableToCurrentUser == true, ByteString.EMPTY)
    },
    constraints = constraints?.let { ConstraintsData(it.trial == true, it.trialExpireDate ?: 0L, ByteString.EMPTY) },
    unknownFields = ByteString.EMPTY,
)
