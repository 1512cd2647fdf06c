/*
 * A no-argument callback bound to one Type and one view model; invoking it calls selectType with
 * that Type and returns Unit. The Type is fixed at construction, so one instance always selects
 * the same value.
 */
package com.quarilix.drive.feature.mileage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: AddMileageFragment.kt */
final class MileageTabsSelectType extends Lambda implements Function0 {
    final Type $type;
    final AddMileageViewModel $viewModel;

    MileageTabsSelectType(AddMileageViewModel addMileageViewModel, Type type) {
        super(0);
        this.$viewModel = addMileageViewModel;
        this.$type = type;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$viewModel.selectType(this.$type);
    }
}
