/*
 * Carries one contact as a plain mutable holder. Each field starts null and is filled through its
 * setter. The photo is kept as the very byte array passed to setContactPhoto.
 */
package com.lanrerex.models;

/**
 * One row of the local contact table.
 */
public class beanLocalContact {

    String contactId;
    String contactName;
    /**
     * Raw image bytes; null until setContactPhoto is called.
     */
    byte[] contactPhoto;
    String mobilePhone;

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public byte[] getContactPhoto() {
        return contactPhoto;
    }

    public void setContactPhoto(byte[] contactPhoto) {
        this.contactPhoto = contactPhoto;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
