/*
 * Declares an empty class with no members or constructor arguments.
 */
package org.mockito.kotlin

class LenientStubberKt
