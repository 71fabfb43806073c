/*
 * Singleton that reads channel, hosts, logging flags and database settings from string resources
 * when init is called, then serves them through getters. Until init runs, the strings are null,
 * the flags false and the database version 0.
 */
package com.android.basis;

import android.content.Context;

public class Configs {
    private static final Configs INSTANCE = new Configs();

    private String mChannel;
    private String mHost;
    private String mWebHost;
    private boolean mLogcat;
    private boolean mLogcatToFile;
    private String mDBName;
    private int mDBVersion;

    private Configs() {
    }

    public static Configs instance() {
        return INSTANCE;
    }

    /**
     * Throws NumberFormatException if db_version is not an integer; Boolean.parseBoolean treats
     * anything other than "true", in any case, as false.
     */
    public void init(Context context) {
        mChannel = context.getString(R.string.channel);
        mHost = context.getString(R.string.host);
        mWebHost = context.getString(R.string.web_host);
        mLogcat = Boolean.parseBoolean(context.getString(R.string.logcat));
        mLogcatToFile = Boolean.parseBoolean(
                context.getString(R.string.logcat_to_file));
        mDBName = context.getString(R.string.db_name);
        mDBVersion = Integer.parseInt(context.getString(R.string.db_version));
    }

    /**
     * Debug mode is the same flag as isLogcat.
     */
    public boolean isDebug() {
        return mLogcat;
    }

    public boolean isWxApproval() {
        return false;
    }

    public String getHost() {
        return mHost;
    }

    public String getWebHost() {
        return mWebHost;
    }

    /**
     * A relative uri gets the host prefixed with no slash added, so host H and "user/1" give H +
     * "user/1". A uri whose lowercase form starts with "http", including https, is returned
     * unchanged, as is null.
     */
    public String getUrl(String uri) {
        if (uri != null && !uri.toLowerCase().startsWith("http")) {
            return mHost + uri;
        }
        return uri;
    }

    /**
     * Same rule as getUrl, but the web host is the prefix.
     */
    public String getWebUrl(String uri) {
        if (uri != null && !uri.toLowerCase().startsWith("http")) {
            return mWebHost + uri;
        }
        return uri;
    }


    public String getChannel() {
        return mChannel;
    }

    public boolean isLogcat() {
        return mLogcat;
    }

    public boolean isLogcatToFile() {
        return mLogcatToFile;
    }

    public String getDBName() {
        return mDBName;
    }

    public int getDBVersion() {
        return mDBVersion;
    }

}
