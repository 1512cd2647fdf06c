/*
 * Runs the expense flows for a signed-in user. addExpense takes the first category from the
 * add-expense grid's view model, fills an ExpenseViewModel with an amount, a note and a receipt
 * file, saves it and returns the saved expense. Other tests read that expense back from the
 * deductions cache, open its receipt screen in the main activity, remove its receipt, delete it,
 * and check the form's validation errors. Some tests drive a real EnterpriseActivity through
 * mainScreen, clicking views and idling the main looper until a destination or view appears. until
 * is the shared wait throughout.
 */
package com.quarilix.drive.feature.expense

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.ui.view.expense.ExpenseCategoryListItem
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.add_expense.AddExpenseFragment
import com.quarilix.drive.feature.add_expense.AddExpenseState
import com.quarilix.drive.feature.add_expense.di.DaggerAddExpenseComponent
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptFragment
import com.quarilix.drive.feature.deduction_receipt.ExpenseDeductionReceiptState
import com.quarilix.drive.feature.stride_guide.await
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.labelled
import com.quarilix.drive.feature.stride_guide.shows
import com.quarilix.drive.feature.stride_guide.signIn
import com.quarilix.drive.feature.stride_guide.tap
import com.quarilix.drive.feature.stride_guide.viewComponent
import com.quarilix.drive.testing.AppHost
import java.io.ByteArrayOutputStream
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
import org.robolectric.annotation.GraphicsMode

