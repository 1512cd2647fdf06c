/*
 * Drives the screen for editing one expense, drawing ExpenseViewModel state and sending every user
 * edit back to it. Mavericks calls invalidate on each state change. It shows pending error
 * dialogs, refreshes the date, the job picker, the rate inputs and the deduction preview, and
 * leaves the screen once a save or delete succeeds. Input fields are filled from state once in
 * onViewCreated and then push each change out through text watchers and focus listeners. Receipts
 * from the camera or the document picker become files at a temp path in the cache directory, and a
 * subscription to the receipt files switches the receipt area between empty, loading, image and
 * PDF layouts.
 */
package com.quarilix.drive.feature.expense

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.linkifyHtml
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.ui.WebActivity
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.common.util.FileHelper
import com.quarilix.drive.common.util.NumberFormatUtil
import com.quarilix.drive.common.util.ValidationUtil
import com.quarilix.drive.data.model.expenses.JobsAdapterV2
import com.quarilix.drive.databinding.ExpenseFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel

import java.io.File
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

import kotlin.math.min

import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** Screen for editing an expense and its receipt */
class ExpenseFragment : BaseFragment() {

    /**
     * Filled by setupComponent through the Dagger view component. As lateinit, it throws if read
     * before that injection has run.
     */
    @Inject
    lateinit var viewModelFactory: ExpenseViewModel.Factory
    @Inject
    lateinit var fileHelper: FileHelper

    override val layoutId: Int = R.layout.expense_fragment
    /**
     * Bound to the inflated expense_fragment layout; invalidate, the setup methods and the receipt
     * subscription all reach views through it.
     */
    private val binding: ExpenseFragmentBinding by viewBinding(ExpenseFragmentBinding::bind)

    private val viewModel: ExpenseViewModel by fragmentViewModel()

    private val toolbarViewModel: EnterpriseActivityViewModel by activityViewModel()

    /**
     * Kept so invalidate can change the span count after onViewCreated builds the grid. It is null
     * until then, and the safe call in invalidate skips the update in that case.
     */
    private var jobsLayoutManager: StaggeredGridLayoutManager? = null
    /**
     * Tapping a job tile sends its id to the view model. The selected highlight returns through
     * invalidate, which passes professionId to setAllItems.
     */
    private val jobsAdapter: JobsAdapterV2 = JobsAdapterV2({
        viewModel.setJob(it.id)
    })

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires. The
     * document picker returns null on cancel, and then nothing happens.
     */
    private val selectPhotoLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { contentUri ->
        contentUri?.let { uri ->
            val dataType = fileHelper.getMimeTypeFromUri(uri)
            // The temp name ends in the MIME subtype, so a PDF goes to a path ending .pdf and a
            // PNG to one ending .png. A later pick of the same type reuses the same path.
            val destinationPath = tempReceiptFilePath(dataType)
            // An empty file is created first and then filled from the picked document. The view
            // model receives that local copy, not the content URI.
            val fileToPopulate = fileHelper.newEmptyFile(destinationPath)
            val receiptFile = fileHelper.createFileFromUri(uri, fileToPopulate, null)
            viewModel.setReceiptFromFile(receiptFile)
        }
    }

    /**
     * TakePicture writes into the URI given at launch, which getNewJpegReceiptContentUri built
     * from tempReceiptFilePath("image/jpeg"). The result only reports success, so the file is
     * rebuilt from that same path.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // Must produce the path used at launch. Changing only one of the two calls would hand
            // the view model a file the camera never wrote.
            val newFileDestination = tempReceiptFilePath("image/jpeg")
            val cameraImageFile = File(newFileDestination)
            viewModel.setReceiptFromFile(cameraImageFile)
        }
    }

    /**
     * Runs again on every state change, so each branch below repeats for unrelated updates as
     * well.
     */
    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()
        // Leads to onPrepareOptionsMenu, which reads isSaveEnabled and isDeleteEnabled, so the
        // menu follows this same state.
        activity?.invalidateOptionsMenu()
        state.newExpense?.expenseCategory?.displayName?.let {
            toolbarViewModel.setToolbarTitle(it)
        }
        // Each ExpenseScreenError value maps to exactly one dialog.
        state.error?.let { error ->
            when (error) {
                ExpenseScreenError.EXPENSE_TOO_LARGE -> displayExpenseLargeAmountDialog()
                ExpenseScreenError.RECEIPT_TOO_LARGE -> displayReceiptPhotoTooLargeDialog()
                ExpenseScreenError.RECEIPT_UPLOAD_FAILED -> displayReceiptPhotoUploadFailureDialog()
                ExpenseScreenError.CONNECTIVITY_ERROR -> showConnectivityErrorDialog()
                ExpenseScreenError.EXPENSE_NEGATIVE_OR_ZERO -> displayExpenseNegativeZeroAmountDialog()
                ExpenseScreenError.UNKNOWN_ERROR -> showUnknownError()
            }
        }
        // Called on every pass, including passes where state.error is null.
        viewModel.errorHandled()

