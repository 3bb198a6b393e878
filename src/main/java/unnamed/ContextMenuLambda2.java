/*
 * Adapts an eight-argument call into a ContextMenuUiKt.c call. The arguments are a Modifier, a
 * label, an enabled flag, colours, a leading icon, a click callback, a Composer and a change mask.
 * It fills in any change bits the caller left at zero, then either makes the call with the
 * arguments reordered or calls composer.F.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuLambda2 implements Function8 {
    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8) {
        int changedFlags;
        Modifier modifier = (Modifier)object;
        String label = (String)object2;
        boolean enabled = (Boolean)object3;
        ContextMenuColors contextMenuColors = (ContextMenuColors)object4;
        Function3 leadingIcon = (Function3)object5;
        Function0 onClick = (Function0)object6;
        Composer composer = (Composer)object7;
        int changed = (Integer)object8;
        // Compose change flags: mark each argument as changed or unchanged
        if ((changed & 6) == 0) {
            // The modifier owns the bits in mask 6; if the caller left them at zero,
            // composer.M(modifier) chooses between OR-ing in 4 or 2, otherwise the caller's bits
            // are kept unchanged.
            changedFlags = (composer.M((Object)modifier) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= (int)(composer.M((Object)label) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= (int)(composer.b(enabled) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0) {
            changedFlags |= (int)(composer.M((Object)contextMenuColors) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            // leadingIcon and onClick are checked with composer.A instead of composer.M, using the
            // slot masks 0x6000 and 0x30000.
            changedFlags |= (int)(composer.A((Object)leadingIcon) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0) {
            changedFlags |= (int)(composer.A((Object)onClick) ? 131072 : 65536);
        }
        // 0x92493 keeps bit 0 and the lowest bit of each three-bit slot (2, 16, 128, 1024, 8192,
        // 65536, 0x80000); 599186 is 0x92492, so the second argument is false only when all seven
        // slot bits are set and bit 0 is clear.
        if (composer.q(changedFlags & 1, (0x92493 & changedFlags) != 599186)) {
            // The masks move each slot to its argument's new position. >> 3 & 0x3FE shifts the
            // label, enabled and colour slots down one position, and << 9 & 0x1C00 lifts the
            // modifier slot to fourth (a modifier value of 4 becomes 2048). The icon and click
            // slots stay where they are.
            ContextMenuUiKt.c(label, enabled, contextMenuColors, modifier, leadingIcon, onClick, (Composer)composer, changedFlags >> 3 & 0x3FE | changedFlags << 9 & 0x1C00 | 0xE000 & changedFlags | changedFlags & 0x70000);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
