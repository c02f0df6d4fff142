package com.lanrerex.models;

/**
 * One page of the intro guide: a title and its details.
 */
public class beanSliderSplashInfo {

    String title;
    String details;

    public beanSliderSplashInfo(String title, String details) {
        this.title = title;
        this.details = details;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }
}
