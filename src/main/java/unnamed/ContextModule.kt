/*
 * Gives one stored Context several uses, chosen by kind. Kind 0 runs as a Koin module body and
 * registers the context as a root-scope singleton. Kind 1 resolves a PDString against it, kinds 2
 * to 4 each turn a File into a URI through StreamFileUtil, and any other kind reports whether a
 * named permission is granted.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.dorvofen.ui.utils.PDString

import io.getstream.chat.android.ui.common.utils.StreamFileUtil

import java.io.File

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

class ContextModule(val context: Context, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val module = p1 as Module
                // An Application is registered under its own type and also bound as Context.
                if (context is Application) {
                    val definition = BeanDefinition<Application>(
                        ScopeRegistry.rootScopeQualifier,
                        Application::class,
                        null,
                        ContextDefinition(context, 0),
                        Kind.Singleton,
                        emptyList(),
                    )
                    // Each branch wraps its definition in a SingleInstanceFactory, so one instance
                    // is kept, and indexes it in the module under its primary type.
                    val factory = SingleInstanceFactory(definition)
                    module.indexPrimaryType(factory)
                    KoinDefinition(module, factory) bind Context::class
                } else {
                    // Any other Context is registered only under Context, with no extra binding.
                    val definition = BeanDefinition<Context>(
                        ScopeRegistry.rootScopeQualifier,
                        Context::class,
                        null,
                        ContextDefinition(context, 1),
                        Kind.Singleton,
                        emptyList(),
                    )
                    val factory = SingleInstanceFactory(definition)
                    module.indexPrimaryType(factory)
                    KoinDefinition(module, factory)
                }
                Unit
            }
            1 -> (p1 as PDString).resolveIn(context)
            // p1 must be a File here; any other argument fails at the cast.
            2, 3, 4 -> StreamFileUtil.getUriForFile(context, p1 as File)
            else -> ContextCompat.checkSelfPermission(
                context,
                p1 as String,
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
