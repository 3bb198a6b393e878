/*
 * Applies one of many fixed two-argument updates chosen by a variant number set at construction.
 * Variants 0 to 18 take a MarkerNode and a new value. Most of them forward the value to the node's
 * marker delegate through a remote call, and variants 9 to 14 store a callback or content lambda
 * on the node instead. Every other variant passes the given Composer to a function in one of the
 * chat UI attachment, gallery or mention files. Each remote call that throws RemoteException is
 * rethrown as RuntimeRemoteException, and every successful call returns Unit.
 */
package unnamed

import android.os.RemoteException

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.geometry.Offset

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.maps.android.compose.MarkerNode

import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentContentKt
import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentPreviewContentKt
import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentQuotedContentKt
import io.getstream.chat.android.compose.ui.attachments.factory.MediaAttachmentFactoryKt
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt
import io.getstream.chat.android.compose.ui.mentions.MentionListKt

/**
 * Implements Function2 so a single class can stand in for many different callbacks. p1 is the
 * MarkerNode or the Composer, and p2 is the new value or the changed flags.
 */
class MarkerUpdateLambda : Function2<Any?, Any?, Any?> {
    /**
     * Read only by invoke. Any value outside 0..28 reaches the final else branch, so it too must
     * be given a Composer.
     */
    @JvmField
    val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * arity is accepted but not stored, so the instance behaves exactly like one built from
     * variant alone.
     */
    constructor(arity: Int, variant: Int) {
        this.variant = variant
    }

