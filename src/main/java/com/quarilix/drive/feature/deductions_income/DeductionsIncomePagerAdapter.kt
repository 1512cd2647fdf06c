/*
 * Shows deductions and income as two swipeable pages, each a swipe-to-refresh Epoxy list driven by
 * its own controller. The host pushes data, loading, error and fully-loaded flags through the
 * adapter's public setters, which route by page position (0 for deductions, 1 for income) to the
 * matching controller; each change asks that controller to rebuild its models. Scroll, refresh and
 * click events go back out through DeductionsIncomeListener, with the page position passed as the
 * tab. On a swipe refresh the controller arms a one-shot scroll-to-top listener, and the next
 * finished build clears the spinner and removes that listener.
 */
package com.quarilix.drive.feature.deductions_income

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.setup
import com.quarilix.drive.common.ui.view.deductions_income.deductionListItem
import com.quarilix.drive.common.ui.view.deductions_income.deductionsEmptyState
import com.quarilix.drive.common.ui.view.deductions_income.deductionsIncomeErrorState
import com.quarilix.drive.common.ui.view.deductions_income.incomeEmptyState
import com.quarilix.drive.common.ui.view.deductions_income.incomeListItem
import com.quarilix.drive.common.ui.view.deductions_income.loadingState
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.common.util.NumberFormatUtil
import com.quarilix.drive.common.util.getDateString
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.deductions.Deduction
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.tax.TaxPeriod
import com.quarilix.drive.databinding.PageDeductionsIncomeBinding
import java.text.NumberFormat
import java.util.Calendar

/**
 * The optional fab is passed to every ViewHolder so that either page's scrolling can hide or show
 * it.
 */
