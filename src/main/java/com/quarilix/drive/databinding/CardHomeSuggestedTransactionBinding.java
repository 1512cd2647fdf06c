/*
 * Holds typed references to the views of the card_home_suggested_transaction layout, so callers
 * can reach the amount, date and title text and the two buttons without doing their own lookups.
 * An inflate overload builds the view tree and hands its root to bind. bind looks up each child by
 * id and either returns a fully populated binding or throws, naming the first id it could not
 * find. Instances cannot change after construction, because every field is final and is set once
 * in the private constructor.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class CardHomeSuggestedTransactionBinding implements ViewBinding {
    public final TextView expenseAmount;
    public final Button expenseButton;
    public final TextView expenseDate;
    public final TextView expenseTitle;
    public final Button ignoreButton;
    /**
     * Kept private and exposed through getRoot. The cast in bind means the layout's root must be a
     * CardView.
     */
    private final CardView rootView;
    public final TextView suggestedTransactionTitle;

    private CardHomeSuggestedTransactionBinding(CardView rootView, TextView expenseAmount, Button expenseButton, TextView expenseDate, TextView expenseTitle, Button ignoreButton, TextView suggestedTransactionTitle) {
        this.rootView = rootView;
        this.expenseAmount = expenseAmount;
        this.expenseButton = expenseButton;
        this.expenseDate = expenseDate;
        this.expenseTitle = expenseTitle;
        this.ignoreButton = ignoreButton;
        this.suggestedTransactionTitle = suggestedTransactionTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout params from a
     * container.
     */
    public static CardHomeSuggestedTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardHomeSuggestedTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is left false here and done by the explicit addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.card_home_suggested_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardHomeSuggestedTransactionBinding bind(View rootView) {
        // id follows each lookup, so when the chain stops it names the first view that came back
        // null. For example, if expense_amount is found but expense_button is not, the exception
        // reports expense_button's resource name.
        int id = R.id.expense_amount;
        TextView expenseAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.expense_amount);
        if (expenseAmount != null) {
            id = R.id.expense_button;
            Button expenseButton = (Button) ViewBindings.findChildViewById(rootView, R.id.expense_button);
            if (expenseButton != null) {
                id = R.id.expense_date;
                TextView expenseDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.expense_date);
                if (expenseDate != null) {
                    id = R.id.expense_title;
                    TextView expenseTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.expense_title);
                    if (expenseTitle != null) {
                        id = R.id.ignore_button;
                        Button ignoreButton = (Button) ViewBindings.findChildViewById(rootView, R.id.ignore_button);
                        if (ignoreButton != null) {
                            id = R.id.suggested_transaction_title;
                            TextView suggestedTransactionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.suggested_transaction_title);
                            if (suggestedTransactionTitle != null) {
                                return new CardHomeSuggestedTransactionBinding((CardView) rootView, expenseAmount, expenseButton, expenseDate, expenseTitle, ignoreButton, suggestedTransactionTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
