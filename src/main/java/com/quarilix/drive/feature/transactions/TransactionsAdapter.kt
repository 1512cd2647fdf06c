/*
 * Paged RecyclerView adapter that shows bank transactions as rows, with date headers, expensed
 * status and amount. It passes row clicks to the caller's lambda. It also publishes
 * transactionsAdapterDataFlow, which joins the paging load states with the ids of the rows bound
 * so far. Binding a row adds its id to seenIdsStateFlow, so scrolling alone can trigger new
 * emissions.
 */
package com.quarilix.drive.feature.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.setOnSingleClickListener
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.data.model.banking.Transaction
import com.quarilix.drive.databinding.ItemTransactionBinding
import java.text.NumberFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class TransactionsAdapter(private val onItemClicked: (Transaction) -> Unit) :
    PagingDataAdapter<Transaction, TransactionsAdapter.TransactionViewHolder>(
        transactionsDiffUtil
    ) {

    val transactionsAdapterDataFlow: Flow<TransactionAdapterData>
    /**
     * Ids of the transactions bound at least once; the set only grows. Rebinding a row yields an
     * equal set, which a StateFlow does not emit again.
     */
    private val seenIdsStateFlow = MutableStateFlow(setOf<String>())

    init {
        // Emits whenever the load states or the seen ids change. itemCount is read at that moment
        // and is not tracked on its own.
        transactionsAdapterDataFlow = combine(loadStateFlow, seenIdsStateFlow) { loadState, seenIds ->
            val isLoading =
                loadState.refresh is LoadState.Loading ||
                    loadState.append is LoadState.Loading ||
                    loadState.prepend is LoadState.Loading
            // Any of the three load directions counts, so an append failure flags an error even
            // after a successful refresh.
            val isError =
                loadState.refresh is LoadState.Error ||
                    loadState.append is LoadState.Error ||
                    loadState.prepend is LoadState.Error
            TransactionAdapterData(itemCount, isLoading, isError, seenIds)
        }
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val viewBinding = holder.binding
        // A null item leaves the holder showing whatever was bound to it before.
        val transaction = getItem(position) ?: return

        // The header shows on the first row and on any row whose date is null or differs from the
        // previous item's date. For example, rows dated Mon, Mon, Tue get headers on rows 0 and 2
        // only.
        if (position == 0) {
            viewBinding.transactionDateHeader.text =
                DateTimeUtil.getRelativeDateTimeString(
                    holder.itemView.context,
                    transaction.date,
                    false
                )
            viewBinding.transactionDateHeader.visibility = View.VISIBLE
        } else if (transaction.date == null ||
            transaction.date!!.compareTo(getItem(position - 1)?.date) != 0
        ) {
            viewBinding.transactionDateHeader.text =
                DateTimeUtil.getRelativeDateTimeString(
                    holder.itemView.context,
                    transaction.date,
                    false
                )

            viewBinding.transactionDateHeader.visibility = View.VISIBLE
        } else {
            viewBinding.transactionDateHeader.visibility = View.GONE
        }

        // Transactions linked to an expense get a check icon; the others get an add icon.
        viewBinding.transactionIcon.setImageResource(
            if (transaction.expenseId == null) {
                R.drawable.ic_add_circle_outline_blue_24dp
            } else {
                R.drawable.ic_check
            }
        )
        viewBinding.transactionTitle.text = transaction.description
        viewBinding.transactionSubtitle.text = transaction.expenseCategory?.displayName
        // The category line shows only for unexpensed transactions that have a category; expensed
        // rows show the badge instead.
        viewBinding.transactionSubtitle.visibility =
            if (transaction.expenseCategory == null ||
                transaction.expenseId != null
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        viewBinding.transactionExpensedBadge.visibility =
            if (transaction.expenseId != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Uses the currency format of the device's default locale.
        viewBinding.transactionAmount.text =
            NumberFormat.getCurrencyInstance().format(transaction.amount)

        holder.itemView.setOnSingleClickListener { onItemClicked(transaction) }

        // Transactions without an id are never recorded as seen.
        transaction.id?.let { transactionId ->
            seenIdsStateFlow.value = seenIdsStateFlow.value.plus(transactionId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val viewBinding = ItemTransactionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransactionViewHolder(viewBinding)
    }

    class TransactionViewHolder(val binding: ItemTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
