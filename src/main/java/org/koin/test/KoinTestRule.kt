/*
 * TestWatcher subclass overriding no callbacks, so it reacts to nothing.
 */
package org.koin.test

import org.junit.rules.TestWatcher

class KoinTestRule : TestWatcher() {
    companion object
}
