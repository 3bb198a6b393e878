/*
 * Wraps a FragmentedMp4Extractor so it can serve as two callbacks. As a Guava Function, it returns
 * a Track unchanged after checking the extractor for null. As a SEI consumer, it forwards each
 * message's time and bytes to CeaUtil.a along with the extractor's H field.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;

public final class Mp4TrackAdapter implements Function, ReorderingSeiMessageQueue.SeiConsumer {
    public final FragmentedMp4Extractor extractor;

    public Mp4TrackAdapter(FragmentedMp4Extractor fragmentedMp4Extractor) {
        this.extractor = fragmentedMp4Extractor;
    }

    @Override // com.google.common.base.Function
    public Object apply(Object input) {
        Track track = (Track) input;
        // If extractor is null, getClass throws NullPointerException. Input that is not a Track
        // has already failed the cast above.
        this.extractor.getClass();
        return track;
    }

    @Override // androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer
    public void b(long timeUs, ParsableByteArray parsableByteArray) {
        // H is read on every call, so the current value of the extractor field is used, not a copy
        // taken at construction.
        CeaUtil.a(timeUs, parsableByteArray, this.extractor.H);
    }
}
