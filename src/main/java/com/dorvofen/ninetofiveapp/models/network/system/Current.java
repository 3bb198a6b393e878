/*
 * Holds release information as plain strings: a version, its text, a minimum OS value and its
 * text. It has no serialization annotations, so any key mapping goes by the field names as
 * written, and Forced extends it.
 */
package com.dorvofen.ninetofiveapp.models.network.system;

public class Current {
    private String min_os_text;
    private String min_os;
    private String version;
    private String text;

    public String getMin_os() {
        return min_os;
    }

    public String getMin_os_text() {
        return min_os_text;
    }

    public String getText() {
        return text;
    }

    public String getVersion() {
        return version;
    }

    public void setMin_os(String min_os) {
        this.min_os = min_os;
    }

    public void setMin_os_text(String min_os_text) {
        this.min_os_text = min_os_text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
