/*
 * Kinds of active network transport, with NONE for no usable connection.
 */
package com.quarilix.drive.common.extension

enum class NetworkConnectionType {
    WIFI, CELLULAR, VPN, ETHERNET, NONE
}
