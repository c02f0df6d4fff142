package com.lanrerex.models;

/**
 * One app icon that can be chosen: its name, its picture and the file that installs it.
 */
public class beanAppIcons {

    String id;
    String name;
    String imgUrl;
    String link;

    public beanAppIcons(String id, String name, String imgUrl, String link) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }
}
