/*
 * Rule returning ApplyStatement and ignoring base, so every test it wraps throws
 * NullPointerException.
 */
package org.koin.test.mock

import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

class MockProviderRule : TestRule {

    override fun apply(base: Statement, description: Description): Statement = ApplyStatement()

    companion object
}
