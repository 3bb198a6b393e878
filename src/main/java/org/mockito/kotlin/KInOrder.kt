/*
 * Mockito InOrder interface that adds no members of its own.
 */
package org.mockito.kotlin

import org.mockito.InOrder

interface KInOrder : InOrder
