package unnamed

import io.ktor.resources.Resources
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * Resources plugin config of the shared HTTP clients: resource classes are turned into URLs with
 * no extra serializers.
 */
class ResourcesConfigBlock(val kind: Int) : Function1<Resources.Configuration, Unit> {
    override fun invoke(config: Resources.Configuration) {
        config.serializersModule = EmptySerializersModule()
    }
}
