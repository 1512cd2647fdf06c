/*
 * Produces the label for one Type by resolving a string resource and passing it to TextKt.b.
 * SINGLE uses add_miles_type_single and MULTIPLE uses add_miles_type_multiple. The Type is
 * captured at construction, so each instance always yields the same label.
 */
package com.quarilix.drive.feature.mileage;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.quarilix.drive.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: AddMileageFragment.kt */
final class MileageTabsTypeLabel extends Lambda implements Function2 {
    final Type $type;

    MileageTabsTypeLabel(Type type) {
        super(2);
        this.$type = type;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        String b;
        // When the bits of i under mask 11 equal 2 and composer.s() is true, the method returns
        // after composer.A() without resolving any string.
        if ((i & 11) == 2 && composer.s()) {
            composer.A();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(1677374962, i, -1, "com.quarilix.drive.feature.mileage.MileageTabs.<anonymous>.<anonymous>.<anonymous> (AddMileageFragment.kt:598)");
        }
        // Each case opens with composer.e under its own key and calls composer.M before leaving,
        // so every path, including the throwing one, pairs the two calls.
        switch (this.$type) {
            case SINGLE:
                composer.e(-1974341545);
                b = StringResources_androidKt.b(R.string.add_miles_type_single, composer, 0);
                composer.M();
                break;
            case MULTIPLE:
                composer.e(-1974341457);
                b = StringResources_androidKt.b(R.string.add_miles_type_multiple, composer, 0);
                composer.M();
                break;
            // Any Type value other than SINGLE or MULTIPLE ends here with
            // NoWhenBranchMatchedException, so b is always assigned by the time TextKt.b runs.
            default:
                composer.e(-1974363706);
                composer.M();
                throw new NoWhenBranchMatchedException();
        }
        TextKt.b(b, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }
}
