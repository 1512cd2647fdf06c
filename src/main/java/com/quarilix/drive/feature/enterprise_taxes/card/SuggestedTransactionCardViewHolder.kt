/*
 * Fills a suggested-transaction card view with the card's description, amount and date.
 * ButterKnife binds the three TextViews in init, and this must happen before refresh writes to
 * them because they are lateinit.
 */
package com.quarilix.drive.feature.enterprise_taxes.card

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quarilix.drive.common.ui.view.card.CardViewHolder
import com.quarilix.drive.common.util.toDayOfWeekMonthDay
import com.quarilix.drive.data.model.home.card.SuggestedTransactionCard

internal class SuggestedTransactionCardViewHolder(itemView: View) :
    CardViewHolder<SuggestedTransactionCard>(itemView) {

    @BindView(2131363290) // R.id.expense_title
    lateinit var expenseTitle: TextView


    @BindView(2131363287) // R.id.expense_amount
    lateinit var expenseAmount: TextView


    @BindView(2131363289) // R.id.expense_date
    lateinit var expenseDate: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun refresh(card: SuggestedTransactionCard) {
        expenseTitle.text = card.description
        expenseAmount.text = card.amount.toString()
        // The date is formatted by the toDayOfWeekMonthDay extension, while the amount shows its
        // plain toString.
        expenseDate.text = card.date.toDayOfWeekMonthDay()
    }
}
