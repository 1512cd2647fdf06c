/*
 * Client-side base for a Binder proxy. x builds a request parcel stamped with the stored
 * descriptor, the subclass writes its arguments, and then A sends the request and waits for a
 * reply, or C sends it one-way.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zaa implements IInterface {
    private final IBinder c;
    private final String d;

    protected zaa(IBinder binder, String descriptor) {
        this.c = binder;
        this.d = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.c;
    }

    /**
     * Flag 0 makes the call wait for a reply, and readException rethrows any exception the remote
     * side wrote into it. Both parcels are recycled, so callers must not reuse request afterwards.
     */
    protected final void A(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.c.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    protected final void C(int code, Parcel request) {
        try {
            try {
                // Flag 1 is FLAG_ONEWAY, so there is no reply parcel and the call does not wait.
                this.c.transact(code, request, null, 1);
            } finally {
                request.recycle();
            }
        } catch (RemoteException e) {
            // The binder's RemoteException is passed on without being declared.
            throw sneakyThrow(e);
        }
    }

    protected final Parcel x() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.d);
        return request;
    }

    /**
     * Erasure makes the cast unchecked, so the checked exception leaves unwrapped and the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
