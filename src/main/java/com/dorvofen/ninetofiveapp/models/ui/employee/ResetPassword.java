/*
 * Holds a reset-password request: the target id and whether to notify by mail and by SMS; both
 * flags stay false until set.
 */
package com.dorvofen.ninetofiveapp.models.ui.employee;

public class ResetPassword {
    private long id;
    private boolean send_mail;
    private boolean send_sms;

    public long getId() {
        return id;
    }

    public boolean isSend_mail() {
        return send_mail;
    }

    public boolean isSend_sms() {
        return send_sms;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSend_mail(boolean send_mail) {
        this.send_mail = send_mail;
    }

    public void setSend_sms(boolean send_sms) {
        this.send_sms = send_sms;
    }
}
