/*
 * A Statement whose evaluate always throws NullPointerException.
 */
package org.koin.test.mock

import org.junit.runners.model.Statement

internal class ApplyStatement : Statement() {
    override fun evaluate() {
        throw NullPointerException()
    }
}
