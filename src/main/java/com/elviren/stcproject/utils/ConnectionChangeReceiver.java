/*
 * On every received broadcast, asks the connectivity service for the current network instead of
 * reading the intent's extras, and writes the result to Variable.Net.
 */
package com.elviren.stcproject.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化监听: keeps Variable.Net in step with the active network.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        Variable.Net = info != null && info.isConnected();
    }
}
