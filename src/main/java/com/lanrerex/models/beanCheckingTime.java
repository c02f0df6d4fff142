package com.lanrerex.models;

/**
 * One weekday of a gender checker's schedule: the English day name that the server knows, the
 * name shown, and the times as "HH:mm:ss".
 */
public class beanCheckingTime {

    String id;
    String dayName;
    String startTime;
    String endTime;
    String dayDisplayName;
    boolean seleted;

    public beanCheckingTime(String id, String dayName, String startTime, String endTime, String dayDisplayName, boolean seleted) {
        this.id = id;
        this.dayName = dayName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dayDisplayName = dayDisplayName;
        this.seleted = seleted;
    }

    public String getDayName() {
        return dayName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDayDisplayName() {
        return dayDisplayName;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
