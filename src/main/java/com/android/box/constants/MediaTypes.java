package com.android.box.constants;

/**
 * <p>描述：媒介类型<p>
 */
public class MediaTypes {

    /**
     * 文本 text/plain
     */
    public static final String TEXT_PLAIN = "text/plain";

    /**
     * 所有图片 image/*
     */
    public static final String IMAGE = "image/*";

    /**
     * 所有视频 video/*
     */
    public static final String VIDEO = "video/*";

}