class DeductionsIncomePagerAdapter(
    val listener: DeductionsIncomeListener,
    val fab: FloatingActionButton? = null,
    val context: Context
) : RecyclerView.Adapter<DeductionsIncomePagerAdapter.ViewHolder>() {

    /**
     * Both controllers live as long as the adapter, so their state persists across rebinds of the
     * page views.
     */
    private val deductionsController = DeductionsController(listener, context)
    private val incomeController = IncomeController(listener, context)
    /**
     * Kept so the next bind can remove the previous build listener first; otherwise rebinding
     * would stack listeners that reference stale views.
     */
    private var deductionsBuildListener: OnModelBuildFinishedListener? = null
    private var incomeBuildListener: OnModelBuildFinishedListener? = null

    class ViewHolder(
        binding: PageDeductionsIncomeBinding,
        fab: FloatingActionButton? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        val swipeRefreshLayout: SwipeRefreshLayout = binding.deductionIncomeSwipeRefresh
        val recyclerView: EpoxyRecyclerView = binding.deductionIncomeRecyclerView
        var pageScrollListener: RecyclerView.OnScrollListener? = null

        /**
         * The scroll listener added here is attached once per holder and is never replaced on
         * rebind, unlike pageScrollListener.
         */
        init {
            // Applies the shared swipe-refresh setup
            swipeRefreshLayout.setup()

            // handles fab animations and visibility upon RecyclerView scrolling
            fab?.let {
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // A positive dy (content scrolling toward later items) hides the fab and a
                        // negative dy shows it; the visibility checks keep hide or show from being
                        // re-triggered on every scroll frame.
                        if (dy > 0 && it.visibility == View.VISIBLE) {
                            it.hide()
                        } else if (dy < 0 && it.visibility != View.VISIBLE) {
                            it.show()
                        }
                    }

                })
            }
        }
    }

    /**
     * Callbacks that take a tab receive the page position, 0 or 1.
     */
    interface DeductionsIncomeListener {
        fun onDeductionClicked(deductionId: String)
        fun onEarningClicked(earningId: String)
        fun onMileageClicked(mileageId: String)
        fun onEndOfFullyLoadedList(tab: Int)
        fun onSwipeRefresh(tab: Int)
        fun onIdleScrollState()
        fun onScrollingScrollState()
    }

    /**
     * Exactly two pages: position 0 is deductions and position 1 is income, matching every
     * position switch in this class.
     */
    override fun getItemCount(): Int = 2

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recyclerView = holder.recyclerView
        val swipeRefreshLayout = holder.swipeRefreshLayout

        // wires up EpoxyController for specific position and data, and ensures that the correct
        // Epoxy controller is used
        when (position) {
            0 -> {
                // The old listener is removed first so a rebind leaves only one build listener on
                // the controller.
                deductionsBuildListener?.let { deductionsController.removeModelBuildListener(it) }
                deductionsBuildListener = OnModelBuildFinishedListener {
                    // cancels swipe refresh upon finishing the model build
                    swipeRefreshLayout.isRefreshing = false
                    // Removes the scroll-to-top listener after a build so it fires only for the
                    // build that follows a swipe refresh.
                    deductionsController.removeOnModelBuildListener()
                }.also { deductionsController.addModelBuildListener(it) }
                // Assigned on every bind, before the refresh listener below can call
                // addModelBuildListener(), which needs this lateinit value to be set.
                deductionsController.scrollToTopListener =
                    OnModelBuildFinishedListener {
                        recyclerView.scrollToPosition(0)
                    }
                recyclerView.setController(deductionsController)
            }
            1 -> {
                incomeBuildListener?.let { incomeController.removeModelBuildListener(it) }
                incomeBuildListener = OnModelBuildFinishedListener {
                    // cancels swipe refresh upon finishing the model build
                    swipeRefreshLayout.isRefreshing = false
                    incomeController.removeOnModelBuildListener()
                }.also { incomeController.addModelBuildListener(it) }
                incomeController.scrollToTopListener =
                    OnModelBuildFinishedListener {
                        recyclerView.scrollToPosition(0)
                    }
                recyclerView.setController(incomeController)
            }
        }

        // OnScrollListener to check for reaching the end of the recyclerView and refreshing
        holder.pageScrollListener?.let { recyclerView.removeOnScrollListener(it) }
        holder.pageScrollListener = object: RecyclerView.OnScrollListener() {
            private fun isAtBottomOfNonLoadingList(recyclerView: RecyclerView): Boolean {
                // lastItem counts data items, not rendered models. An empty, loading or error page
                // therefore gives 0 and never counts as the bottom.
                val lastItem = when (position) {
                    0 -> deductionsController.getListSize()
                    1 -> incomeController.getListSize()
                    else -> 0
                }
                val isLoading = when (position) {
                    0 -> deductionsController.isLoading()
                    1 -> incomeController.isLoading()
                    else -> false
                }
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                // For example, with 20 deductions this is true only when position 19 is the last
                // visible item and no load is running.
                return layoutManager?.findLastVisibleItemPosition() == lastItem - 1 && lastItem > 0 && !isLoading
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val listFullyLoaded = when (position) {
                    0 -> deductionsController.hasLoadedAllDeductions
                    1 -> incomeController.hasLoadedAllEarnings
                    else -> false
                }

                // used to load more items into the paginated list
                if (isAtBottomOfNonLoadingList(recyclerView) &&
                    newState == RecyclerView.SCROLL_STATE_IDLE &&
                    !listFullyLoaded) {
                    swipeRefreshLayout.isRefreshing = true
                    listener.onEndOfFullyLoadedList(position)
                }

                // indicates absence or presence of touch contact on screen for
                // RecyclerView
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> listener.onIdleScrollState()
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // no op
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> listener.onScrollingScrollState()
                }
            }
        }.also { recyclerView.addOnScrollListener(it) }

        // handles swipe refresh on the recyclerView
        swipeRefreshLayout.setOnRefreshListener {
            when (position) {
                // Arms the scroll-to-top listener before the refresh request, so the rebuild that
                // follows jumps the page back to the first item.
                0 -> deductionsController.addModelBuildListener()
                1 -> incomeController.addModelBuildListener()
            }
            listener.onSwipeRefresh(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PageDeductionsIncomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, fab)
    }

    /**
     * Positions other than 0 or 1 are ignored here and in the other setters.
     */
    fun setFailedState(position: Int) {
        when (position) {
            0 -> deductionsController.setError(true)
            1 -> incomeController.setError(true)
        }
    }

    /**
     * Both flags start as true, so paging at the bottom stays off until the host sets them to
     * false.
     */
    fun setHasLoadedAllItems(position: Int, hasLoadedAllItems: Boolean) {
        when (position) {
            0 -> deductionsController.hasLoadedAllDeductions = hasLoadedAllItems
            1 -> incomeController.hasLoadedAllEarnings = hasLoadedAllItems
        }
    }

    fun setDeductions(deductions: List<Deduction>, taxPeriods: List<TaxPeriod>) {
        deductionsController.setDeductions(deductions, taxPeriods)
    }

    fun setEarnings(earnings: List<Earning>) {
        incomeController.setEarnings(earnings)
    }

    fun setLoadingState(position: Int) {
        when (position) {
            0 -> deductionsController.setIsLoading(true)
            1 -> incomeController.setIsLoading(true)
        }
    }

    class DeductionsController(
        private val listener: DeductionsIncomeListener,
        private val context: Context
    ) : EpoxyController() {
        /**
         * Starts as true, so the first build shows the loading state until data or an error
         * arrives.
         */
        private var isLoading = true
        private var isError = false
        var hasLoadedAllDeductions = true
        private var deductions = listOf<Deduction>()
        private var taxPeriods = listOf<TaxPeriod>()
        lateinit var scrollToTopListener: OnModelBuildFinishedListener

        override fun buildModels() {
            // Precedence is loading, then error, then empty, then the list. An error set while
            // loading still shows, because setError clears isLoading.
            if (isLoading) {
                loadingState { id("deductions-income-loading-state") }
            } else if (isError) {
                deductionsIncomeErrorState { id("deductions-income-error-state") }
            } else if (deductions.isEmpty()) {
                deductionsEmptyState { id("deductions-empty-state") }
            } else {
                renderDeductions(deductions)
            }
        }

        private fun renderDeductions(deductions: List<Deduction>) {
            deductions.forEach { deduction ->
                deductionListItem {
                    // The ID combines the expense and mileage ids so it stays unique per deduction.
                    id(deduction.expenseId + deduction.mileageId)

                    // A missing deductible amount is treated as 0, which also turns off the
                    // mileage calculation below.
                    val deductibleAmount = deduction.deductibleAmount ?: 0f

                    // Grabs the formatted deductible amount
                    amount(NumberFormatUtil.getFormattedDeductibleAmountPositive(
                        deductibleAmount
                    ))

                    // A bulk mileage entry takes precedence over the mileage type, so a deduction
                    // with both shows the past-mileage label. Other deductions fall back to the
                    // generic expense label when they have no display name.
                    val type = when {
                        "bulk" == deduction.mileageEntryType -> {
                            context.getString(R.string.past_mileage)
                        }
                        "mileage" == deduction.deductionType -> {
                            context.getString(R.string.mileage)
                        }
                        else -> {
                            if (deduction.deductionTypeDisplayName.isNullOrEmpty()) {
                                context.getString(R.string.expense)
                            } else {
                                deduction.deductionTypeDisplayName
                            }
                        }
                    }

                    // Distance is derived as amount divided by rate. For example, an amount of
                    // 13.08 at a rate of 0.654 gives 20, shown wrapped in parentheses.
                    val mileageCalculation = if ("mileage" == deduction.deductionType
                        && deductibleAmount > 0
                    ) {
                        val execOn = deduction.executedOn?.let { StrideLocalDate(it) }
                        val deductibleRate = deduction.deductibleRate

                        // Prefers the deduction's own rate, then the rate of the tax period
                        // containing the date, then a default rate
                        val baseRate = deductibleRate ?: taxPeriods.find {
                            // Both period bounds are inclusive, so a deduction dated on a period's
                            // start or end date uses that period's rate.
                            it.startDate <= execOn && it.endDate >= execOn}?.standardMileageRate
                        ?: 0.654f

                        MileageDecimal.ZERO + deductibleAmount / baseRate
                    } else {
                        null
                    }
                    hasNotes(deduction.hasNote)
                    hasReceipt(deduction.hasReceipt)

                    // Rows with no mileage value get an empty string rather than empty
                    // parentheses.
                    mileageTotal(
                        if (mileageCalculation != null) {
                            "(${mileageCalculation.getStringValue(2, 0, true)})"
                        } else {
                            ""
                        }
                    )

                    type(type ?: "")
                    date(DateTimeUtil.getRelativeDateTimeString(context, deduction.executedOn, false))

                    containerClickListener { _ ->
                        if ("mileage" == deduction.deductionType) {
                            // A mileage deduction must carry a mileageId, and any other deduction
                            // an expenseId; the !! throws if it is null when the row is tapped.
                            listener.onMileageClicked(deduction.mileageId!!)
                        } else {
                            listener.onDeductionClicked(deduction.expenseId!!)
                        }
                    }

                }
            }
        }

        /**
         * Clears the loading and error flags so the new list or the empty state is shown. The list
         * is replaced only when it differs by equals, while the tax periods are always replaced.
         */
        fun setDeductions(deductions: List<Deduction>, taxPeriods: List<TaxPeriod>) {
            isError = false
            isLoading = false
            if (deductions != this.deductions) {
                this.deductions = deductions
            }
            this.taxPeriods = taxPeriods
            requestModelBuild()
        }

        /**
         * Clearing the error means a retry shows the loading state even after a failure.
         */
        fun setIsLoading(isLoading: Boolean) {
            isError = false
            this.isLoading = isLoading
            requestModelBuild()
        }

        fun setError(isError: Boolean) {
            this.isError = isError
            isLoading = false
            requestModelBuild()
        }

        fun removeOnModelBuildListener() {
            // The check avoids an exception when a build finishes before onBindViewHolder has
            // assigned the listener.
            if (::scrollToTopListener.isInitialized)
                removeModelBuildListener(scrollToTopListener)
        }

        /**
         * Relies on scrollToTopListener having been assigned in onBindViewHolder, which happens
         * before the refresh listener that calls this is installed.
         */
        fun addModelBuildListener() {
            addModelBuildListener(scrollToTopListener)
        }

        /**
         * Read by the pager's scroll listener so that reaching the bottom during a load does not
         * request another page.
         */
        fun isLoading() = isLoading

        fun getListSize() = deductions.size
    }

    /**
     * Mirrors DeductionsController for earnings. It has no tax periods, and each row's text is
     * built from the earning's amount and date.
     */
    class IncomeController(
        private val listener: DeductionsIncomeListener,
        private val context: Context
    ) : EpoxyController() {
        private var isLoading = true
        private var isError = false
        var hasLoadedAllEarnings = true
        private var earnings = listOf<Earning>()
        lateinit var scrollToTopListener: OnModelBuildFinishedListener

        override fun buildModels() {
            if (isLoading) {
                loadingState { id("deductions-income-loading-state") }
            } else if (isError) {
                deductionsIncomeErrorState { id("deductions-income-error-state") }
            } else if (earnings.isEmpty()) {
                incomeEmptyState { id("deductions-empty-state") }
            } else {
                renderEarnings(earnings)
            }
        }

        private fun renderEarnings(earnings: List<Earning>) {
            earnings.forEach { earning ->
                incomeListItem {
                    id(earning.id)
                    // Formatted with the device's default-locale currency format.
                    incomeAmount(NumberFormat.getCurrencyInstance().format(earning.amount))
                    incomeDescription(generateDescription(earning))
                    containerClickListener { _ ->
                        listener.onEarningClicked(earning.id)
                    }
                    // Returns false, so the long press is reported as not handled.
                    containerLongClickListener { _ ->
                        // no op
                        false
                    }
                }
            }
        }

        private fun generateDescription(earning: Earning): String {
            // Weekly earnings get a "week of" label and all other ranges show only the date.
            return if ("week" == earning.range) {
                val calendar = Calendar.getInstance()
                calendar.time = earning.date

                // A date falling on a Sunday uses the week-ending wording, and any other day uses
                // the week-start wording. Calendar.getInstance applies the device's default time
                // zone when reading the day.
                val sundayCopy = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    R.string.week_of_ending
                } else {
                    R.string.week_of_start
                }

                // The chosen string resource is used as a format pattern, with the date formatted
                // as "MMM d" filled in.
                String.format(context.getString(sundayCopy), earning.date.getDateString("MMM d"))
            } else {
                earning.date.getDateString("MMM d")
            }
        }

        /**
         * Unlike setDeductions, the list is always replaced before the rebuild.
         */
        fun setEarnings(earnings: List<Earning>) {
            isError = false
            isLoading = false
            this.earnings = earnings
            requestModelBuild()
        }

        fun setIsLoading(isLoading: Boolean) {
            isError = false
            this.isLoading = isLoading
            requestModelBuild()
        }

        /**
         * Forces isLoading off so that buildModels reaches the error branch.
         */
        fun setError(isError: Boolean) {
            this.isError = isError
            isLoading = false
            requestModelBuild()
        }

        fun removeOnModelBuildListener() {
            if (::scrollToTopListener.isInitialized)
                removeModelBuildListener(scrollToTopListener)
        }

        fun addModelBuildListener() {
            addModelBuildListener(scrollToTopListener)
        }

        fun isLoading() = isLoading

        /**
         * Counts earnings rather than built models, which matches the list positions only when the
         * earnings rows are shown.
         */
        fun getListSize() = earnings.size
    }
}
