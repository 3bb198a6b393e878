/*
 * Static helpers around Android media classes: most read one MediaFormat key with a fixed
 * fallback, a few build a PerformancePoint or a SurfaceControl.Transaction, and one does nothing.
 * A missing key shows only as its fallback, which is -1 for most integer keys, 0 for encoder
 * delay, encoder padding, rotation and the generic getter, 1.0 for the pixel ratio, -1.0 for frame
 * rate and Long.MAX_VALUE for the subsample offset.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.SurfaceControl;

public abstract class MediaFormatUtils {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // Fixed point of 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static int getBitrate(MediaFormat format) {
        // -1 comes back when the key is absent, and cannot be told apart from a stored -1.
        return format.getInteger("bitrate", -1);
    }

    public static int getCaptionServiceNumber(MediaFormat format) {
        return format.getInteger("caption-service-number", -1);
    }

    public static int getChannelCount(MediaFormat format) {
        return format.getInteger("channel-count", -1);
    }

    public static int getEncoderDelay(MediaFormat format) {
        return format.getInteger("encoder-delay", 0);
    }

    public static int getEncoderPadding(MediaFormat format) {
        return format.getInteger("encoder-padding", 0);
    }

    public static float getFrameRate(MediaFormat format) {
        return format.getFloat("frame-rate", -1.0f);
    }

    public static int getHeight(MediaFormat format) {
        return format.getInteger("height", -1);
    }

    /**
     * Unlike the named getters, any key is read here, and an absent one gives 0, the same as a
     * stored 0.
     */
    public static int getIntegerOrDefault(MediaFormat format, String key) {
        return format.getInteger(key, 0);
    }

    public static int getMaxInputSize(MediaFormat format) {
        return format.getInteger("max-input-size", -1);
    }

    public static float getPixelWidthHeightRatio(MediaFormat format) {
        return format.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int getPcmEncoding(MediaFormat format) {
        return format.getInteger("exo-pcm-encoding", -1);
    }

    public static int getRotationDegrees(MediaFormat format) {
        return format.getInteger("rotation-degrees", 0);
    }

    public static int getSampleRate(MediaFormat format) {
        return format.getInteger("sample-rate", -1);
    }

    public static long getSubsampleOffsetUs(MediaFormat format) {
        // An absent key yields Long.MAX_VALUE, and adding a positive offset to that overflows to a
        // negative number, so compare before doing arithmetic.
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static int getWidth(MediaFormat format) {
        return format.getInteger("width", -1);
    }

    public static void noOp() {
    }
}
