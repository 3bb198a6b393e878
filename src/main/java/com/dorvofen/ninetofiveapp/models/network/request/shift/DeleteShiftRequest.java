/*
 * Holds a shift id and two Boolean flags, SendMessage and SendSms, for a delete request; only the
 * id can be read back, and it implements Serializable.
 */
package com.dorvofen.ninetofiveapp.models.network.request.shift;

import java.io.Serializable;

public class DeleteShiftRequest implements Serializable {

    Long Id;
    Boolean SendMessage;
    Boolean SendSms;

    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    public void setSendMessage(Boolean sendMessage) {
        SendMessage = sendMessage;
    }

    public void setSendSms(Boolean sendSms) {
        SendSms = sendSms;
    }
}
