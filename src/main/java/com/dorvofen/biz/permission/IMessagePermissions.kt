/*
 * Reports four message permissions as RxJava singles; the concrete SingleJust return type means
 * each answer is a value fixed when the single is built.
 */
package com.dorvofen.biz.permission

import io.reactivex.internal.operators.single.SingleJust

interface IMessagePermissions {
    fun canReadMessages(): SingleJust<Boolean>

    fun canWriteMessages(): SingleJust<Boolean>

    fun canAttachFilesToMessages(): SingleJust<Boolean>

    fun canSendMessages(): SingleJust<Boolean>
}
