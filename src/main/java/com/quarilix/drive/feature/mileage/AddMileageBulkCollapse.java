/*
 * A no-argument callback that closes a menu by writing false into the captured expanded state.
 * invoke does the work through invoke_2 and returns Unit, so it fits anywhere a Kotlin () -> Unit
 * is expected.
 */
package com.quarilix.drive.feature.mileage;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: AddMileageFragment.kt */
final class AddMileageBulkCollapse extends Lambda implements Function0 {
    final MutableState<Boolean> $expanded;

    AddMileageBulkCollapse(MutableState<Boolean> mutableState) {
        super(0);
        this.$expanded = mutableState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$expanded.setValue(Boolean.FALSE);
    }
}