        // Uses the default locale's date format. With no settledOn the field receives null and
        // shows empty.
        val selectableDate =
            state.newExpense?.settledOn?.let { DateFormat.getDateInstance().format(it) }
        binding.selectDate.setText(selectableDate)

        state.professions()?.let { professions ->
            if (professions.size == 1) {
                viewModel.setJob(professions.first().id)
                binding.jobsLabel.visibility = View.GONE
                binding.jobsRecyclerview.visibility = View.GONE
            } else {
                binding.jobsLabel.visibility = View.VISIBLE
                binding.jobsRecyclerview.visibility = View.VISIBLE
                // Halves the count, rounding up: 5 professions give 3 spans and 4 give 2. In this
                // horizontal staggered grid each span is a row, so tiles fill the rows across.
                val columns = (professions.size + 1) / 2
                jobsLayoutManager?.spanCount = columns
                jobsAdapter.setAllItems(
                    professions,
                    state.newExpense?.professionId
                )
            }
        }

        // True only when the category marks the rate editable; a null expense or category counts
        // as false.
        val showRateInputs = state.newExpense?.expenseCategory?.deductibleRateIsEditable == true

        if (showRateInputs) {
            binding.usePercentageLabel.visibility = View.VISIBLE
            binding.usePercentage.visibility = View.VISIBLE
        } else {
            binding.usePercentageLabel.visibility = View.GONE
            binding.usePercentage.visibility = View.GONE
        }

