/*
 * Mutable holder for one profile request the user has sent, carrying the recipient's photo path,
 * name, number, dial code, date, status, three answer counts and a flag for whether it came from
 * the server. Every value is given to the constructor, and the getters and setters read or replace
 * single fields with no validation. The answer counts stay strings, so any arithmetic on them
 * needs parsing by the caller.
 */
package com.lanrerex.models;

public class beanProfileRequestSents {

    String img_path;
    String user_name;
    String user_mobile_number;
    String countryDialerCode;

    String date;
    String status;
    /**
     * Only boolean field; its accessors follow the bean naming for booleans, isFromServer() and
     * setFromServer().
     */
    boolean isFromServer;

    /**
     * Stored as text, not numbers; no range or format is checked here.
     */
    String AnsRight;
    String AnsWrong;
    String AnsUnknown;

    /**
     * The parameter order differs from the field order: date and status come before the three
     * answer values and isFromServer is last. Because nine of the ten parameters are Strings,
     * swapping two arguments still compiles and silently puts values in the wrong fields.
     */
    public beanProfileRequestSents(String img_path, String user_name, String user_mobile_number, String countryDialerCode, String date, String status, String AnsRight, String AnsWrong, String AnsUnknown, boolean isFromServer) {
        this.img_path = img_path;
        this.user_name = user_name;
        this.user_mobile_number = user_mobile_number;
        this.countryDialerCode = countryDialerCode;
        this.date = date;
        this.status = status;
        this.isFromServer = isFromServer;
        this.AnsRight = AnsRight;
        this.AnsWrong = AnsWrong;
        this.AnsUnknown = AnsUnknown;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getUser_mobile_number() {
        return user_mobile_number;
    }

    public void setUser_mobile_number(String user_mobile_number) {
        this.user_mobile_number = user_mobile_number;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCountryDialerCode() {
        return countryDialerCode;
    }

    public void setCountryDialerCode(String countryDialerCode) {
        this.countryDialerCode = countryDialerCode;
    }

    public boolean isFromServer() {
        return isFromServer;
    }

    public void setFromServer(boolean fromServer) {
        isFromServer = fromServer;
    }

    public String getAnsRight() {
        return AnsRight;
    }

    public void setAnsRight(String ansRight) {
        AnsRight = ansRight;
    }

    public String getAnsWrong() {
        return AnsWrong;
    }

    public void setAnsWrong(String ansWrong) {
        AnsWrong = ansWrong;
    }

    public String getAnsUnknown() {
        return AnsUnknown;
    }

    public void setAnsUnknown(String ansUnknown) {
        AnsUnknown = ansUnknown;
    }
}
