/*
 * Abstract class that is itself a no-argument function returning Unit.
 */
package planday.library.testing.base

abstract class UnitTestBaseAbstractBeforeMockFactory : () -> Unit
