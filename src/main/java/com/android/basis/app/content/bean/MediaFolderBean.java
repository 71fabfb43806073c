/*
 * Holds a folder label and the list of images under it; the list reference is kept as passed, not
 * copied.
 */
package com.android.basis.app.content.bean;

import java.util.List;

public class MediaFolderBean {

    private String name;
    private List<MediaImageBean> mChildImages;

    public MediaFolderBean(String name, List<MediaImageBean> childImages) {
        this.name = name;
        mChildImages = childImages;
    }

    public String getName() {
        return name;
    }

    public List<MediaImageBean> getChildImages() {
        return mChildImages;
    }
}
