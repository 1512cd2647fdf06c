// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, package rxpermissions2), which no
// repository here serves. Own code written from the app's callers: runtime permission requests as Rx.
package com.tbruyelle.rxpermissions2;

/** The answer for one permission. */
public class Permission {

    public final String name;
    public final boolean granted;
    /** True if the permission was denied but the app may still explain and ask again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
