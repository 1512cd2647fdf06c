/*
 * Server-side Binder base that checks each incoming transaction and then routes it to the
 * subclass's J2.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zab extends Binder implements IInterface {
    protected zab(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected abstract boolean J2(int what, Parcel data, Parcel reply, int flags);

    @Override
    public final boolean onTransact(int what, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above IBinder.LAST_CALL_TRANSACTION (16777215) go to Binder's own handling first,
        // and reach J2 only if it declines. Lower codes must carry the matching descriptor token,
        // or enforceInterface throws.
        if (what > 16777215) {
            if (super.onTransact(what, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return J2(what, data, reply, flags);
    }
}
