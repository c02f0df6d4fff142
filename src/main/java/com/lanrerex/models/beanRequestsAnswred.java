/*
 * Mutable holder for one request that has been answered, carrying the other user's photo path,
 * name, number, dial code, status, three answer values and the dates the request was sent and
 * answered. All fields are strings set together by the constructor, and the getter and setter
 * pairs read or replace them one at a time with no checks. Unlike beanProfileRequestSents it has
 * no server flag and keeps two dates instead of one.
 */
package com.lanrerex.models;

public class beanRequestsAnswred {

    String img_path;
    String user_name;
    String user_mobile_number;
    String countryDialerCode;
    /**
     * Free-form text; no set of allowed status values is enforced in this class.
     */
    String status;

    String AnsRight;
    String AnsWrong;
    String AnsUnknown;

    /**
     * Both dates are plain strings, so ordering or comparing them depends on whatever format the
     * caller supplies.
     */
    String strSendRequestDate;
    String strAnsRequestDate;

    /**
     * All ten parameters are Strings, so the compiler cannot catch swapped arguments; the order
     * here is status, then the three answers, then sent date and answered date, which differs from
     * the beanProfileRequestSents constructor.
     */
    public beanRequestsAnswred(String img_path, String user_name, String user_mobile_number, String countryDialerCode, String status, String AnsRight, String AnsWrong, String AnsUnknown, String strSendRequestDate, String strAnsRequestDate) {
        this.img_path = img_path;
        this.user_name = user_name;
        this.user_mobile_number = user_mobile_number;
        this.countryDialerCode = countryDialerCode;
        this.status = status;
        this.AnsRight = AnsRight;
        this.AnsWrong = AnsWrong;
        this.AnsUnknown = AnsUnknown;
        this.strSendRequestDate = strSendRequestDate;
        this.strAnsRequestDate = strAnsRequestDate;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_mobile_number() {
        return user_mobile_number;
    }

    public void setUser_mobile_number(String user_mobile_number) {
        this.user_mobile_number = user_mobile_number;
    }

    public String getCountryDialerCode() {
        return countryDialerCode;
    }

    public void setCountryDialerCode(String countryDialerCode) {
        this.countryDialerCode = countryDialerCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getStrSendRequestDate() {
        return strSendRequestDate;
    }

    public void setStrSendRequestDate(String strSendRequestDate) {
        this.strSendRequestDate = strSendRequestDate;
    }

    public String getStrAnsRequestDate() {
        return strAnsRequestDate;
    }

    public void setStrAnsRequestDate(String strAnsRequestDate) {
        this.strAnsRequestDate = strAnsRequestDate;
    }
}
