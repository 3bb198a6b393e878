/*
 * Event subclass that adds a MessagesCount alongside the inherited type and result code, with
 * plain accessors.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.network.response.message.MessagesCount;

public class MessageEvents extends PlandayEvent {
    private MessagesCount messageCount;

    public MessagesCount getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(MessagesCount messageCount) {
        this.messageCount = messageCount;
    }

}
