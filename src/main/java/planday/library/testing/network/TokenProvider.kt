/*
 * KoinComponent that resolves from the global Koin context, which must already be started.
 */
package planday.library.testing.network

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class TokenProvider : KoinComponent {
    override fun getKoin(): Koin {
        return GlobalContext
            .get()
    }
}
