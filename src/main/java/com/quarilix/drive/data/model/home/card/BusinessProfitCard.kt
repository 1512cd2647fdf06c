/*
 * Home card holding one year's business profit together with its income and deductions.
 */
package com.quarilix.drive.data.model.home.card

import com.quarilix.drive.common.util.FinancialDecimal

data class BusinessProfitCard(
    val year: Int,
    val businessProfit: FinancialDecimal,
    val income: FinancialDecimal,
    val deductions: FinancialDecimal
) : TaxHomeCard()
