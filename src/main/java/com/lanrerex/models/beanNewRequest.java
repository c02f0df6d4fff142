/*
 * Mutable holder for one incoming request, carrying its id, the sender's user id, name, phone
 * number, photo and request date, all as plain strings. The constructor fills every field at once,
 * and each getter and setter pair reads or replaces one field without any checks.
 */
package com.lanrerex.models;

public class beanNewRequest {

    /**
     * Fields are package-private, so other classes in this package can read or change them
     * directly without going through the accessors.
     */
    String rpc_id_pk;
    String sender_us_id_fk;
    String name;
    String phone_no;
    String sender_photo;
    /**
     * Kept as a String, so no date format is parsed or enforced here.
     */
    String send_request_date;

    public beanNewRequest(String rpc_id_pk, String sender_us_id_fk, String name, String phone_no, String sender_photo, String send_request_date) {
        this.rpc_id_pk = rpc_id_pk;
        this.sender_us_id_fk = sender_us_id_fk;
        this.name = name;
        this.phone_no = phone_no;
        this.sender_photo = sender_photo;
        this.send_request_date = send_request_date;
    }

    public String getRpc_id_pk() {
        return rpc_id_pk;
    }

    public void setRpc_id_pk(String rpc_id_pk) {
        this.rpc_id_pk = rpc_id_pk;
    }

    public String getSender_us_id_fk() {
        return sender_us_id_fk;
    }

    public void setSender_us_id_fk(String sender_us_id_fk) {
        this.sender_us_id_fk = sender_us_id_fk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getSender_photo() {
        return sender_photo;
    }

    public void setSender_photo(String sender_photo) {
        this.sender_photo = sender_photo;
    }

    public String getSend_request_date() {
        return send_request_date;
    }

    public void setSend_request_date(String send_request_date) {
        this.send_request_date = send_request_date;
    }
}
