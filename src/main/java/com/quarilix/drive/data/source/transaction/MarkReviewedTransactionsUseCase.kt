/*
 * Sends the given ids to be marked reviewed and reduces the returned StrideResult to a nullable
 * Unit through successfulResultOrNull.
 */
package com.quarilix.drive.data.source.transaction

class MarkReviewedTransactionsUseCase(private val transactionsRepository: TransactionRepository) {
    suspend operator fun invoke(transactionIds: List<String>): Unit? {
        return transactionsRepository.markTransactionsReviewed(transactionIds).successfulResultOrNull()
    }
}
