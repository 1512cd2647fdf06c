/*
 * Diff rules for the transactions adapter. Rows match by id, and a matched row is redrawn only
 * when the two Transaction values are not equal.
 */
package com.quarilix.drive.feature.transactions

import androidx.recyclerview.widget.DiffUtil
import com.quarilix.drive.data.model.banking.Transaction

internal val transactionsDiffUtil = object : DiffUtil.ItemCallback<Transaction>() {
    override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction) =
        oldItem == newItem
}
