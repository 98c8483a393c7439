// Stand-in for ConnectionBuddy (com.zplesac.connectionbuddy), which no registry serves:
// tells registered listeners when the device's network connection comes or goes, from the
// system's connectivity broadcast. Only the members the app calls.
package com.zplesac.connectionbuddy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import java.util.HashMap;
import java.util.Map;

public class ConnectionBuddy {
    private static ConnectionBuddy instance;

    private final Map<Object, BroadcastReceiver> receivers = new HashMap<>();
    private final Map<Object, Boolean> lastStates = new HashMap<>();

    public static synchronized ConnectionBuddy getInstance() {
        if (instance == null) {
            instance = new ConnectionBuddy();
        }
        return instance;
    }

    /**
     * Forgets the connection state last reported to this activity, so its next registration
     * reports the current state again.
     */
    public void clearNetworkCache(Activity activity, Bundle savedInstanceState) {
        lastStates.remove(activity);
    }

    /**
     * The object must be a Context (the app registers its activities). The listener hears the
     * current state once, then every change.
     */
    public void registerForConnectivityEvents(final Object object, final ConnectivityChangeListener listener) {
        final Context context = ((Context) object).getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                boolean connected = isConnected(context);
                Boolean last = lastStates.get(object);
                if (last == null || last != connected) {
                    lastStates.put(object, connected);
                    listener.onConnectionChange(new ConnectivityEvent(connected));
                }
            }
        };
        unregisterFromConnectivityEvents(object);
        receivers.put(object, receiver);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterFromConnectivityEvents(Object object) {
        BroadcastReceiver receiver = receivers.remove(object);
        if (receiver != null) {
            ((Context) object).getApplicationContext().unregisterReceiver(receiver);
        }
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
