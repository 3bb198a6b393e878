/*
 * Test base class resolving Koin from the global context.
 */
package org.koin.test

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

abstract class AutoCloseKoinTest : KoinTest {

    override fun getKoin(): Koin = GlobalContext.get()
}
