/*
 * Holds no definitions, so loading it adds nothing to Koin.
 */
package planday.shared.shared.general.telemetry.di

import org.koin.core.module.Module
import org.koin.dsl.module

val platformModule: Module = module {
}
