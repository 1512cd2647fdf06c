package com.quarilix.drive.feature.expense

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.ui.view.expense.ExpenseCategoryListItem
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.add_expense.AddExpenseFragment
import com.quarilix.drive.feature.add_expense.AddExpenseState
import com.quarilix.drive.feature.add_expense.di.DaggerAddExpenseComponent
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptFragment
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptState
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptViewModel
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Adding an expense with its receipt (J23), then viewing, editing and deleting it (J24), against the backend stand-in. */
@RunWith(AppHost::class)
class ExpenseViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    private val receiptBytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)

    private fun <T : Any> until(what: () -> T?): T {
        repeat(3000) { shadowOf(Looper.getMainLooper()).idle(); what()?.let { return it }; Thread.sleep(10) }
        error("timed out")
    }

    private fun signIn(): UserComponent = runBlocking {
        val user = Server.newUser()
        val me = Server.retrofit().create(UserAuthApi::class.java).getUserInfo(user.token!!).body()!!
        app.createUserComponent(user.copy(id = me.id))
    }

    private fun expenseViewModel(component: UserComponent, expense: Expense): ExpenseViewModel {
        val fragment = ExpenseFragment().apply { arguments = ExpenseFragmentArgs(expense).toBundle() }
        DaggerViewComponent.builder().userComponent(component).build().inject(fragment)
        return ExpenseViewModel.injectCallback(ExpenseState())(fragment)
    }

    private fun receiptViewModel(component: UserComponent): ExpenseDeductionReceiptViewModel {
        val fragment = ExpenseDeductionReceiptFragment()
        DaggerViewComponent.builder().userComponent(component).build().inject(fragment)
        return fragment.viewModelFactory.create(ExpenseDeductionReceiptState())
    }

    /** Picks the first displayed category on the add-expense grid and saves a new expense with a receipt photo. */
    private fun addExpense(component: UserComponent): Expense {
        val add = AddExpenseFragment()
        DaggerAddExpenseComponent.builder().userComponent(component).build().inject(add)
        val grid = add.viewModelFactory.create(AddExpenseState())
        grid.getDisplayedExpenseCategories()
        val category = until { withState(grid) { it.expenseCategoryList.firstOrNull() } }
        grid.maybeDisplayBankLinkingCta()
        until { withState(grid) { it.isBankAccountLinked.takeIf { linked -> !linked } } }

        val vm = expenseViewModel(component, Expense(expenseCategory = category))
        until { withState(vm) { it.newExpense?.settledOn } }
        vm.setAmount(40f)
        vm.setNote("monthly bill")
        vm.setReceiptFromFile(File(app.cacheDir, "photo.png").apply { writeBytes(receiptBytes) })
        until { withState(vm) { it.newReceiptFile() } }  // amount, note and photo are in before the tap, as in the app
        vm.save(isVerifiedLargeExpense = false)
        return until { withState(vm) { it.saveAsync() } }
    }

    @Test(timeout = 120000)
    fun addedExpenseCarriesItsReceiptAndShowsInTheDeductionsCache() {
        val component = signIn()
        val saved = addExpense(component)
        assertEquals(saved.expenseCategory!!.id, saved.categoryId)
        assertEquals(saved.expenseCategory!!.defaultDeductibleRate, saved.deductibleRate)
        assertTrue(saved.hasReceipt())

        val year = Date(saved.settledOn!!.time - 86_400_000L) to Date(saved.settledOn!!.time + 86_400_000L)
        val cached = runBlocking { component.deductionRepository().getCachedDeductions(year.first, year.second) }
        assertEquals(listOf(saved.id), cached.map { it.expenseId })

        val receipt = receiptViewModel(component)
        runBlocking { receipt.getExpense(saved.id) }
        until { withState(receipt) { it.expense } }
        runBlocking { receipt.maybeDisplayReceiptThumbnail() }
        val thumbnail = until { withState(receipt) { it.receiptFileRequest() } }
        assertArrayEquals(receiptBytes, thumbnail.readBytes())

        val photo = ReceiptPhotoFragment().apply { arguments = ReceiptPhotoFragmentArgs(saved, thumbnail.path, "receipt").toBundle() }
        DaggerViewComponent.builder().userComponent(component).build().inject(photo)
        val full = ReceiptPhotoViewModel.injectCallback(ReceiptPhotoState())(photo)
        full.loadFullImage()
        assertArrayEquals(receiptBytes, until { withState(full) { it.receiptFile() } }.readBytes())
    }

    @Test(timeout = 120000)
    fun editingRemovesTheReceiptAndDeletingRemovesTheExpense() {
        val component = signIn()
        val saved = addExpense(component)

        val edit = expenseViewModel(component, saved)
        assertTrue(until { withState(edit) { it.oldReceiptFile() } }.exists())
        edit.removeReceiptPhoto()
        edit.save(isVerifiedLargeExpense = false)
        assertFalse(until { withState(edit) { it.saveAsync() } }.hasReceipt())

        val receipt = receiptViewModel(component)
        runBlocking { receipt.getExpense(saved.id) }
        val reloaded = until { withState(receipt) { it.expense } }
        assertFalse(reloaded.hasReceipt())

        edit.deleteExpense(reloaded)
        until { withState(edit) { it.deleteAsync as? Success<*> } }
        assertEquals(Unit, runBlocking { receiptViewModel(component).getExpense(saved.id) })
    }

    /** The add-expense grid on the main screen: a category opens its form (the grid's list is let go 2 s later); health insurance opens its prompt. */
    @Test(timeout = 120000)
    fun aCategoryOpensItsFormAndHealthInsuranceItsPrompt() {
        Server.signIn()
        app.userComponent!!.legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        runBlocking { app.userComponent!!.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes")) }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(EnterpriseActivity::class.java).setup().get()
        frames { activity.supportFragmentManager.findFragmentById(R.id.nav_host)?.view }
        val navController = Navigation.findNavController(activity, R.id.nav_host)
        fun tap(category: String): Int {
            navController.navigate(R.id.add_expense)
            frames {
                activity.findViewById<View>(R.id.nav_host).category(category)
                    ?: null.also { activity.findViewById<RecyclerView>(R.id.recycler_view)?.scrollBy(0, 100) }
            }.performClick()
            repeat(150) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } // 3 s
            return navController.currentDestination!!.id
        }
        assertEquals(R.id.expense, tap("Supplies"))
        assertEquals(R.id.health_insurance_expense_prompt, tap("Health insurance"))
    }

    /** Runs the main looper a frame at a time (the clock going on) until [what] gives a value. */
    private fun <T : Any> frames(what: () -> T?): T {
        repeat(1000) {
            what()?.let { return it }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        error("timed out")
    }

    private fun View.category(name: String): View? = when {
        this is ExpenseCategoryListItem && findViewById<TextView>(R.id.expense_category_name).text == name -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).category(name) }
        else -> null
    }

    @Test(timeout = 120000)
    fun outOfRangeAmountsAndOversizedReceiptsAreRefusedUnlessALargeAmountIsConfirmed() {
        val component = signIn()
        val vm = expenseViewModel(component, Expense(amount = 1500f, deductibleRate = 1f, settledOn = Date()))
        vm.save(isVerifiedLargeExpense = false)
        until { withState(vm) { it.error?.takeIf { e -> e == ExpenseScreenError.EXPENSE_TOO_LARGE } } }
        vm.errorHandled()
        vm.setAmount(0f)
        until { withState(vm) { it.newExpense?.takeIf { e -> e.amount == 0f } } }
        vm.save(isVerifiedLargeExpense = false)
        until { withState(vm) { it.error?.takeIf { e -> e == ExpenseScreenError.EXPENSE_NEGATIVE_OR_ZERO } } }
        vm.errorHandled()
        val big = File(app.cacheDir, "big.jpg").also { RandomAccessFile(it, "rw").use { f -> f.setLength(12_580_001L) } }
        vm.setReceiptFromFile(big)
        until { withState(vm) { it.error?.takeIf { e -> e == ExpenseScreenError.RECEIPT_TOO_LARGE } } }
        vm.setAmount(1500f)
        until { withState(vm) { it.newExpense?.takeIf { e -> e.amount == 1500f } } }
        vm.save(isVerifiedLargeExpense = true)
        assertEquals(1500f, until { withState(vm) { it.saveAsync() } }.amount)
    }
}
