/*
 * Adapts the server connector's API to the domain repository contract: each method calls
 * serverConnector.api, then maps the network response into a domain entity. Request entities go
 * the other way, through the two extension functions at the bottom, which rebuild them as network
 * request models. Only getRequestActions touches the other collaborators: it reads the memory
 * cache and emits its result to listeners. No state is kept between calls apart from what those
 * collaborators hold.
 */
package planday.repositories.mobileproxy

import planday.domain.messages.entities.MessageResponseEntity
import planday.domain.messages.entities.MessagesEntity
import planday.domain.messages.entities.PagingEntity
import planday.domain.messages.entities.SendMessageRequestEntity
import planday.domain.messages.entities.SendSmsRequestEntity
import planday.domain.mobileproxy.entities.ActionTypeEntity
import planday.domain.mobileproxy.entities.ExceptionEntity
import planday.domain.mobileproxy.entities.RequestActionEntity
import planday.domain.mobileproxy.entities.RequestsEntity
import planday.domain.mobileproxy.repositories.MobileProxyRepository
import planday.repositories.mobileproxy.listeners.MobileProxyRepositoryListeners
import planday.repositories.mobileproxy.mappers.toMessageEntity
import planday.repositories.mobileproxy.memcache.MobileProxyRepositoryMemCache
import planday.repositories.mobileproxy.network.MobileProxyServerConnector
import planday.repositories.mobileproxy.network.model.messages.SendMessageRequest
import planday.repositories.mobileproxy.network.model.messages.SendSmsRequest
import planday.repositories.mobileproxy.network.model.requests.ActionType

class MobileProxyRepositoryImpl(
    val serverConnector: MobileProxyServerConnector,
    val memCache: MobileProxyRepositoryMemCache,
    val listeners: MobileProxyRepositoryListeners
) : MobileProxyRepository {

    /**
     * Every method here requires serverConnector.api to be non-null; otherwise !! throws
     * NullPointerException before any request is sent.
     */
    override suspend fun getMessages(
        offset: Long,
        limit: Long,
        folderId: Long?
    ): MessagesEntity {
       return serverConnector.api!!.getMessages(
           offset = offset,
           limit = limit,
           folderId = folderId
       ).run {
           // Paging is copied field by field. A null data list stays null rather than becoming
           // empty, so callers must handle both a null list and an empty page.
           MessagesEntity(
               paging = PagingEntity(
                   limit = paging.limit,
                   offset = paging.offset,
                   total = paging.total
               ),
               data = data?.map { it.toMessageEntity() }
           )
       }
    }

    override suspend fun getRequestActions(fromDate: String, toDate: String): RequestsEntity {
        // The cached value is looked up but not used; the actions are always fetched again.
        if (memCache.getRequestActionsData() == null) {
        }
        return serverConnector.api!!.getRequests(fromDate, toDate, false).run {
            // The mapped actions are copied into a new ArrayList. The built entity is emitted to
            // listeners before it is returned, so this call resumes only after emit returns.
            RequestsEntity(
                ArrayList(actions.map {
                    RequestActionEntity(
                        actionType = when (it.actionType) {
                            ActionType.ADMIN -> ActionTypeEntity.ADMIN
                            ActionType.PERSONAL -> ActionTypeEntity.PERSONAL
                            ActionType.PUNCHCLOCK -> ActionTypeEntity.PUNCHCLOCK
                            ActionType.SHIFT_REQUEST -> ActionTypeEntity.SHIFT_REQUEST
                            ActionType.TIME_SHEETS -> ActionTypeEntity.TIME_SHEETS
                            ActionType.TIME_OFF_REQUESTS -> ActionTypeEntity.TIME_OFF_REQUESTS
                            ActionType.UNKNOWN -> ActionTypeEntity.UNKNOWN
                        },
                        color = it.color,
                        count = it.count,
                        exception = it.exception?.let { exception ->
                            ExceptionEntity(
                                exceptionType = exception.exceptionType,
                                message = exception.message
                            )
                        }
                    )
                })
            ).also { response ->
                listeners.events.emit(response)
            }
        }
    }

    override suspend fun sendSMS(request: SendSmsRequestEntity): MessageResponseEntity {
        return serverConnector.api!!.sendSms(request.toSendSmsRequest()).run {
            // The result carries only the response's isSuccessful flag and its message() text; no
            // response body is read.
            MessageResponseEntity(isSuccessful, message())
        }
    }

    /**
     * The detail response's message field goes through the same toMessageEntity mapper that
     * getMessages uses for each list item.
     */
    override suspend fun getMessageDetail(messageId: Long) =
        serverConnector.api!!.getMessageDetail("1.0", messageId).message.toMessageEntity()

    override suspend fun sendMessage(request: SendMessageRequestEntity): MessageResponseEntity {
        // Built the same way as sendSMS, keeping only the success flag and the message() text.
        return serverConnector.api!!.sendMessage(request.toSendMessageRequest()).run {
            MessageResponseEntity(isSuccessful, message())
        }
    }

}

/**
 * Copies the fields one to one, only renaming groupIds and skillIds to the request's groupsIds and
 * skillsIds.
 */
internal fun SendSmsRequestEntity.toSendSmsRequest(): SendSmsRequest {
    return SendSmsRequest(
        content = content,
        employeeIds = employeeIds,
        departmentIds = departmentIds,
        groupsIds = groupIds,
        skillsIds = skillIds,
    )
}

/**
 * The entity's id lists are untyped, so each id is read as a number and each attachment guid as
 * its string form.
 */
internal fun SendMessageRequestEntity.toSendMessageRequest(): SendMessageRequest {
    // Any id that is not a Number throws ClassCastException. A fractional value is truncated, so
    // 3.7 becomes 3. inReplyToMessageId passes through unchanged.
    return SendMessageRequest(
        subject = subject,
        content = content,
        employeeIds = employeeIds.map { (it as Number).toLong() },
        departmentIds = departmentIds.map { (it as Number).toLong() },
        groupsIds = groupsIds.map { (it as Number).toLong() },
        skillsIds = skillsIds.map { (it as Number).toLong() },
        inReplyToMessageId = inReplyToMessageId,
        attachmentIds = attachmentIds.map { it.toString() }
    )
}
