// Stand-in for ConnectionBuddy (com.zplesac.connectionbuddy), which no registry serves:
// the event handed to a listener when the network connection changes.
package com.zplesac.connectionbuddy.models;

public class ConnectivityEvent {
    public final boolean connected;

    public ConnectivityEvent(boolean connected) {
        this.connected = connected;
    }
}
