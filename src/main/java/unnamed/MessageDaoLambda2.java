/*
 * Turns one of two methods of a message DAO implementation into a Function1 over an ArrayMap.
 * Variant 0 calls E and any other variant calls F, and both return Unit. The argument is cast to
 * ArrayMap, so any other type throws ClassCastException.
 */
package unnamed;

import androidx.collection.ArrayMap;

import io.getstream.chat.android.offline.repository.domain.message.internal.MessageDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageDaoLambda2 implements Function1 {
    public final int variant;
    public final MessageDao_Impl dao;

    public MessageDaoLambda2(MessageDao_Impl dao, int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.dao.E((ArrayMap) obj);
                return Unit.INSTANCE;
            default:
                this.dao.F((ArrayMap) obj);
                return Unit.INSTANCE;
        }
    }
}
