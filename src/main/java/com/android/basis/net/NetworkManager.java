/*
 * A process-wide singleton that logs changes to the default network. init fetches the
 * ConnectivityManager from a Context. register then subscribes one shared callback, which writes
 * an info log line when a network becomes available or is lost. register silently does nothing
 * until init has run.
 */
package com.android.basis.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.android.basis.util.log.ALog;

/**
 * 监听网络连接变化并记录日志
 */
public class NetworkManager {
    private static final String TAG = "NetworkManager";
    private static final NetworkManager INSTANCE = new NetworkManager();

    private ConnectivityManager mConnectivityManager;
    private boolean mRegistered;

    /**
     * One callback instance is reused, so the system only ever sees this single object registered.
     */
    private final ConnectivityManager.NetworkCallback mNetworkCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    ALog.i(TAG, "network available: %s", network);
                }

                @Override
                public void onLost(Network network) {
                    ALog.i(TAG, "network lost: %s", network);
                }
            };

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /**
     * 必须先于 register 调用
     */
    public void init(Context context) {
        mConnectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 开始监听默认网络，重复调用只注册一次
     */
    public void register() {
        // Returns early when already registered or when init was never called, so a register
        // before init has no effect and must be repeated later.
        if (mRegistered || mConnectivityManager == null) {
            return;
        }
        mConnectivityManager.registerDefaultNetworkCallback(mNetworkCallback);
        // Set only after the system call returns, so a registration that throws leaves the flag
        // false.
        mRegistered = true;
    }
}
