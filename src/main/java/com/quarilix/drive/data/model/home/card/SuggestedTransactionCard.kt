/*
 * A plain data holder for a home-screen suggested transaction, as one kind of TaxHomeCard.
 */
package com.quarilix.drive.data.model.home.card

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.data.model.StrideLocalDate

data class SuggestedTransactionCard(
  val description: String,
  val amount: FinancialDecimal,
  val date: StrideLocalDate
) : TaxHomeCard()
