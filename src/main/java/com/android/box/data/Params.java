/*
 * Groups request parameter values; FavourParam uses 0 to cancel and 1 to confirm.
 */
package com.android.box.data;

public class Params {

    public interface FavourParam {

        int FAVOUR_CANCEL = 0;

        int FAVOUR_CONFIRM = 1;

    }

}
