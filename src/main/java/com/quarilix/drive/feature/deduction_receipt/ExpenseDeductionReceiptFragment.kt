/*
 * Shows one expense as a deduction receipt screen, drawn with Compose inside a fragment. On each
 * resume it logs the screen view and tints the activity's shared toolbar blue. It then asks the
 * view model to load the expense named by the navigation argument, followed by its receipt
 * thumbnail; onPause restores the toolbar colour. The composables read the view model state and
 * draw nothing until an expense is present. Loading and thumbnail values come from the receipt
 * file request. Tapping the thumbnail opens a PDF in an external viewer or moves to a photo
 * screen, and the edit menu item moves to the expense screen.
 */
package com.quarilix.drive.feature.deduction_receipt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.common.ui.view.expense.ReceiptBackground
import com.quarilix.drive.common.ui.view.expense.ReceiptDateAmountComposable
import com.quarilix.drive.common.ui.view.expense.ReceiptMainDataComposable
import com.quarilix.drive.common.ui.view.expense.ReceiptPhotoHeader
import com.quarilix.drive.common.ui.view.expense.ReceiptSubDataComposable
import com.quarilix.drive.common.ui.view.expense.ReceiptThumbnailType
import com.quarilix.drive.common.ui.view.expense.Thumbnail
import com.quarilix.drive.common.util.BitmapUtil
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.common.util.IntentUtil
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import java.io.File
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExpenseDeductionReceiptFragment : BaseFragment() {

    private val viewModel: ExpenseDeductionReceiptViewModel by fragmentViewModel()
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    private val args: ExpenseDeductionReceiptFragmentArgs by navArgs()

    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var viewModelFactory: ExpenseDeductionReceiptViewModel.Factory

    /**
     * No layout is inflated from this id, because onCreateView below returns a ComposeView
     * directly.
     */
    override val layoutId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment never receives onCreateOptionsMenu, so the edit action
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.deduction_receipt_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_edit -> {
                // withState reads the current state at once, so a tap before the expense has
                // loaded does nothing. The event is still consumed by returning true.
                val expense = withState(viewModel) { it.expense }
                expense?.let { navigateToExpense(it) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun setupComponent() = DaggerViewComponent.builder()
        .userComponent(userComponent)
        .build()
        .inject(this)

    override fun onResume() {
        super.onResume()
        userEventsManager.onViewScreen(AnalyticsManager.Screen.DEDUCTION_RECEIPT)
        // A single space rather than a screen name leaves the toolbar visually untitled above the
        // blue receipt header.
        activityViewModel.setToolbarTitle(" ")
        // The toolbar belongs to the activity, so this colour would stay on later screens if
        // onPause did not reset it.
        activity?.findViewById<Toolbar>(R.id.toolbar)
            ?.setBackgroundColor(ContextCompat.getColor(fragmentContext, R.color.blue))

        // This runs on every resume, so coming back from the photo or expense screen reloads the
        // expense. The two calls run in order in one coroutine, so the thumbnail step follows the
        // expense request.
        lifecycleScope.launch {
            viewModel.getExpense(args.expenseId)
            viewModel.maybeDisplayReceiptThumbnail()
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.findViewById<Toolbar>(R.id.toolbar)
            ?.setBackgroundColor(ContextCompat.getColor(fragmentContext, R.color.color_primary))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // collectAsState subscribes the Compose tree to the view model, so each state change
        // recomposes the screen.
        return ComposeView(requireContext()).apply {
            setContent {
                StrideTheme {
                    Box(
                        modifier = Modifier
                            .background(StrideColor.accentPrimary)
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        ReceiptBackground()
                        ExpenseDeductionReceiptScreen(viewModel.collectAsState())
                    }
                }
            }
        }
    }

    @Composable
    fun ExpenseDeductionReceiptScreen(state: State<ExpenseDeductionReceiptState>) {
        // While expense is null the screen shows only the background. A missing profession name
        // becomes an empty row, and a thumbnail file is passed only once the request is a Success.
        state.value.expense?.let {
            ExpenseDeductionReceiptComposable(
                expense = it,
                professionDisplayName = state.value.professionDisplayName ?: "",
                isReceiptLoading = state.value.receiptFileRequest is Loading,
                receiptThumbnail = (state.value.receiptFileRequest as? Success<File>)?.invoke(),
            )
        }
    }

    @Composable
    fun ExpenseDeductionReceiptComposable(
        expense: Expense,
        professionDisplayName: String,
        isReceiptLoading: Boolean,
        receiptThumbnail: File?
    ) {
        // verticalScroll lets long notes or a tall thumbnail scroll inside the padded card.
        Column(
            modifier = Modifier
                .padding(24.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Date, Total amount
            ReceiptDateAmountComposable(
                date = DateTimeUtil.getRelativeDateTimeString(
                    requireContext(),
                    expense.settledOn,
                    false
                ),
                amount = NumberFormat.getCurrencyInstance().format(expense.deductibleAmount)
            )
            // The work usage row appears only when the category marks the rate as editable. The
            // percent formatter scales a fraction, so 0.75 shows as 75% in a US locale, and a null
            // rate shows as 0%.
            if (expense.expenseCategory?.deductibleRateIsEditable == true) {
                ReceiptMainDataComposable(
                    label = stringResource(R.string.usage_for_work),
                    text = NumberFormat.getPercentInstance().format(expense.deductibleRate ?: 0)
                )
            }
            ReceiptMainDataComposable(
                label = stringResource(R.string.job),
                text = professionDisplayName
            )
            // The expense row is skipped when there is no category or the category has no display
            // name.
            expense.expenseCategory?.displayName?.let {
                ReceiptMainDataComposable(
                    label = stringResource(R.string.expense),
                    text = it
                )
            }
            ReceiptSubDataComposable(
                label = stringResource(R.string.note),
                text = expense.description,
            )
            if (expense.hasReceipt()) {
                // A click handler exists only when a thumbnail file is present. PDFs open by URI
                // and photos pass the file itself; otherwise it stays null and the thumbnail
                // branches below cannot match.
                val thumbnailOnClick = when {
                    expense.containsPdfReceipt() && receiptThumbnail != null -> pdfThumbnailOnClickListener(
                        expense
                    )

                    !expense.containsPdfReceipt() && receiptThumbnail != null -> photoThumbnailOnClickListener(
                        receiptThumbnail,
                        expense
                    )

                    else -> null
                }
                MaybeDisplayReceiptThumbnail(
                    isReceiptLoading,
                    expense.containsPdfReceipt(),
                    thumbnailOnClick,
                    receiptThumbnail
                )
            }
        }
    }

    @Composable
    fun MaybeDisplayReceiptThumbnail(
        isReceiptLoading: Boolean,
        isPdfReceipt: Boolean,
        thumbnailOnClick: (() -> Unit)?,
        receiptThumbnail: File?
    ) {
        Column(
            modifier = Modifier.padding(top = 24.dp)
        ) {
            ReceiptPhotoHeader()
            // Branch order matters: loading wins even if an older file is present, and PDFs are
            // matched first. That leaves the third branch covering only image receipts. Both
            // thumbnail branches decode the file with the same scaling arguments and differ only
            // in the thumbnail type.
            when {
                isReceiptLoading -> {
                    Thumbnail({}, ReceiptThumbnailType.LOADING)
                }

                receiptThumbnail != null && (isPdfReceipt) && thumbnailOnClick != null -> {
                    Thumbnail(
                        thumbnailOnClick,
                        ReceiptThumbnailType.PDF,
                        BitmapUtil.decodeScaledBitmap(
                            receiptThumbnail, 104, 58
                        )
                    )
                }

                receiptThumbnail != null && thumbnailOnClick != null -> {
                    Thumbnail(
                        thumbnailOnClick,
                        ReceiptThumbnailType.IMAGE,
                        BitmapUtil.decodeScaledBitmap(
                            receiptThumbnail, 104, 58
                        )
                    )
                }

                else -> {
                    // No thumbnail or click handler: nothing is shown below the header
                }
            }
        }
    }

    /**
     * Returns a lambda instead of running at once. The coroutine is tied to the fragment's
     * lifecycleScope, and the trailing Unit makes the lambda's type () -> Unit rather than
     * returning the Job, matching thumbnailOnClick.
     */
    private fun pdfThumbnailOnClickListener(expense: Expense) = {
        lifecycleScope.launch {
            // The view model turns the expense into a URI, which is handed to an external PDF
            // viewer.
            val uri: Uri = viewModel.getUriForExpense(expense)
            launchPdfIntent(uri)
        }
        Unit
    }

    /**
     * Also returns a lambda; the file is captured now and used when the thumbnail is tapped.
     */
    private fun photoThumbnailOnClickListener(file: File, expense: Expense) = {
        navigateToReceipt(file, expense)
    }

    private fun navigateToReceipt(receiptFile: File, expense: Expense) {
        val filePath = receiptFile.absolutePath
        // When the category has no display name, a single space is passed as the category
        // argument.
        val expenseCategory = expense.expenseCategory?.displayName ?: " "
        val action =
            ExpenseDeductionReceiptFragmentDirections.actionExpenseDeductionReceiptToReceiptPhoto(
                expense,
                filePath,
                expenseCategory,
                true,
            )
        navigate(action)
    }

    /**
     * Opens the expense screen with the full Expense object as the navigation argument.
     */
    private fun navigateToExpense(expense: Expense) {
        navigate(
            ExpenseDeductionReceiptFragmentDirections.actionDeductionReceiptToExpense(
                expense
            )
        )
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI, and
     * FLAG_ACTIVITY_NEW_TASK lets the viewer start in its own task.
     */
    internal fun launchPdfIntent(uri: Uri) {
        activity?.let { context ->
            IntentUtil.Builder(context)
                .pdf(uri)
                .flags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                .build()
                .launch()
        }
    }
}
