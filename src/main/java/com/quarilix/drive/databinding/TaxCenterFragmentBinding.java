/*
 * Wraps the tax_center_fragment layout, whose root is a ScrollView, and exposes its two Button
 * children as final fields. Callers can inflate the layout, which delegates to bind, or pass an
 * already inflated root straight to bind. Both paths end in bind checking every required child, so
 * a returned instance holds non-null views.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class TaxCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button taxQuestionsCta;

  @NonNull
  public final Button taxReportCta;

  private TaxCenterFragmentBinding(@NonNull ScrollView rootView, @NonNull Button taxQuestionsCta,
      @NonNull Button taxReportCta) {
    this.rootView = rootView;
    this.taxQuestionsCta = taxQuestionsCta;
    this.taxReportCta = taxReportCta;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only gives the root the parent's layout params. The
    // view is then added by hand, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tax_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxCenterFragmentBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    // If tax_questions_cta exists but tax_report_cta does not, the message ends in
    // id/tax_report_cta.
    missingId: {
      id = R.id.tax_questions_cta;
      Button taxQuestionsCta = ViewBindings.findChildViewById(rootView, id);
      if (taxQuestionsCta == null) {
        break missingId;
      }

      id = R.id.tax_report_cta;
      Button taxReportCta = ViewBindings.findChildViewById(rootView, id);
      if (taxReportCta == null) {
        break missingId;
      }

      return new TaxCenterFragmentBinding((ScrollView) rootView, taxQuestionsCta, taxReportCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
