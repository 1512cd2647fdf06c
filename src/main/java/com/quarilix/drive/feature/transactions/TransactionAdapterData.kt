/*
 * Holds the item count, loading and error flags, and seen transaction ids.
 */
package com.quarilix.drive.feature.transactions

data class TransactionAdapterData(
    val numberOfItems: Int,
    val loading: Boolean,
    val error: Boolean,
    val seenTransactionIds: Set<String>
)
