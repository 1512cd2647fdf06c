/*
 * Binds the error_state_income_deductions layout: a ConstraintLayout root with an icon and a text
 * view. inflate creates the view tree and passes its root to bind, which looks up the icon and
 * then the text. It stops at the first absent id and reports it by resource name; on success the
 * root and both views are held in final fields.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ErrorStateIncomeDeductionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id is error_state_deductions_main_icon, without the income part that the class name
   * carries.
   */
  @NonNull
  public final ImageView errorStateDeductionsMainIcon;

  @NonNull
  public final TextView errorStateDeductionsText;

  private ErrorStateIncomeDeductionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorStateDeductionsMainIcon,
      @NonNull TextView errorStateDeductionsText) {
    this.rootView = rootView;
    this.errorStateDeductionsMainIcon = errorStateDeductionsMainIcon;
    this.errorStateDeductionsText = errorStateDeductionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateIncomeDeductionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorStateIncomeDeductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_state_income_deductions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorStateIncomeDeductionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, with the icon present and the text absent, the first check passes and id is set
    // to error_state_deductions_text. The second check then breaks out, so the exception carries
    // that text view's resource name.
    missingId: {
      id = R.id.error_state_deductions_main_icon;
      ImageView errorStateDeductionsMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorStateDeductionsMainIcon == null) {
        break missingId;
      }

      id = R.id.error_state_deductions_text;
      TextView errorStateDeductionsText = ViewBindings.findChildViewById(rootView, id);
      if (errorStateDeductionsText == null) {
        break missingId;
      }

      return new ErrorStateIncomeDeductionsBinding((ConstraintLayout) rootView,
          errorStateDeductionsMainIcon, errorStateDeductionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
