/*
 * Holds one language in a selectable list: the id, name and code are set once by the constructor,
 * and only the chosen flag can change afterwards, through setSeleted.
 */
package com.lanrerex.models;

/**
 * One language that a gender checker can check in, and whether it is chosen.
 */
public class beanLanguageSelection {

    String id;
    String languageName;
    String languageCode;
    boolean seleted;

    public beanLanguageSelection(String id, String languageName, String languageCode, boolean seleted) {
        this.id = id;
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.seleted = seleted;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isSeleted() {
        return seleted;
    }

    /**
     * Changes only the chosen state; the id, name and code have no setters, so they keep their
     * constructed values.
     */
    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