/** Adding an expense with its receipt (J23), then viewing, editing and deleting it (J24), against the backend stand-in. */
@RunWith(AppHost::class)
class ExpenseViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    /**
     * An 8×8 ARGB bitmap compressed to PNG at quality 100. The receipt file is written from these
     * bytes, and the photo file is later compared with them byte for byte.
     */
    private val receiptBytes = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /**
     * what is called twice: once as idleUntil's condition and once more for the result. Both calls
     * must give a non-null value, so what should read state that has already settled.
     */
    private fun <T : Any> until(what: () -> T?): T = idleUntil { what() != null }.let { what()!! }

    /** Opens the main screen of a user with a job and a vehicle. */
    private fun mainScreen(user: UserComponent = signIn()): Pair<EnterpriseActivity, NavController> {
        // The profession update blocks and the profile save runs inside runBlocking, so both are
        // stored before the activity is built.
        user.legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        runBlocking { user.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes")) }
        val activity = Robolectric.buildActivity(EnterpriseActivity::class.java).setup().get()
        // The nav host fragment's view only exists once that fragment has been created, so the
        // code waits for it before looking up its NavController.
        return activity to until { activity.supportFragmentManager.findFragmentById(R.id.nav_host)?.view }.findNavController()
    }

    /**
     * The fragment's arguments carry the expense. It is used for a new expense in addExpense and
     * for the saved one in the editing test.
     */
    private fun expenseViewModel(component: UserComponent, expense: Expense) = ExpenseViewModel.injectCallback(ExpenseState())(
        ExpenseFragment().apply { arguments = ExpenseFragmentArgs(expense).toBundle(); viewComponent(component).inject(this) })

    /**
     * Builds the receipt screen's view model from the factory injected into a fresh fragment,
     * without showing that fragment.
     */
    private fun receiptViewModel(component: UserComponent) =
        ExpenseDeductionReceiptFragment().also { viewComponent(component).inject(it) }.viewModelFactory.create(ExpenseDeductionReceiptState())

    /** Picks the first displayed category on the add-expense grid and saves a new expense with a receipt photo. */
    private fun addExpense(component: UserComponent): Expense {
        val grid = AddExpenseFragment().also { DaggerAddExpenseComponent.builder().userComponent(component).build().inject(it) }
            .viewModelFactory.create(AddExpenseState())
        // This starts loading the categories, and until then waits for the first one to appear.
        grid.getDisplayedExpenseCategories()
        val category = until { withState(grid) { it.expenseCategoryList.firstOrNull() } }
        grid.maybeDisplayBankLinkingCta()
        // takeIf turns a true isBankAccountLinked into null, so the wait only ends once the check
        // settles on false.
        until { withState(grid) { it.isBankAccountLinked.takeIf { linked -> !linked } } }

        val vm = expenseViewModel(component, Expense(expenseCategory = category))
        // Edits begin only after the form has filled in its settled-on date.
        until { withState(vm) { it.newExpense?.settledOn } }
        vm.setAmount(40f)
        vm.setNote("monthly bill")
        vm.setReceiptFromFile(File(app.cacheDir, "photo.png").apply { writeBytes(receiptBytes) })
        vm.save(isVerifiedLargeExpense = false)
        // saveAsync() is null until the save succeeds, then it yields the saved Expense.
        return until { withState(vm) { it.saveAsync() } }
    }

    @Test(timeout = 120000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // as ./start.sh runs the app
    fun addedExpenseCarriesItsReceiptAndShowsInTheDeductionsCache() {
        val component = signIn()
        val saved = addExpense(component)
        // The saved expense takes its category's id and its default deductible rate.
        assertEquals(saved.expenseCategory!!.id, saved.categoryId)
        assertEquals(saved.expenseCategory!!.defaultDeductibleRate, saved.deductibleRate)
        assertTrue(saved.hasReceipt())

        val day = saved.settledOn!!.time
        // Cached deductions are read from one day before to one day after the settled date
        // (86,400,000 ms is 24 h) and must hold exactly this expense.
        val cached = runBlocking { component.deductionRepository().getCachedDeductions(Date(day - 86_400_000L), Date(day + 86_400_000L)) }
        assertEquals(listOf(saved.id), cached.map { it.expenseId })

        // The receipt screen's thumbnail (not the spinning one) opens the photo.
        val (activity, navController) = mainScreen(component)
        navController.navigate(R.id.expense_deduction_receipt, bundleOf("expenseId" to saved.id))
        idleUntil { activity.shows("Receipt photo") }
        activity.tap { SemanticsProperties.ProgressBarRangeInfo !in it.config }
        val photo = until { navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.receipt_photo } }
        // The photo destination's filePath argument must point at a file with the same bytes that
        // addExpense wrote.
        assertArrayEquals(receiptBytes, File(photo.arguments!!.getString("filePath")!!).readBytes())
    }

    @Test(timeout = 120000)
    fun editingRemovesTheReceiptAndDeletingRemovesTheExpense() {
        val component = signIn()
        val saved = addExpense(component)

        val edit = expenseViewModel(component, saved)
        // Opening the saved expense loads its receipt into oldReceiptFile, which must exist on
        // disk before it is removed.
        assertTrue(until { withState(edit) { it.oldReceiptFile() } }.exists())
        edit.removeReceiptPhoto()
        edit.save(isVerifiedLargeExpense = false)
        assertFalse(until { withState(edit) { it.saveAsync() } }.hasReceipt())

        val receipt = receiptViewModel(component)
        runBlocking { receipt.getExpense(saved.id) }
        val reloaded = until { withState(receipt) { it.expense } }
        // Reloading from the receipt screen shows that the receipt removal was stored, not just
        // held in the form.
        assertFalse(reloaded.hasReceipt())

        edit.deleteExpense(reloaded)
        // The cast is non-null only once the delete has succeeded.
        until { withState(edit) { it.deleteAsync as? Success<*> } }
        // A fresh receipt view model asks for the deleted id, and its getExpense call must
        // complete with Unit.
        assertEquals(Unit, runBlocking { receiptViewModel(component).getExpense(saved.id) })
    }

    /** The add-expense grid: a category opens its form; health insurance its prompt, then a form whose Save (a pop) returns to the grid. */
    @Test(timeout = 120000)
    fun aCategoryOpensItsFormAndHealthInsuranceItsPrompt() {
        val (activity, navController) = mainScreen()
        // Waits for the view and clicks it. Then 150 rounds of a 10 ms sleep plus 20 ms of looper
        // time let navigation and background work run, and the current destination id is returned.
        fun click(find: () -> View?): Int {
            until(find).performClick()
            repeat(150) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } // 3 s
            return navController.currentDestination!!.id
        }
        // Opens the grid and looks for the category row by name. While the row is not found, the
        // list is scrolled down 100 px and null is returned, so until tries again.
        fun category(name: String) = navController.navigate(R.id.add_expense).let { click { activity.findViewById<View>(R.id.nav_host).category(name) ?: null.also { activity.findViewById<RecyclerView>(R.id.recycler_view)?.scrollBy(0, 100) } } }
        assertEquals(R.id.expense, category("Supplies"))
        assertEquals(R.id.health_insurance_expense_prompt, category("Health insurance"))
        repeat(2) { click { activity.findViewById(R.id.generic_fragment_button_1) } } // Got it, No
        // After the prompt's buttons, the expense form is shown with the grid as its previous
        // entry, which is what a pop on Save goes back to.
        assertEquals(R.id.expense, click { activity.findViewById(R.id.generic_fragment_button_1) }) // No (not opted out)
        assertEquals(R.id.add_expense, navController.previousBackStackEntry!!.destination.id)
    }

    /** Income tab: the banner opens the earning-feature screen, whose button opens the add-income form. */
    @Test(timeout = 120000)
    fun theIncomeBannerOpensItsScreenWhoseButtonOpensTheIncomeForm() {
        val (activity, navController) = mainScreen()
        navController.navigate(R.id.deductions_income)
        // Tab index 1 is selected by clicking its view.
        until { activity.findViewById<TabLayout>(R.id.deductions_income_tabs)?.getTabAt(1) }.view.performClick()
        // The banner container must be shown before it is clicked.
        until { activity.findViewById<View>(R.id.banner_text_container).takeIf { it.isShown } }.performClick()
        activity.tap("Add income")
        idleUntil { navController.currentDestination?.id == R.id.edit_earning }
    }

    /**
     * Finds an ExpenseCategoryListItem whose expense_category_name matches name.
     */
    private fun View.category(name: String) = labelled(ExpenseCategoryListItem::class.java, R.id.expense_category_name, name)

    @Test(timeout = 120000)
    fun outOfRangeAmountsAndOversizedReceiptsAreRefusedUnlessALargeAmountIsConfirmed() {
        // Starts with 1500 at a full deductible rate, dated today.
        val vm = expenseViewModel(signIn(), Expense(amount = 1500f, deductibleRate = 1f, settledOn = Date()))
        vm.save(isVerifiedLargeExpense = false)
        vm.await { it.error == ExpenseScreenError.EXPENSE_TOO_LARGE }
        // errorHandled clears the error, so the next await only matches an error raised by the
        // next step.
        vm.errorHandled()
        vm.setAmount(0f)
        vm.save(isVerifiedLargeExpense = false)
        vm.await { it.error == ExpenseScreenError.EXPENSE_NEGATIVE_OR_ZERO }
        vm.errorHandled()
        // setLength gives the file this size without writing any content.
        val big = File(app.cacheDir, "big.jpg").also { RandomAccessFile(it, "rw").use { f -> f.setLength(12_580_001L) } }
        vm.setReceiptFromFile(big)
        // The size check fires when the file is set, before any save.
        vm.await { it.error == ExpenseScreenError.RECEIPT_TOO_LARGE }
        vm.setAmount(1500f)
        vm.save(isVerifiedLargeExpense = true)
        // With isVerifiedLargeExpense true, the same 1500 amount saves and comes back in
        // saveAsync.
        assertEquals(1500f, until { withState(vm) { it.saveAsync() } }.amount)
    }
}
