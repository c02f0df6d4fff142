/*
 * Holds one phone number from the device's contacts, with its name and photo, plus a selected flag
 * that a list can change. The other fields are fixed at construction.
 */
package com.lanrerex.models;

import android.graphics.Bitmap;

/**
 * One phone number from the device's contacts, with the contact's name and photo.
 */
public class beanContactList {

    String name;
    String mobile_number;
    Bitmap bitmapIMG;
    /**
     * The only field with a setter; the others stay as they were given.
     */
    boolean selected;

    public beanContactList(String name, String mobile_number, Bitmap bitmapIMG, boolean selected) {
        this.name = name;
        this.mobile_number = mobile_number;
        this.bitmapIMG = bitmapIMG;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public Bitmap getBitmapIMG() {
        return bitmapIMG;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
