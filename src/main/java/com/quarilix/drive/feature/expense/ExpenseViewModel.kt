/*
 * Runs the expense edit screen. The companion builds the starting state from navigation args and
 * starts loading professions, the stored receipt, the tax-tip flag and a default date. Setters
 * edit newExpense in state. save checks the deducted amount, stores the expense, then uploads or
 * deletes the receipt if one was picked or removed, and only then sets saveAsync to Success and
 * sends analytics. Save and delete both go Loading, then Success or Fail, and may set error, which
 * the screen clears with errorHandled.
 */
package com.quarilix.drive.feature.expense

import android.webkit.MimeTypeMap
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.util.JavaTimeProvider
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.core.result.error.ReceiptUploadError
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.source.expense.ExpenseRepository
import com.quarilix.drive.data.source.profession.ProfessionRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.launch

/**
 * Amounts under 1000 pass; null fails.
 */
fun isValidExpenseAmount(amount: Float?): Boolean = amount != null && amount < 1000
fun isExpenseAmountNegativeOrZero(amount: Float?): Boolean = amount != null && amount <= 0
/**
 * Goes by file extension only, e.g. "jpg"; an unknown or missing extension gives null.
 */
fun File.mimeType(): String? {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}

class ExpenseViewModel @AssistedInject constructor(
    @Assisted initialState: ExpenseState,
    private val javaTimeProvider: JavaTimeProvider,
    private val hasShownExpenseFtuxUseCase: HasShownExpenseFtuxUseCase,
    private val markExpenseFtuxAsSeenUseCase: MarkExpenseFtuxAsSeenUseCase,
    private val expenseRepository: ExpenseRepository,
    private val professionRepository: ProfessionRepository,
    private val userEventsManager: UserEventsManager,
) : BaseViewModel<ExpenseState>(initialState) {

    @AssistedFactory
    interface Factory {
        fun create(initialState: ExpenseState): ExpenseViewModel
    }

    /**
     * Reports an add when the opened expense had no id and an edit otherwise, with a profession
     * the caller looked up.
     */
    private fun expenseSavedAnalytics(originalExpense: Expense?, savedExpense: Expense, profession: Profession?) {
        val isSaveNewExpense = originalExpense?.id == null // if the expense didn't already exist (by id) then we are creating a new one
        if (isSaveNewExpense) {
            userEventsManager.onExpenseAdded(
                expense = savedExpense,
                profession = profession,
                source = savedExpense.source(),
            )
        } else {
            userEventsManager.onExpenseEdited(
                category = savedExpense.expenseCategory?.displayName,
                oldExpense = originalExpense,
                newExpense = savedExpense,
                profession = profession,
            )
        }
    }

    /**
     * execute moves hasShownFtux through Loading to Success or Fail; the use case turns read
     * errors into true, so the tip stays hidden.
     */
    private fun getFtuxTaxTip(categoryId: Int) = suspend { hasShownExpenseFtuxUseCase(categoryId) }.execute {
        copy(hasShownFtux = it)
    }

    /**
     * A failed lookup yields an empty list instead of Fail, so professions only ends up as
     * Success.
     */
    private fun getJobs() = viewModelScope.launch {
        val professions = professionRepository.getUserSelectedProfessions(clearSelectedFlag = true).successfulResultOrNull()
        setState { copy(professions = Success(professions.orEmpty())) }
    }

    private fun getReceipt(expense: Expense) = withState {
        if (expense.hasReceipt()) {
            // Skips a second fetch while one is already running.
            if (it.oldReceiptFile !is Loading) {
                viewModelScope.launch {
                    setState { copy(oldReceiptFile = Loading()) }
                    when (val result = expenseRepository.getReceipt(expense)) {
                        is StrideSuccess -> setState { copy(oldReceiptFile = Success(result.result)) }
                        is StrideFailure -> setState { copy(oldReceiptFile = Fail(result.error)) }
                    }
                }
            }
        } else {
            // Success(null) rather than Uninitialized, so an untouched receipt reads as null on
            // both sides in isSaveEnabled.
            setState { copy(oldReceiptFile = Success(null)) }
        }
    }

    /**
     * A null receipt means it was removed, so the stored one is deleted; otherwise the file is
     * attached with the type from its extension, or an empty type when none is known.
     */
    private suspend fun saveReceipt(expenseId: String, receipt: File?): StrideResult<Unit> {
        return if (receipt == null) {
            expenseRepository.deleteReceipt(expenseId)
        } else {
            expenseRepository.attachReceipt(expenseId, receipt, receipt.mimeType() ?: "")
        }
    }

    /**
     * Finishes a save once the expense is stored: writes the receipt, refetches the expense, sends
     * analytics and sets saveAsync. A receipt failure sets Fail(ReceiptUploadError) even though
     * the expense itself was saved.
     */
    private suspend fun tryUpdateReceipt(expenseId: String, receipt: File?) {
        when (val result = saveReceipt(expenseId, receipt)) {
            is StrideSuccess -> {
                // if we removed the receipt
                if (receipt == null) {
                    userEventsManager.onReceiptPhotoRemoved()
                }

                // The refetched expense becomes the save result; analytics read newExpense, which
                // save has already replaced with the saved expense.
                when (val result = expenseRepository.getExpense(expenseId)) {
                    is StrideSuccess -> withState {
                        val originalExpense = it.originalExpense
                        val savedExpense = it.newExpense!!
                        val profession = it.professions()?.firstOrNull { profession -> profession.id == savedExpense.professionId }
                        expenseSavedAnalytics(originalExpense, savedExpense, profession)
                        setState { copy(saveAsync = Success(result.result)) }
                    }
                    else -> setState { copy(saveAsync = Fail(IOError())) }
                }
            }
            else -> {
                userEventsManager.onReceiptPhotoUploadFailed((result as StrideFailure<Unit>).error.message)
                setState { copy(saveAsync = Fail(ReceiptUploadError())) }
            }
        }
    }

    /**
     * Like the other newExpense setters below, this does nothing while newExpense is null.
     */
    fun clearAmount() = setState { copy(newExpense = newExpense?.copy(amount = null)) }

    /**
     * Deletion analytics go out only after the repository succeeds; the id must be set, which
     * isDeleteEnabled requires of originalExpense.
     */
    fun deleteExpense(expense: Expense) = viewModelScope.launch {
        setState { copy(deleteAsync = Loading()) }

        when (val result = expenseRepository.deleteExpense(expense.id!!)) {
            is StrideSuccess -> {
                // track analytics
                with(expense) {
                    userEventsManager.onExpenseDeleted(
                        category = expenseCategory?.displayName,
                        notes = description,
                        amount = deductibleAmount,
                        date = settledOn,
                    )
                }
                setState { copy(deleteAsync = Success(Unit)) }
            }
            is StrideFailure -> setState { copy(deleteAsync = Fail(result.error), error = ExpenseScreenError.CONNECTIVITY_ERROR) }
        }
    }

    fun errorHandled() = setState { copy(error = null) }

    /**
     * Success(null) marks a removal, which save turns into a receipt delete.
     */
    fun removeReceiptPhoto() = setState { copy(newReceiptFile = Success(null)) }

    /**
     * The coroutine below reads professions and originalExpense from the state as it was when save
     * was called, not from later state.
     */
    fun save(isVerifiedLargeExpense: Boolean) = withState {
        if (it.saveAsync is Loading) return@withState

        val expense = it.newExpense
        val newReceipt = it.newReceiptFile

        if (expense != null) {
            // The rate defaults to 1 here: 1500 with no rate is checked as 1500, and 1500 at 0.5
            // as 750. A null amount becomes 0 and hits the negative-or-zero error.
            val amountAfterDeduction = (expense.amount ?: 0f) * (expense.deductibleRate ?: 1f)

            if (isExpenseAmountNegativeOrZero(amountAfterDeduction)) {
                setState { copy(error = ExpenseScreenError.EXPENSE_NEGATIVE_OR_ZERO) }
            } else if (isValidExpenseAmount(amountAfterDeduction) || isVerifiedLargeExpense) {
                viewModelScope.launch {
                    setState { copy(saveAsync = Loading()) }
                    when (val result = expenseRepository.saveExpense(expense)) {
                        is StrideSuccess -> {
                            // tryUpdateReceipt reads this saved copy from state for its analytics.
                            setState { copy(newExpense = result.result) }
                            val expenseId = result.result.id!!

                            // Only the receipt setters make this Success, so Uninitialized leaves
                            // the stored receipt untouched.
                            if (newReceipt is Success) {
                                tryUpdateReceipt(expenseId, newReceipt())
                            } else {
                                val profession = it.professions()?.firstOrNull { it.id == result.result.professionId }
                                expenseSavedAnalytics(it.originalExpense, result.result, profession)
                                setState { copy(saveAsync = Success(result.result)) }
                            }
                        }
                        is StrideFailure -> setState { copy(saveAsync = Fail(result.error), error = ExpenseScreenError.CONNECTIVITY_ERROR) }
                    }
                }
            } else {
                setState { copy(error = ExpenseScreenError.EXPENSE_TOO_LARGE) }
            }
        } else if (newReceipt is Success) {
            val expenseId = it.originalExpense!!.id!!
            viewModelScope.launch {
                setState { copy(saveAsync = Loading()) }
                tryUpdateReceipt(expenseId, newReceipt())
            }
        }
    }

    fun setAmount(amount: Float?) = setState { copy(newExpense = newExpense?.copy(amount = amount)) }

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        val date = javaTimeProvider.dateFromValues(year, month, dayOfMonth)
        setState { copy(newExpense = newExpense?.copy(settledOn = date)) }
    }

    fun setDeductibleRate(rate: Float) = setState { copy(newExpense = newExpense?.copy(deductibleRate = rate)) }

    /**
     * A null id is ignored rather than clearing the profession.
     */
    fun setJob(professionId: Int?) = professionId?.let {
        setState { copy(newExpense = newExpense?.copy(professionId = it)) }
    }

    fun setNote(note: String?) = setState { copy(newExpense = newExpense?.copy(description = note)) }

    /**
     * Files over this byte count set RECEIPT_TOO_LARGE and keep the current receipt choice;
     * File.length() is 0 for a missing file, so one passes.
     */
    fun setReceiptFromFile(receiptFile: File) {
        // receipts above the upload size limit are rejected
        if (receiptFile.length() > 12_580_000L) {
            setState { copy(error = ExpenseScreenError.RECEIPT_TOO_LARGE) }
        } else {
            setState { copy(newReceiptFile = Success(receiptFile)) }
        }
    }

    /**
     * State is marked shown at once, so the tip hides without waiting for the write, which runs in
     * its own coroutine and is not awaited.
     */
    fun taxTipDisplayed(expenseCategoryId: Int) {
        viewModelScope.launch {
            markExpenseFtuxAsSeenUseCase(expenseCategoryId)
        }
        setState { copy(hasShownFtux = Success(true)) }
    }

    companion object : BaseViewModelFactory<ExpenseFragment, ExpenseViewModel, ExpenseState>() {
        const val MAX_EXPENSE_AMOUNT = 1000f

        override fun injectCallback(state: ExpenseState): (ExpenseFragment) -> ExpenseViewModel = { fragment ->
            val args by fragment.navArgs<ExpenseFragmentArgs>()
            val expense = args.expense
                .run {
                    // A missing rate takes the category default, or 1 with no category or default;
                    // e.g. default 0.5 gives 0.5.
                    if (deductibleRate == null) copy(deductibleRate = expenseCategory?.defaultDeductibleRate ?: 1f)
                    else this
                }
                .run {
                    // A missing categoryId is filled from the category, which getFtuxTaxTip needs
                    // below.
                    if (categoryId == null) copy(categoryId = expenseCategory?.id)
                    else this
                }

            fragment.viewModelFactory.create(state.copy(originalExpense = expense, newExpense = expense)).apply {
                // Both fields start as the same expense, so isSaveEnabled stays false until
                // something changes; these loads then run concurrently.
                getJobs()
                getReceipt(expense)
                expense.categoryId?.let { getFtuxTaxTip(it) }
                // fall back to the current date when the expense has none
                suspend { expense.settledOn ?: javaTimeProvider.currentDate() }.execute {
                    copy(newExpense = newExpense?.copy(settledOn = it()))
                }
            }
        }
    }
}
