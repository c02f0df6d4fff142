package com.lanrerex.models;

/**
 * One language of the app: its name in that language and its code.
 */
public class beanLanguage {

    String id;
    String languageName;
    String languageCode;

    public beanLanguage(String id, String languageName, String languageCode) {
        this.id = id;
        this.languageName = languageName;
        this.languageCode = languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
