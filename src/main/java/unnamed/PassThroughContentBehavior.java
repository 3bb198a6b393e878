package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class PassThroughContentBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat a(ContentInfoCompat contentInfoCompat) {
        WeakHashMap viewMap = ViewCompat.a;
        return contentInfoCompat;
    }
}
