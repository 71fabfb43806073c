/*
 * Holds seven values describing one media-store image, all set once through the constructor. No
 * accessors are declared, so the fields can only be read inside the class.
 */
package com.android.basis.app.content.bean;

/**
 * 媒体库中的一张图片
 */
public class MediaImageBean {

    private String path;
    private String name;
    private long dateAdded;
    private int mediaType;
    private long fileSize;
    private int id;
    private String folderName;

    public MediaImageBean(String path, String name, long dateAdded, int mediaType, long fileSize,
                          int id, String folderName) {
        this.path = path;
        this.name = name;
        this.dateAdded = dateAdded;
        this.mediaType = mediaType;
        this.fileSize = fileSize;
        this.id = id;
        this.folderName = folderName;
    }
}
