/*
 * Records when an item was fetched; shouldFetch is true once more than delay ms separate now from
 * that time in either direction, e.g. 5000 ms ago with delay 3000.
 */
package com.android.box.http.datasource;

public interface IExpireBean {

    long getFetchTimeMillis();

    void setFetchTimeMillis(long l);

    default boolean shouldFetch(long delay) {
        return Math.abs(System.currentTimeMillis() - getFetchTimeMillis()) > delay;
    }
}
