/*
 * Home card pairing one year's business profit with its estimated taxes.
 */
package com.quarilix.drive.data.model.home.card

import com.quarilix.drive.common.util.FinancialDecimal

data class EstimatedTaxesCard(
    val year: Int,
    val businessProfit: FinancialDecimal,
    val estimatedTaxes: FinancialDecimal
) : TaxHomeCard()
