/*
 * Presents a Mockito InOrder as a KInOrder by forwarding every InOrder call to the wrapped
 * instance.
 */
package org.mockito.kotlin.internal

import org.mockito.InOrder
import org.mockito.kotlin.KInOrder

internal class KInOrderDecorator(inOrder: InOrder) : KInOrder, InOrder by inOrder {
}
