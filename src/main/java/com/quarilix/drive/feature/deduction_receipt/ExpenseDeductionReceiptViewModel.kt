/*
 * Backs a receipt screen for one expense. getExpense loads the expense into state and then
 * launches a lookup that stores the profession's display name. maybeDisplayReceiptThumbnail reads
 * that stored expense and tracks the thumbnail load in receiptFileRequest as Loading, then Success
 * or Fail. getUriForExpense fetches the full-size receipt file separately and turns it into a Uri.
 * The thumbnail call relies on getExpense having stored the expense first; otherwise it returns
 * without changing state.
 */
package com.quarilix.drive.feature.deduction_receipt

import android.net.Uri
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.source.expense.legacy.GetExpenseUseCase
import com.quarilix.drive.data.source.expense.legacy.GetReceiptFileUseCase
import com.quarilix.drive.data.source.expense.legacy.GetUriForFileUseCase
import com.quarilix.drive.data.source.profession.GetProfessionDisplayNameUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExpenseDeductionReceiptViewModel @AssistedInject constructor(
    @Assisted initialState: ExpenseDeductionReceiptState,
    private val getExpenseUseCase: GetExpenseUseCase,
    private val getProfessionDisplayNameUseCase: GetProfessionDisplayNameUseCase,
    private val getReceiptFileUseCase: GetReceiptFileUseCase,
    private val getUriForFileUseCase: GetUriForFileUseCase,
) : BaseViewModel<ExpenseDeductionReceiptState>(initialState) {

    @AssistedFactory
    interface Factory {
        fun create(initialState: ExpenseDeductionReceiptState): ExpenseDeductionReceiptViewModel
    }

    /**
     * Builds the view model through the fragment's injected Factory, handing the initial state to
     * the assisted constructor.
     */
    companion object :
        BaseViewModelFactory<ExpenseDeductionReceiptFragment, ExpenseDeductionReceiptViewModel, ExpenseDeductionReceiptState>() {
        override fun injectCallback(
            state: ExpenseDeductionReceiptState
        ): (ExpenseDeductionReceiptFragment) -> ExpenseDeductionReceiptViewModel = {
            it.viewModelFactory.create(state)
        }
    }

    private fun setExpense(expense: Expense) {
        setState { copy(expense = expense) }
    }

    /**
     * A null id gives null and a failed fetch gives Unit, both leaving state unchanged. Success
     * gives the Job from getProfession, which is why the return type is Any?.
     */
    suspend fun getExpense(expenseId: String?): Any? {
        if (expenseId == null) return null
        return when (val result = getExpenseUseCase(expenseId)) {
            is StrideSuccess -> {
                val expense = result.result
                setExpense(expense)
                // After we fetch the expense, fetch the profession.
                getProfession(expense.professionId)
            }
            is StrideFailure -> Unit
        }
    }

    /**
     * This launches in viewModelScope and returns at once, so a caller awaiting getExpense resumes
     * before professionDisplayName is set.
     */
    fun getProfession(professionId: Int?): Job = viewModelScope.launch {
        val professionDisplayName = getProfessionDisplayNameUseCase.invoke(professionId)
        setState { copy(professionDisplayName = professionDisplayName) }
    }

    /**
     * Returns a Uri for the expense's receipt file,
     * or Uri.EMPTY if the receipt file can't be loaded.
     */
    suspend fun getUriForExpense(expense: Expense): Uri {
        // The file result becomes a Uri result here, and a failure keeps its original error. This
        // asks for the full file (thumbnail = false), unlike maybeDisplayReceiptThumbnail.
        val uriResult: StrideResult<Uri> = when (val result = getReceiptFileUseCase(expense = expense, thumbnail = false)) {
            is StrideSuccess -> StrideSuccess(getUriForFileUseCase(result.result))
            is StrideFailure -> StrideFailure(result.error)
        }
        val result = uriResult.successfulResultOrNull()
        return result ?: Uri.EMPTY
    }

    suspend fun maybeDisplayReceiptThumbnail() {
        val expense = withState(this) { state -> state.expense }
        // With no expense, no id or no receipt, this returns before touching receiptFileRequest, so any
        // earlier value stays.
        val expenseId = expense?.id ?: return
        if (!expense.hasReceipt()) return
        // Loading is set before the suspending fetch so observers can show progress until Success
        // or Fail replaces it.
        setState { copy(receiptFileRequest = Loading()) }
        when (val result = getReceiptFileUseCase(expense, thumbnail = true)) {
            is StrideSuccess -> {
                val receiptFile = result.result
                setState {
                    copy(receiptFileRequest = Success(receiptFile))
                }
            }
            is StrideFailure -> {
                setState { copy(receiptFileRequest = Fail(result.error)) }
            }
        }
    }
}
