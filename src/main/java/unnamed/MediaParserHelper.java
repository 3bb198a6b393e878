/*
 * Stateless static helpers that turn on MediaParser parameters and forward advances, reads and
 * length queries to the platform parser and its input readers.
 */
package unnamed;

import android.media.MediaParser;

import java.io.IOException;

public abstract class MediaParserHelper {
    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        // Each enable helper sets its key to Boolean.TRUE; none of the helpers switches a flag
        // back off.
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void enableSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }

    public static void advanceSeekable(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }

    public static int readInput(MediaParser.InputReader inputReader, byte[] buffer, int offset, int readLength) throws IOException {
        // Returns the number of bytes placed into buffer from offset on, at most readLength, or -1
        // once the input has ended.
        return inputReader.read(buffer, offset, readLength);
    }

    public static long getInputLength(MediaParser.InputReader inputReader) {
        // Returns -1 when the input length is unknown.
        return inputReader.getLength();
    }

    public static MediaParser.InputReader asInputReader(Object inputReader) {
        // Unchecked cast: any non-InputReader throws ClassCastException, while null passes
        // through.
        return (MediaParser.InputReader) inputReader;
    }

    public static void enableEagerTrackTypeExposure(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }
}
