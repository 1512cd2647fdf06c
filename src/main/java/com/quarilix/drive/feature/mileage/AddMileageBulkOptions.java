/*
 * For a column-scoped menu body, walks the captured list of tax periods in order and hands
 * AndroidMenu_androidKt.a a click callback and a row-content lambda for each one. The click
 * callback writes false into the shared expanded state and then passes that period's start date to
 * the view model's setDate. The content lambda formats the period with toDisplayedDateRange and
 * the captured string. It picks the accent color when the period's id equals the selected period's
 * id and the primary background color otherwise, and passes both to TextKt.b. All five captured
 * values are final, so one instance always reflects the same options and selection.
 */
package com.quarilix.drive.feature.mileage;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.quarilix.drive.common.ui.compose.StrideColor;
import com.quarilix.drive.data.model.tax.TaxPeriod;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: AddMileageFragment.kt */
final class AddMileageBulkOptions extends Lambda implements Function3 {
    /**
     * Passed unchanged with each period to toDisplayedDateRange to build that row's text.
     */
    final String $currentString;
    /**
     * Each item click sets this to false before the date is updated.
     */
    final MutableState<Boolean> $expanded;
    /**
     * Rows are handed out in this list's order; an empty list produces none.
     */
    final List<TaxPeriod> $options;
    /**
     * May be null; then a period is highlighted only if its own id is also null, because the
     * comparison falls back to null.
     */
    final TaxPeriod $selectedOption;
    /**
     * Receives setDate with the clicked period's start date.
     */
    final AddMileageViewModel $viewModel;

    AddMileageBulkOptions(List<TaxPeriod> list, MutableState<Boolean> mutableState, AddMileageViewModel addMileageViewModel, String str, TaxPeriod taxPeriod) {
        super(3);
        this.$options = list;
        this.$expanded = mutableState;
        this.$viewModel = addMileageViewModel;
        this.$currentString = str;
        this.$selectedOption = taxPeriod;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * When the bits of i under mask 81 equal 16 and composer.s() is true, the method returns right
     * after composer.A() without walking the options.
     */
    public final void invoke(ColumnScope ExposedDropdownMenu, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(ExposedDropdownMenu, "$this$ExposedDropdownMenu");
        if ((i & 81) == 16 && composer.s()) {
            composer.A();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(-1416497441, i, -1, "com.quarilix.drive.feature.mileage.AddMileageBulk.<anonymous>.<anonymous>.<anonymous> (AddMileageFragment.kt:338)");
        }
        List<TaxPeriod> list = this.$options;
        // Fields are copied to final locals so the per-item anonymous callbacks below can capture
        // them alongside the loop variable.
        final MutableState<Boolean> mutableState = this.$expanded;
        final AddMileageViewModel addMileageViewModel = this.$viewModel;
        final String str = this.$currentString;
        final TaxPeriod taxPeriod = this.$selectedOption;
        for (final TaxPeriod taxPeriod2 : list) {
            AndroidMenu_androidKt.a(new Function0() {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                // Order matters: the expanded state is cleared first, so it already reads false
                // while setDate runs.
                public final void invoke_2() {
                    mutableState.setValue(Boolean.FALSE);
                    addMileageViewModel.setDate(taxPeriod2.getStartDate());
                }
            }, null, false, null, null, ComposableLambdaKt.b(composer, -232980847, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope DropdownMenuItem, Composer composer2, int i2) {
                    Intrinsics.checkNotNullParameter(DropdownMenuItem, "$this$DropdownMenuItem");
                    // Same skip test as the outer body, applied to this row's own mask i2.
                    if ((i2 & 81) == 16 && composer2.s()) {
                        composer2.A();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.T(-232980847, i2, -1, "com.quarilix.drive.feature.mileage.AddMileageBulk.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddMileageFragment.kt:343)");
                    }
                    // Uses the loop's period, so each row gets its own text while sharing the
                    // captured string.
                    String displayedDateRange = AddMileageFragmentKt.toDisplayedDateRange(taxPeriod2, str);
                    Modifier.Companion companion = Modifier.a_3;
                    long background;
                    // Compares ids rather than objects, with null-safe equality; for example, with
                    // no selected period the right side is null and a period with id 5 gets the
                    // primary background.
                    if (Intrinsics.areEqual(taxPeriod2.getId(), taxPeriod != null ? taxPeriod.getId() : null)) {
                        composer2.e(1131315499);
                        background = StrideColor.INSTANCE.getAccentPrimary(composer2, 6);
                        composer2.M();
                    } else {
                        composer2.e(1131315594);
                        background = StrideColor.INSTANCE.getBackgroundPrimary(composer2, 6);
                        composer2.M();
                    }
                    // The chosen color reaches TextKt.b only through BackgroundKt.d applied to
                    // Modifier.a_3; the remaining arguments are fixed literals.
                    TextKt.b(displayedDateRange, BackgroundKt.d(companion, background, null, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                    if (ComposerKt.I()) {
                        ComposerKt.S();
                    }
                }
            }), composer, 196608, 30);
        }
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }
}
