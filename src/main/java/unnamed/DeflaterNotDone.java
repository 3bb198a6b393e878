/*
 * Reports whether a java.util.zip.Deflater still has work: type 0 answers true while it does not
 * need input, and any other type answers true until it has finished.
 */
package unnamed;


import java.util.zip.Deflater;

import kotlin.jvm.functions.Function0;

public final class DeflaterNotDone implements Function0 {

    public final Deflater deflater;

    public final int type;

    public DeflaterNotDone(Deflater deflater, int type) {
        this.type = type;
        this.deflater = deflater;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:{
                return !deflater.needsInput();
            }
            default:
                return !deflater.finished();
        }
    }
}
