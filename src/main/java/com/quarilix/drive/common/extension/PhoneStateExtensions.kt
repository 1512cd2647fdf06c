/*
 * Classifies the active network by transport so callers can tell the connection type or plain
 * connectivity.
 */
package com.quarilix.drive.common.extension

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun ConnectivityManager.getNetworkStatus(): NetworkConnectionType {
    // No active network, or no capabilities for it, yields NONE.
    return getNetworkCapabilities(activeNetwork)?.let {
        // Checks run in order, so a network reporting both VPN and Wi-Fi counts as VPN.
        when {
            it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkConnectionType.VPN
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnectionType.WIFI
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkConnectionType.CELLULAR
            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkConnectionType.ETHERNET
            else -> NetworkConnectionType.NONE
        }
    } ?: NetworkConnectionType.NONE
}

fun ConnectivityManager.isConnected() = getNetworkStatus() != NetworkConnectionType.NONE
