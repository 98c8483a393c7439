// Stand-in for ConnectionBuddy (com.zplesac.connectionbuddy), which no registry serves.
package com.zplesac.connectionbuddy.interfaces;

import com.zplesac.connectionbuddy.models.ConnectivityEvent;

public interface ConnectivityChangeListener {
    void onConnectionChange(ConnectivityEvent event);
}
