/*
 * A callable reference to FragmentDeductionsIncomeBinding.bind, turning the fragment's inflated
 * root view into its generated view binding.
 */
package com.quarilix.drive.feature.deductions_income

import android.view.View
import com.quarilix.drive.databinding.FragmentDeductionsIncomeBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private object FragmentDeductionsIncomeBindingFactory :
    FunctionReferenceImpl(
        1,
        FragmentDeductionsIncomeBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lcom/quarilix/drive/databinding/FragmentDeductionsIncomeBinding;",
        0,
    ),
    Function1<View, FragmentDeductionsIncomeBinding> {
    /**
     * The view passed in must be the root of the matching layout; bind throws if a required child
     * view is missing.
     */
    override fun invoke(p0: View): FragmentDeductionsIncomeBinding = FragmentDeductionsIncomeBinding.bind(p0)
}
