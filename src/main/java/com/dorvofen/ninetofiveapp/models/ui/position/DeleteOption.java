/*
 * Holds the title and subtitle text for one delete choice, set through the constructor or the
 * setters and read back unchanged.
 */
package com.dorvofen.ninetofiveapp.models.ui.position;

public class DeleteOption {

    private String mResTitle;
    /**
     * Backs getSubTitle and setSubTitle.
     */
    private String mResStubTitle;

    public DeleteOption() {
    }

    public DeleteOption(String mResTitle, String mResStubTitle) {
        this.mResTitle = mResTitle;
        this.mResStubTitle = mResStubTitle;
    }

    public String getSubTitle() {
        return mResStubTitle;
    }

    public String getTitle() {
        return mResTitle;
    }

    public void setSubTitle(String mResStubTitle) {
        this.mResStubTitle = mResStubTitle;
    }

    public void setTitle(String mResTitle) {
        this.mResTitle = mResTitle;
    }
}