    /**
     * Arguments arrive untyped and each branch casts p1 first. A mismatched argument throws
     * ClassCastException before any remote call is made.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val markerNode = p1 as MarkerNode
                val bitmapDescriptor = p2 as BitmapDescriptor?
                val delegate = markerNode.b.a
                try {
                    // A null descriptor is forwarded as null rather than dereferenced; otherwise
                    // the descriptor's a field is passed.
                    if (bitmapDescriptor == null) {
                        delegate.M(null)
                    } else {
                        delegate.M(bitmapDescriptor.a)
                    }
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            1 -> {
                val markerNode = p1 as MarkerNode
                val offset = p2 as Offset
                val marker = markerNode.b
                // The offset packs x in the high 32 bits and y in the low 32 bits
                val x = java.lang.Float.intBitsToFloat((offset.a shr 32).toInt())
                // For Offset(0.5f, 1.0f) the two halves decode back to x = 0.5f and y = 1.0f, and
                // they are passed to r0 in that order.
                val y = java.lang.Float.intBitsToFloat((offset.a and 0xffffffffL).toInt())
                try {
                    marker.a.r0(x, y)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            2 -> {
                val markerNode = p1 as MarkerNode
                val position = p2 as LatLng
                val marker = markerNode.b
                if (position == null) {
                    throw IllegalArgumentException("latlng cannot be null - a position is required.")
                }
                try {
                    marker.a.N0(position)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            3 -> {
                val markerNode = p1 as MarkerNode
                // The Float arrives boxed. Casting a null p2 to the non-null Float throws here,
                // before y2 is reached.
                val value = p2 as Float
                val marker = markerNode.b
                try {
                    marker.a.y2(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            4 -> {
                val markerNode = p1 as MarkerNode
                val text = p2 as String?
                val delegate = markerNode.b.a
                try {
                    // This makes three separate remote calls in order: w4 with the text, then L(),
                    // then F() only if L() returned true. A failure in any one of them stops the
                    // rest, and a null text is passed through as null.
                    delegate.w4(text)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val shown = try {
                    delegate.L()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // Re-show an open info window so it picks up the new text
                if (shown) {
                    try {
                        delegate.F()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
            }
            5 -> {
                val markerNode = p1 as MarkerNode
                val marker = markerNode.b
                try {
                    // p2 is not cast. Any object, null included, is wrapped in an ObjectWrapper
                    // before it is handed to n3.
                    marker.a.n3(ObjectWrapper(p2))
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            6 -> {
                val markerNode = p1 as MarkerNode
                val text = p2 as String?
                val delegate = markerNode.b.a
                try {
                    // Same three-step sequence as variant 4, except the text goes to T2 instead of
                    // w4.
                    delegate.T2(text)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val shown = try {
                    delegate.L()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // Re-show an open info window so it picks up the new text
                if (shown) {
                    try {
                        delegate.F()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
            }
            7 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Boolean
                val marker = markerNode.b
                try {
                    marker.a.t0(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            8 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Float
                val marker = markerNode.b
                try {
                    marker.a.y0(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            9 -> {
                val markerNode = p1 as MarkerNode
                // Variants 9 to 12 only assign a field on the node, so they make no remote call
                // and cannot raise RemoteException. Only the Function1 type is checked at runtime;
                // its generic parameter types are erased.
                val callback = p2 as Function1<Marker, Boolean>
                markerNode.d = callback
            }
            10 -> {
                val markerNode = p1 as MarkerNode
                val callback = p2 as Function1<Marker, Unit>
                markerNode.e = callback
            }
            11 -> {
                val markerNode = p1 as MarkerNode
                val callback = p2 as Function1<Marker, Unit>
                markerNode.f = callback
            }
            12 -> {
                val markerNode = p1 as MarkerNode
                val callback = p2 as Function1<Marker, Unit>
                markerNode.g = callback
            }
            13 -> {
                val markerNode = p1 as MarkerNode
                // Unlike variants 9 to 12, variants 13 and 14 accept null and store it as is.
                // Variant 13 writes field i and variant 14 writes field h.
                val content = p2 as Function3<Marker, Composer, Int, Unit>?
                markerNode.i = content
            }
            14 -> {
                val markerNode = p1 as MarkerNode
                val content = p2 as Function3<Marker, Composer, Int, Unit>?
                markerNode.h = content
            }
            15 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Float
                val marker = markerNode.b
                try {
                    marker.a.W4(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            16 -> {
                val markerNode = p1 as MarkerNode
                val offset = p2 as Offset
                val marker = markerNode.b
                // The offset packs x in the high 32 bits and y in the low 32 bits
                val x = java.lang.Float.intBitsToFloat((offset.a shr 32).toInt())
                val y = java.lang.Float.intBitsToFloat((offset.a and 0xffffffffL).toInt())
                try {
                    marker.a.k4(x, y)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            17 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Boolean
                val marker = markerNode.b
                try {
                    marker.a.F4(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            18 -> {
                val markerNode = p1 as MarkerNode
                val value = p2 as Boolean
                val marker = markerNode.b
                try {
                    marker.a.h1(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            19 -> {
                val composer = p1 as Composer
                // p2 is cast only to check that it is an Int, and its value is then dropped. This
                // branch and every one after it pass a fixed RecomposeScopeImplKt.a(1) instead.
                p2 as Int
                MediaAttachmentContentKt.e(composer, RecomposeScopeImplKt.a(1))
            }
            20 -> {
                val composer = p1 as Composer
                p2 as Int
                MediaAttachmentContentKt.i(composer, RecomposeScopeImplKt.a(1))
            }
            21 -> {
                val composer = p1 as Composer
                p2 as Int
                MediaAttachmentFactoryKt.b(composer, RecomposeScopeImplKt.a(1))
            }
            22 -> {
                val composer = p1 as Composer
                p2 as Int
                MediaAttachmentFactoryKt.a(composer, RecomposeScopeImplKt.a(1))
            }
            23 -> {
                val composer = p1 as Composer
                p2 as Int
                MediaAttachmentPreviewContentKt.c(composer, RecomposeScopeImplKt.a(1))
            }
            24 -> {
                val composer = p1 as Composer
                p2 as Int
                MediaAttachmentQuotedContentKt.a(composer, RecomposeScopeImplKt.a(1))
            }
            25 -> {
                val composer = p1 as Composer
                p2 as Int
                MediaGalleryPreviewScreenKt.l(composer, RecomposeScopeImplKt.a(1))
            }
            26 -> {
                val composer = p1 as Composer
                p2 as Int
                MentionListKt.e(composer, RecomposeScopeImplKt.a(1))
            }
            27 -> {
                val composer = p1 as Composer
                p2 as Int
                MentionListKt.c(composer, RecomposeScopeImplKt.a(1))
            }
            28 -> {
                val composer = p1 as Composer
                p2 as Int
                MentionListKt.f(composer, RecomposeScopeImplKt.a(1))
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                MentionListKt.d(composer, RecomposeScopeImplKt.a(1))
            }
        }
        // Every branch falls through to this line, so invoke returns Unit unless a cast or a
        // remote call throws.
        return Unit
    }
}
