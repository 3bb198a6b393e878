/*
 * Gathers many unrelated single-method callbacks into one class whose behaviour is picked by the
 * integer additionalType given at construction. These cover colour transfer functions, RxJava and
 * Guava functions, a consumer, a Gson object constructor, a bitmap decoder and several empty
 * listeners. Each interface method switches on additionalType only for the ids it handles and
 * sends any other id to a default branch or ignores it. additionalType is the only state and never
 * changes, so calls need no particular order.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log

import androidx.compose.runtime.CancellationHandle
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.media3.common.ParserException
import androidx.media3.datasource.BitmapUtil
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder
import androidx.media3.exoplayer.image.ImageDecoderException
import androidx.media3.extractor.Extractor

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor

import io.getstream.chat.android.client.notifications.PushNotificationReceivedListener
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.io.IOException

import planday.util.logger.TLog

class MultiCallback(
    val additionalType: Int,
) : Function<Any, Any>, Consumer<Any>, com.google.common.base.Function<Any, Any>,
    BitmapFactoryImageDecoder.BitmapDecoder, Call.Callback<Any>, CancellationHandle,
    PushNotificationReceivedListener, DoubleFunction, ComponentRegistrarProcessor,
    ObjectConstructor<Any> {
    /**
     * Returns the registrar's components unchanged, whatever additionalType is.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): MutableList<Component<*>?>? {
        return registrar.getComponents()
    }

    override fun cancel() {
    }

    /**
     * Type 5 casts p0 to Throwable and throws ClassCastException for anything else. Types 2 and 3
     * stand in TokenRegisteredLogConsumer and ThrowableLogConsumer, 28 and the rest in
     * CreateShiftErrorLogConsumer; those ids now do nothing here.
     */
    override fun accept(p0: Any) {
        when (additionalType) {
            5 -> {
                p0 as Throwable
                // If the throwable has no message, the string template prints null.
                TLog.printVerbose("Can't calculate total break duration due to ${p0.message}")
                TLog.logThrowable(p0)
            }

        }
    }

    /**
     * Types 0, 1 and 6 return directly. Every other type treats p0 as a nullable list of
     * ColorResponse (see ColorPaletteFunction).
     */
    override fun apply(p0: Any): Any? {
        // Types 1 and 6 cast p0 and throw ClassCastException when it has another type; type 0
        // ignores p0 and returns a new empty list on each call.
        when (additionalType) {
            0 -> {
                return ArrayList<Any>()
            }

            1 -> {
                p0 as Throwable
                Log.e("observableSkills", p0.message)
                return null
            }

            6 -> {
                p0 as Extractor
                // Returns the simple class name of whatever getUnderlyingImplementation() gives for
                // this extractor.
                return p0.getUnderlyingImplementation().javaClass.simpleName
            }

            else -> {
                // The colour list handling stands in ColorPaletteFunction.
                return ColorPaletteFunction(additionalType).apply(p0)
            }

            }
        }

    /**
     * Decoding is handed to BitmapUtil.a. A ParserException becomes an ImageDecoderException whose
     * message records both the array length and the given size, which can differ. An IOException
     * is wrapped without a message.
     */
    @Throws(ImageDecoderException::class)
    override fun d(
        encodedBitmapSize: Int,
        encodedBitmapData: ByteArray,
    ): Bitmap {
        try {
            return BitmapUtil.a(encodedBitmapSize, encodedBitmapData);
        } catch (e: ParserException) {
            throw ImageDecoderException(
                "Could not decode image data with BitmapFactory. (data.length = "
                        + encodedBitmapData.size
                        + ", input length = "
                        + encodedBitmapSize
                        + ")",
                e
            )
        } catch (e: IOException) {
            throw ImageDecoderException(e)
        }
    }

    override fun construct(): Any? {
        // Ids 19 to 26 each pick a different ConstructorConstructor function; any other id,
        // including ids below 19, falls to t().
        return when (additionalType) {
            19 -> ConstructorConstructor.p()
            20 -> ConstructorConstructor.c()
            21 -> ConstructorConstructor.j()
            22 -> ConstructorConstructor.a()
            23 -> ConstructorConstructor.h()
            24 -> ConstructorConstructor.b()
            25 -> ConstructorConstructor.l()
            26 -> ConstructorConstructor.r()
            else -> ConstructorConstructor.t()
        }
    }

    override fun onResult(result: Result<Any>) {
    }

    override fun b(channelId: String, messageId: String) {
    }

    override fun c(p0: Double): Double {
        when (additionalType) {
            12 -> {
                // sRGB encoding curve, mirrored for negative values
                val x = if (p0 < 0.0) -p0 else p0
                // Values below the threshold take the linear branch: p0 = 0.001 gives 0.001 /
                // 0.0774 ≈ 0.0129. copySign then restores the input's sign, so -0.001 gives about
                // -0.0129.
                return Math.copySign(
                    if (x >= 0.0031308049535603718)
                        (Math.pow(x, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else x / 0.07739938080495357,
                    p0
                )
            }

            13 -> {
                // sRGB decoding curve, mirrored for negative values
                val x = if (p0 < 0.0) -p0 else p0
                // For example, with p0 = -0.5, x = 0.5 passes the 0.04045 test, (0.9479 × 0.5 +
                // 0.0521)^2.4 = 0.526^2.4 ≈ 0.214, and copySign returns about -0.214.
                return Math.copySign(
                    if (x >= 0.04045) Math.pow(0.9478672985781991 * x + 0.05213270142180095, 2.4)
                    else x * 0.07739938080495357,
                    p0
                )
            }

            14 -> {
                // Types 14 and 15 pass the same ColorSpaces.c with p0 to two different ColorSpaces
                // functions; type 16 and the default do the same with ColorSpaces.d.
                return ColorSpaces.b(ColorSpaces.c, p0)
            }

            15 -> {
                return ColorSpaces.a(ColorSpaces.c, p0)
            }

            16 -> {
                return ColorSpaces.d(ColorSpaces.d, p0)
            }

            else -> {
                return ColorSpaces.c(ColorSpaces.d, p0)
            }

        }
    }
}
