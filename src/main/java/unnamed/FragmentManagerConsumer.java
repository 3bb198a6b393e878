/*
 * A Consumer that forwards host-level events to one FragmentManager, with kind choosing how the
 * incoming object is read: a Configuration for 0, an Integer for 1, MultiWindowModeChangedInfo for
 * 2 and PictureInPictureModeChangedInfo for any other kind. Every branch first checks manager.S()
 * and does nothing when it returns false, so no event reaches the manager while that check fails.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int kind;
    public final FragmentManager manager;

    public FragmentManagerConsumer(FragmentManager manager, int i) {
        kind = i;
        this.manager = manager;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    Configuration configuration = (Configuration) o;
                    FragmentManager manager = this.manager;
                    if (manager.S()) {
                        manager.j(false, configuration);
                    }
                    return;
                }
            case 1:
                {
                    Integer integer = (Integer) o;
                    FragmentManager manager = this.manager;
                    // Only the exact value 80 triggers n(false); values such as 60 or 79 are
                    // ignored even when S() is true. Because S() is tested first, the Integer is
                    // unboxed only when S() holds, and a null Integer throws only then.
                    if (manager.S() && integer.intValue() == 80) {
                        manager.n(false);
                    }
                    return;
                }
            case 2:
                {
                    MultiWindowModeChangedInfo info = (MultiWindowModeChangedInfo) o;
                    FragmentManager manager = this.manager;
                    if (manager.S()) {
                        // The info's a field is passed through unchanged as the first argument,
                        // with false as the second.
                        manager.o(info.a, false);
                    }
                    return;
                }
            default:
                {
                    PictureInPictureModeChangedInfo info = (PictureInPictureModeChangedInfo) o;
                    FragmentManager manager = this.manager;
                    if (manager.S()) {
                        // Like the multi-window branch, this passes the info's a field and false.
                        manager.t(info.a, false);
                    }
                    return;
                }
        }
    }
}
