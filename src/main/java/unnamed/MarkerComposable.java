/*
 * Wraps a map marker and a three-argument composable content lambda so that Compose can draw the
 * content for that marker. invoke receives the Composer and change flags, then either runs the
 * content with the marker or calls F.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MarkerComposable implements Function2 {
    /**
     * Both branches of invoke run identical code, so this value does not change behaviour.
     */
    public final int kind;
    public final Function3 content;
    public final Marker marker;

    public MarkerComposable(Function3 content, Marker marker, int kind) {
        this.kind = kind;
        this.content = content;
        this.marker = marker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Marker marker = this.marker;
        Function3 content = this.content;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // q receives bit 0 of the flags and whether the low two bits differ from 2; flags
                // 2 give (0, false) and flags 3 give (1, true).
                if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                    // The content gets the marker, the Composer and 0 as its own flags, whatever
                    // flags came in.
                    content.invoke(marker, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                    content.invoke(marker, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
        }
    }
}
