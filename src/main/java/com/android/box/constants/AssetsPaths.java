/*
 * Holds asset-relative paths; LOGO names a GIF under the images folder.
 */
package com.android.box.constants;

public class AssetsPaths {

    /**
     * logo
     */
    public static final String LOGO = "images/logo.gif";

}
