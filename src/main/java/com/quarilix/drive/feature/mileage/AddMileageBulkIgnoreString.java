/*
 * A stateless one-argument callback that only checks that its String argument is non-null and
 * otherwise does nothing, returning Unit. A single shared INSTANCE is enough because it captures
 * no state.
 */
package com.quarilix.drive.feature.mileage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: AddMileageFragment.kt */
final class AddMileageBulkIgnoreString extends Lambda implements Function1 {
    public static final AddMileageBulkIgnoreString INSTANCE = new AddMileageBulkIgnoreString();

    AddMileageBulkIgnoreString() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // A null argument throws NullPointerException here; any non-null string is accepted and
        // dropped.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
