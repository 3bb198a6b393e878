/*
 * Stores every argument of one thread list call so that ThreadListKt.e can be called again with a
 * new Composer. The stored arguments are the list state, the modifier, the current user, three
 * callbacks and five content slots. They are passed in the order they were given, and invoke only
 * type-checks its Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.threads.ThreadListKt;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.threads.ThreadListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThreadListContent implements Function2 {
    public final ThreadListState threadListState;
    public final Modifier modifier;
    public final User user;
    public final Function0 onBackClick;
    public final Function1 onThreadSelected;
    public final Function0 onLoadMore;
    /**
     * The two content slots typed Function3 take three arguments, unlike the three Function2 slots
     * below.
     */
    public final Function3 threadItemContent;
    public final Function3 headerContent;
    public final Function2 contentSlot;
    public final Function2 overlayContent;
    public final Function2 footerContent;
    public final int changedFlags;
    public final int changedFlags2;

    public ThreadListContent(ThreadListState threadListState, Modifier modifier, User user, Function0 function0, Function1 function1, Function0 function02, Function3 function3, Function3 function32, Function2 function2, Function2 function22, Function2 function23, int i, int i2) {
        this.threadListState = threadListState;
        this.modifier = modifier;
        this.user = user;
        this.onBackClick = function0;
        this.onThreadSelected = function1;
        this.onLoadMore = function02;
        this.threadItemContent = function3;
        this.headerContent = function32;
        this.contentSlot = function2;
        this.overlayContent = function22;
        this.footerContent = function23;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flags word gets its lowest bit set. For example, a stored first word of 4
        // becomes 5 before updateChangedFlags.
        int changeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Unlike CheckBoxListItemComposable and UserAvatarRowContent, this class also passes the
        // second flags word through updateChangedFlags, though without the extra bit.
        int changeFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        ThreadListKt.e(this.threadListState, this.modifier, this.user, this.onBackClick, this.onThreadSelected, this.onLoadMore, this.threadItemContent, this.headerContent, this.contentSlot, this.overlayContent, this.footerContent, composer, changeFlags, changeFlags2);
        return Unit.INSTANCE;
    }
}
