/*
 * Holds one profile for the gender checker's slider as the strings given at construction. It has
 * read-only getters and no setters, so a changed profile needs a new object.
 */
package com.lanrerex.models;

/**
 * One profile waiting for a gender checker: the user's gender ("1" female), age and pictures.
 */
public class beanGenderCheckerSlider {

    String user_id;
    String gender;
    /**
     * The age stays a string as given; nothing here parses or checks it.
     */
    String age;
    String selfie_image;
    String fingure_image;
    /**
     * Kept apart from the selfie and fingure images and returned unchanged by its getter.
     */
    String hidenUserPhoto;

    public beanGenderCheckerSlider(String user_id, String gender, String age, String selfie_image, String fingure_image, String hidenUserPhoto) {
        this.user_id = user_id;
        this.gender = gender;
        this.age = age;
        this.selfie_image = selfie_image;
        this.fingure_image = fingure_image;
        this.hidenUserPhoto = hidenUserPhoto;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getSelfie_image() {
        return selfie_image;
    }

    public String getFingure_image() {
        return fingure_image;
    }

    public String getHidenUserPhoto() {
        return hidenUserPhoto;
    }
}
