/*
 * Suspending wrapper that hands a captured message list to one of two MessageDao default methods
 * on a MessageDao_Impl. The single argument is the coroutine Continuation. The default method's
 * return value, which may be a suspension marker or a result, is returned as it is.
 */
package unnamed;

import io.getstream.chat.android.offline.repository.domain.message.internal.MessageDao;
import io.getstream.chat.android.offline.repository.domain.message.internal.MessageDao_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MessageDaoLambda implements Function1 {
    public final int classId;
    public final MessageDao_Impl dao;
    public final List items;

    public MessageDaoLambda(MessageDao_Impl messageDao_Impl, List list, int i) {
        this.classId = i;
        this.dao = messageDao_Impl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                MessageDao_Impl messageDao_Impl = this.dao;
                // getClass makes a null dao fail here with NullPointerException before the default
                // method runs.
                messageDao_Impl.getClass();
                return MessageDao.DefaultImpls.a(messageDao_Impl, this.items, continuation);
            // Any classId other than 0 selects DefaultImpls.b.
            default:
                MessageDao_Impl messageDao_Impl2 = this.dao;
                messageDao_Impl2.getClass();
                return MessageDao.DefaultImpls.b(messageDao_Impl2, this.items, continuation);
        }
    }
}
