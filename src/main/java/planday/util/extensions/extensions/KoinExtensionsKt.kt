package planday.util.extensions.extensions

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Resolves an instance of [T] from the global Koin context.
 */
inline fun <reified T : Any> getKoinInstance(): T {
    // Each call creates a throwaway component and resolves T again from the global context.
    return object : KoinComponent {
        val value: T by inject()
    }.value
}
