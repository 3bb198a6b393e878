/*
 * Supplies composable icon content drawn with the stored tint. Kinds 0 and 1 draw the same
 * arrow-drop-down vector through IconKt.b. Every other kind loads the ic_calendar drawable with
 * painterResource and draws it through IconKt.a. Each branch skips its group when q returns false,
 * using the same test on the low bits of the changed value.
 */
package unnamed;

import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPainter implements Function2{
    /**
     * Kinds 0 and 1 give identical output; any other value gives the calendar icon.
     */
    public final int kind;
    /**
     * The only color used; the same value goes to every branch.
     */
    public final long tint;

    public IconPainter(int i, long tint){
        this.kind = i;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1){
        switch(kind){
            case 0: {
                Composer $composer0 = (Composer) arg0;
                int $changed0 = ((Integer) arg1).intValue();
                if($composer0.q($changed0 & 1, ($changed0 & 3) != 2)){
                    IconKt.b(ArrowDropDownKt.a(), null, null, this.tint, $composer0, 48, 4);
                }else {
                    $composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer0 = (Composer) arg0;
                int $changed0 = ((Integer) arg1).intValue();
                if ($composer0.q($changed0 & 1, ($changed0 & 3) != 2)) {
                    IconKt.b(ArrowDropDownKt.a(), null, null, this.tint, $composer0, 48, 4);
                } else {
                    $composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer0 = (Composer) arg0;
                int $changed0 = ((Integer) arg1).intValue();
                // The drawable is resolved inside the executing branch, so a skipped group never
                // loads it.
                if ($composer0.q($changed0 & 1, ($changed0 & 3) != 2)) {
                    IconKt.a(PainterResources_androidKt.painterResource(planday.feature.people.R.drawable.ic_calendar, $composer0, 0), null, null, this.tint, $composer0, 48, 4);
                } else {
                    $composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
