/*
 * Binds the title, amount and date text views of a SuggestedTransactionCardViewHolder from its
 * root view and nulls them in unbind.
 */
package com.quarilix.drive.feature.enterprise_taxes.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public final class SuggestedTransactionCardViewHolder_ViewBinding implements Unbinder {
  private SuggestedTransactionCardViewHolder target;

  public SuggestedTransactionCardViewHolder_ViewBinding(SuggestedTransactionCardViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist under its id and be a TextView, or construction throws an error that
    // names the field.
    target.expenseTitle = Utils.findRequiredViewAsType(source, R.id.expense_title, "field 'expenseTitle'", TextView.class);
    target.expenseAmount = Utils.findRequiredViewAsType(source, R.id.expense_amount, "field 'expenseAmount'", TextView.class);
    target.expenseDate = Utils.findRequiredViewAsType(source, R.id.expense_date, "field 'expenseDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestedTransactionCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, calling unbind again throws IllegalStateException rather than
    // nulling the fields twice.
    this.target = null;

    target.expenseTitle = null;
    target.expenseAmount = null;
    target.expenseDate = null;
  }
}