        if (state.shouldShowDeductionPreview) {
            // Highlight the estimated deduction amount within the preview text
            val currency = NumberFormat.getCurrencyInstance()
            // Formatted with the locale's currency, e.g. 42.5 becomes $42.50 in a US locale.
            val estimatedDeductionAmount = currency.format(state.estimatedDeductionAmount)
            val preview = getString(R.string.expense_deduction_preview, estimatedDeductionAmount)
            val spannableContent = SpannableString(preview).apply {
                // The spans start at the first occurrence of the formatted amount in the preview
                // text and run for its length, e.g. 6 characters for $42.50.
                val indexOfAmount = preview.indexOf(estimatedDeductionAmount, ignoreCase = false)
                val startRate = indexOfAmount
                val endRate = indexOfAmount + estimatedDeductionAmount.length
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_tertiary)),
                    startRate,
                    endRate,
                    0
                )
                // Both spans cover the same range, so the amount is tinted and bold at once.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startRate,
                    endRate,
                    0
                )
            }
            binding.expenseDeductionPreview.setText(spannableContent)
            binding.expenseDeductionPreview.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the preview's space in the layout, so the views
            // below stay put when it appears.
            binding.expenseDeductionPreview.visibility = View.INVISIBLE
        }

        if (state.shouldShowExpenseFtux) {
            // The same dialog opens from the help menu item and from the tax tip button.
            displayTaxTip()
        }

        if (state.saveAsync is Success) {
            // Sends an empty DEDUCTION_REFRESH result before leaving, so a listener on that key
            // can reload.
            setFragmentResult("DEDUCTION_REFRESH", bundleOf())
            popBackStack()
        }

        if (state.deleteAsync is Success) {
            setFragmentResult("DEDUCTION_REFRESH", bundleOf())
            // Pops back through expense_deduction_receipt inclusively, so that destination is
            // removed as well as this screen.
            findNavController().popBackStack(R.id.expense_deduction_receipt, true)
        }

        // The spinner shows while either request is in flight.
        binding.refreshLayout.isRefreshing =
            state.saveAsync is Loading || state.deleteAsync is Loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for the fragment's onCreateOptionsMenu, onPrepareOptionsMenu and
        // onOptionsItemSelected to be called.
        setHasOptionsMenu(true)

        // Another screen can request receipt removal by setting a result under this key; the
        // bundle is ignored. Registering it in onCreate puts it in place before the fragment
        // starts.
        setFragmentResultListener("SHOULD_REMOVE_PHOTO") { _, _ ->
            viewModel.removeReceiptPhoto()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.expense_summary_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save_expense -> {
                // Reads the verified flag at the moment of the tap and passes it to save.
                withState(viewModel) { state ->
                    viewModel.save(state.isExpensePreviouslyVerified)
                }
            }
            R.id.action_help -> displayTaxTip()
            // Delete asks for confirmation first. The expense deleted is originalExpense, and
            // nothing happens if it is null.
            R.id.action_delete_expense -> {
                context?.let { ctx ->
                    AlertDialog.Builder(ctx)
                        .setMessage(R.string.delete_expense_dialog_message)
                        .setPositiveButton(R.string.delete) { _, _ ->
                            withState(viewModel) { state ->
                                state.originalExpense?.let {
                                    viewModel.deleteExpense(it)
                                }
                            }
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // withState returns the lambda's value, so each enabled flag is read from the current
        // state as the menu is prepared.
        menu.findItem(R.id.action_save_expense)?.isEnabled = withState(viewModel) { state ->
            state.isSaveEnabled
        }

        menu.findItem(R.id.action_delete_expense)?.isEnabled = withState(viewModel) { state ->
            state.isDeleteEnabled
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.jobsRecyclerview.run {
            // Starts with one span; invalidate resizes it once professions arrive.
            layoutManager = StaggeredGridLayoutManager(
                1,
                StaggeredGridLayoutManager.HORIZONTAL
            ).also { jobsLayoutManager = it }
            adapter = jobsAdapter
        }
        // Each setup step reads state once to fill its field and then only pushes edits out. Later
        // state changes do not rewrite these fields, except the amount clear in
        // displayExpenseLargeAmountDialog.
        setupAmount()
        setupUsePercentage()
        setupNote()
        setOnClickListeners()

        // The new receipt is shown once it leaves Uninitialized, and until then the existing one
        // is. The callback fires whenever either of the two values changes.
        viewModel.selectSubscribe(
            ExpenseState::oldReceiptFile,
            ExpenseState::newReceiptFile
        ) { oldReceipt, newReceipt ->
            if (newReceipt !is Uninitialized) {
                setReceiptViews(newReceipt)
            } else {
                setReceiptViews(oldReceipt)
            }
        }
    }

    override fun setupComponent() {
        // Builds the view component from userComponent and injects viewModelFactory and
        // fileHelper.
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    private fun setOnClickListeners() {
        binding.selectDate.setOnClickListener {
            launchDateSelection()
        }

        binding.cameraButton.setOnClickListener {
            // The empty JPEG file and its content URI exist before launch, so the camera has a
            // target to write into.
            val contentUri = getNewJpegReceiptContentUri()
            cameraLauncher.launch(contentUri)
        }

        binding.photoLibraryButton.setOnClickListener {
            // The picker offers only the types in Constants.RECEIPT_MIME_TYPES.
            selectPhotoLauncher.launch(Constants.RECEIPT_MIME_TYPES)
        }

        binding.removePhoto.setOnClickListener {
            context?.let { ctx ->
                AlertDialog.Builder(ctx)
                    .setMessage(R.string.remove_receipt_dialog_message)
                    .setPositiveButton(R.string.remove) { _, _ ->
                        viewModel.removeReceiptPhoto()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }

        binding.taxTip.setOnClickListener {
            displayTaxTip()
        }
    }

    private fun setupAmount() {
        binding.amount.run {
            // The hint is zero in the locale's currency, e.g. $0.00 in a US locale.
            hint = NumberFormat.getCurrencyInstance().format(0.0)
            // Filled before the watcher is attached, so this setText does not call setAmount. A
            // null amount leaves the field empty, which shows the hint.
            withState(viewModel) { state ->
                state.newExpense?.amount?.run {
                    setText(NumberFormat.getCurrencyInstance().format(this))
                }
            }

            // Keeps the view model's amount in sync with the input
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Parses the field itself using the currency setup of NumberFormatUtil. Every
                    // edit calls setAmount, including the setText calls in the focus listener
                    // below, which run this watcher again.
                    val number = NumberFormatUtil
                        .Builder()
                        .currency()
                        .build()
                        .getNumber(this@run)
                    viewModel.setAmount(number.toFloat())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Shows the raw number while focused and the formatted currency otherwise
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                val text = (v as EditText)
                // An empty field keeps its empty text on focus changes and sends nothing.
                if (TextUtils.isEmpty(text.text)) return@OnFocusChangeListener

                val number = NumberFormatUtil
                    .Builder()
                    .currency()
                    .build()
                    .getNumber(text)
                viewModel.setAmount(number.toFloat())

                // While focused the field shows number.toString(), without currency symbols. After
                // focus leaves, it shows the locale's currency format.
                if (hasFocus) {
                    text.setText(number.toString())
                } else {
                    text.setText(NumberFormat.getCurrencyInstance().format(number))
                }
            }
        }
    }

    private fun setupUsePercentage() {
        binding.usePercentage.run {
            // The hint is zero as a percent, e.g. 0%.
            hint = NumberFormat.getPercentInstance().format(0)
            // Falls back to the category default and then to 1f, which formats as 100%.
            withState(viewModel) { state ->
                val percent = state.newExpense?.deductibleRate
                    ?: state.newExpense?.expenseCategory?.defaultDeductibleRate
                    ?: 1f
                setText(NumberFormat.getPercentInstance().format(percent))
            }

            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

                (v as EditText).run {
                    val number = NumberFormatUtil
                        .Builder()
                        .percent()
                        .build()
                        .getNumber(this)
                    // The rate is sent before the text is rewritten. The setText calls below also
                    // run the text watcher added after this listener.
                    viewModel.setDeductibleRate(number.toFloat())

                    if (hasFocus) {
                        // create shifted value and shift back here for transparency to user
                        val value = number.toFloat() * 100
                        val shiftedNumber = value.toInt()
                        this.setText(shiftedNumber.toString())
                    } else {
                        // When focus leaves, the value is divided by 100 and percent-formatted,
                        // e.g. 25 becomes 0.25 and shows as 25%.
                        val value = number.toFloat() / 100
                        this.setText(NumberFormat.getPercentInstance().format(value))
                    }
                }
            }

            // Caps the entered percentage at 100 and passes it to the view model as a rate
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    val input = s.toString()

                    if (input.isNotEmpty()) {
                        // '%' becomes a NUL char, which toFloatOrNull ignores at either end of the text
                        val enteredValue =
                            input.replace('%', '\u0000').toFloatOrNull()

                        enteredValue?.let {
                            if (it > 100) {
                                // Replacing the Editable inside afterTextChanged calls this
                                // watcher again with the rewritten text.
                                s.replace(0, s.length, ValidationUtil.decimalShiftLeft(it.toDouble(), 100.0).toString())
                            }
                        }

                        // Uses the value as typed, before any rewrite, capped at 100 and divided
                        // by 100: 45 gives 0.45 and 250 gives 1.0. Text that does not parse sends
                        // nothing.
                        enteredValue?.let {
                            // ensure max 100%
                            val coercedValue = min(it, 100f)
                            viewModel.setDeductibleRate(coercedValue / 100)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }
    }

    private fun setReceiptViews(fileAsync: Async<File?>) = with(binding) {
        // The layout is chosen by the file's mimeType(), and every Success branch hides the
        // loading spinner.
        when (fileAsync) {
            is Success -> {
                val receiptImage = fileAsync()
                val mimeType = receiptImage?.mimeType()
                when (mimeType) {
                    "application/pdf" -> {
                        receiptPhotoLoading.visibility = View.GONE
                        receiptHeaderContainer.visibility = View.GONE
                        cameraButton.visibility = View.GONE
                        photoLibraryButton.visibility = View.GONE
                        receiptPhotoContainer.visibility = View.VISIBLE
                        removePhoto.visibility = View.VISIBLE
                        pdfReceipt.visibility = View.VISIBLE
                        // Tapping the PDF tile hands the file to an external viewer through
                        // launchPdfIntent.
                        pdfReceipt.setOnClickListener {
                            receiptImage?.let {
                                launchPdfIntent(receiptImage)
                            }
                        }
                        receiptPhotoImage.visibility = View.GONE
                    }
                    // A null type, which includes a null file, counts as no receipt. The capture
                    // buttons return and the receipt container is hidden.
                    null -> {
                        receiptPhotoLoading.visibility = View.GONE
                        receiptHeaderContainer.visibility = View.VISIBLE
                        cameraButton.visibility = View.VISIBLE
                        photoLibraryButton.visibility = View.VISIBLE
                        receiptPhotoContainer.visibility = View.GONE
                    }
                    else -> {
                        // Any other type is drawn as an image, and tapping it opens the receipt
                        // screen.
                        receiptPhotoLoading.visibility = View.GONE
                        receiptHeaderContainer.visibility = View.GONE
                        cameraButton.visibility = View.GONE
                        photoLibraryButton.visibility = View.GONE
                        receiptPhotoContainer.visibility = View.VISIBLE
                        removePhoto.visibility = View.VISIBLE
                        pdfReceipt.visibility = View.GONE
                        receiptPhotoImage.visibility = View.VISIBLE
                        receiptPhotoImage.setOnClickListener {
                            receiptImage?.let { navigateToReceipt(it) }
                        }

                        context?.let {
                            // Both memory and disk caching are skipped, so a new file at a reused
                            // temp path is decoded again rather than taken from cache.
                            Glide.with(it).load(receiptImage)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(receiptPhotoImage)
                        }
                    }
                }
            }
            is Uninitialized, is Loading, is Fail -> {
                // Fail is drawn the same as loading, with only the spinner visible.
                receiptPhotoLoading.visibility = View.VISIBLE
                receiptHeaderContainer.visibility = View.GONE
                cameraButton.visibility = View.GONE
                photoLibraryButton.visibility = View.GONE
                receiptPhotoContainer.visibility = View.GONE
            }
        }
    }

    private fun setupNote() {
        binding.note.let { input ->
            val persistedExpense = withState(viewModel) { it.newExpense }
            // Read once from state. The hint is the category's placeholder, and the text is the
            // saved description.
            val placeHolder = persistedExpense?.expenseCategory?.notesPlaceholder
            input.hint = placeHolder
            input.setText(persistedExpense?.description)
            input.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    // Sends the full text on every edit.
                    viewModel.setNote(input.text.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }
            })
        }
    }

    private fun displayTaxTip() = withState(viewModel) { state ->
        val expense = state.newExpense
        val expenseCategory = expense?.expenseCategory
        val ctx = context
        // Does nothing when there is no category or no attached context.
        if (expenseCategory != null && ctx != null) {
            // The help text goes through linkifyHtml with Linkify.WEB_URLS, and a null text is
            // passed as empty. The movement method is set only after show(), once the message view
            // exists, so its links respond to taps.
            AlertDialog.Builder(ctx)
                .setTitle(expenseCategory.displayName)
                .setMessage(linkifyHtml(expenseCategory.helpText.orEmpty(), Linkify.WEB_URLS))
                .setNeutralButton(expenseCategory.helpCTAButton, null)
                .show()
                .findViewById<TextView>(android.R.id.message)
                ?.movementMethod = LinkMovementMethod.getInstance()

            // Reported to the view model only when the category has an id.
            expenseCategory.id?.let {
                viewModel.taxTipDisplayed(it)
            }
        }
    }

    /**
     * Asks whether the purchase will be used for longer than a year. The positive button is
     * labelled no and leads to saving it as an expense. The negative button is labelled yes: it
     * clears the amount in the view model and in the field, then explains that the item is likely
     * an asset.
     */
    private fun displayExpenseLargeAmountDialog(): AlertDialog? {
        return context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setMessage(R.string.will_this_be_used_for_longer_than_1_year)
                .setPositiveButton(R.string.no) { _, _ ->
                    displayLargeAmountIsExpenseDialog()
                }
                .setNegativeButton(R.string.yes) { _, _ ->
                    viewModel.clearAmount()
                    // The view model clear does not rewrite the field, so the field is cleared
                    // here as well.
                    binding.amount.setText(null)
                    displayLargeAmountIsAssetDialog()
                }.show()
        }
    }

    private fun displayExpenseNegativeZeroAmountDialog(): AlertDialog? {
        return context?.let { ctx ->
            AlertDialog.Builder(ctx).setTitle(R.string.whoops).setMessage(R.string.expense_is_negative_or_zero)
                .setNeutralButton(android.R.string.ok, null)
                .show()
        }
    }

    private fun displayLargeAmountIsAssetDialog(): AlertDialog? {
        // Uses activity rather than context, and the same activity serves as the Context for
        // WebActivity.newIntent.
        return activity?.let { act ->
            AlertDialog.Builder(act)
                .setMessage(R.string.this_is_likely_a_business_asset)
                .setNegativeButton(R.string.learn_how) { _, _ ->
                    startActivity(
                        WebActivity.newIntent(
                            act,
                            getString(R.string.deducting_business_assets),
                            getString(R.string.deducting_business_assets_link)
                        )
                    )
                }
                .setPositiveButton(R.string.okay) { _, _ -> }
                .show()
        }
    }

    /**
     * Its only button saves with true, where the save menu item passes
     * isExpensePreviouslyVerified.
     */
    private fun displayLargeAmountIsExpenseDialog(): AlertDialog? {
        return context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setMessage(R.string.this_is_an_expense_you_can_track_in_stride)
                .setNeutralButton(R.string.okay) { _, _ ->
                    viewModel.save(true)
                }
                .show()
        }
    }

    private fun displayReceiptPhotoTooLargeDialog(): AlertDialog? {
        return context?.let { ctx ->
            AlertDialog.Builder(ctx).setTitle(R.string.whoops)
                .setMessage(R.string.expense_receipt_too_large_dialog_message)
                .setNeutralButton(android.R.string.ok, null)
                .show()
        }
    }

    private fun displayReceiptPhotoUploadFailureDialog(): AlertDialog? {
        return context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setTitle(R.string.whoops)
                .setMessage(R.string.expense_receipt_upload_failure_dialog_message)
                .setNeutralButton(android.R.string.ok, null)
                .show()
        }
    }

    /**
     * For image/jpeg the subtype is jpeg, giving the cache dir, then the file_path_receipt folder,
     * then Expense-Android-receipt-temp.jpeg. The same inputs always yield the same path.
     */
    private fun tempReceiptFilePath(mediaType: String): String {
        val fileMediaType = mediaType.toMediaTypeOrNull()
        return String.format(
            Locale.getDefault(),
            "%s%s.%s",
            "${context?.cacheDir}${File.separator}${getString(R.string.file_path_receipt)}${File.separator}",
            "Expense-Android-receipt-temp",
            fileMediaType?.subtype
        )
    }

    /**
     * Creates the empty file at the JPEG temp path and returns a content URI for it from
     * fileHelper, which cameraLauncher later reads back by path.
     */
    private fun getNewJpegReceiptContentUri(): Uri {
        val filepath = tempReceiptFilePath("image/jpeg")
        val emptyFile = fileHelper.newEmptyFile(filepath)
        return fileHelper.getContentUriForFile(emptyFile)
    }

    /**
     * Opens the picker on settledOn, or on now if there is none. Date.year counts from 1900 and
     * Date.month is 0-based, which matches the month DatePickerDialog expects; date is the day of
     * the month.
     */
    private fun launchDateSelection() = withState(viewModel) { state ->
        val date = state.newExpense?.settledOn ?: Date()
        context?.let { ctx ->
            DatePickerDialog(
                ctx,
                { _, year, month, day ->
                    viewModel.setDate(year, month, day)
                },
                date.year + 1900,
                date.month,
                date.date
            ).show()
        }
    }

    /**
     * Hides the remove button before leaving. The label falls back to a single space when there is
     * no category name.
     */
    private fun navigateToReceipt(receiptFile: File) = withState(viewModel) { state ->
        binding.removePhoto.visibility = View.GONE
        val expense = state.newExpense
        val receiptLocalPath = receiptFile.absolutePath
        val labelName = expense?.expenseCategory?.displayName ?: " "

        navigate(
            ExpenseFragmentDirections.actionExpenseToReceiptPhoto(
                expense!!,
                receiptLocalPath,
                labelName,
                allowPhotoRemoval = true
            )
        )
    }

    private fun launchPdfIntent(pdfFile: File) {
        // The content URI comes from fileHelper. FLAG_GRANT_READ_URI_PERMISSION lets the receiving
        // viewer open it, and the intent is started from inside apply, with this as the intent.
        val contentUri = fileHelper.getContentUriForFile(pdfFile)
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(contentUri, "application/pdf")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(this)
        }
    }
}
