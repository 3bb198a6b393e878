/*
 * Abstract test base; AutoCloseKoinTest stops Koin after each test.
 */
package planday.library.testing.base

import org.koin.test.AutoCloseKoinTest

abstract class UnitTestBaseAbstract : AutoCloseKoinTest()
