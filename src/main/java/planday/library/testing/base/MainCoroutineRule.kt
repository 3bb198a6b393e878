/*
 * JUnit TestWatcher rule, opted into experimental coroutine APIs; overrides no hooks.
 */
package planday.library.testing.base

import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.rules.TestWatcher

@ExperimentalCoroutinesApi
class MainCoroutineRule : TestWatcher()
