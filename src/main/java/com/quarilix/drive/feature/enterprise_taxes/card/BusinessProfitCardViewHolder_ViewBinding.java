/*
 * Binds a BusinessProfitCardViewHolder to its card layout. The constructor fills the holder's two
 * text fields and its chart field, routes clicks on the help view to
 * onBusinessProfitCardHelpClick, and loads the bar description strings, three colors and two chart
 * dimensions from resources. The help view is kept in this binding so that unbind can detach its
 * listener. unbind then nulls the view fields and refuses to run a second time.
 */
package com.quarilix.drive.feature.enterprise_taxes.card;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.quarilix.drive.R;

public final class BusinessProfitCardViewHolder_ViewBinding implements Unbinder {
  private BusinessProfitCardViewHolder target;

  /**
   * Held so that unbind can remove the click listener attached in the constructor.
   */
  private View businessProfitCardHelpView;

  public BusinessProfitCardViewHolder_ViewBinding(final BusinessProfitCardViewHolder target,
      View source) {
    this.target = target;

    target.businessProfitAmount = Utils.findRequiredViewAsType(source, R.id.business_profit_amount, "field 'businessProfitAmount'", TextView.class);
    target.businessProfitSubtitle = Utils.findRequiredViewAsType(source, R.id.business_profit_subtitle, "field 'businessProfitSubtitle'", TextView.class);
    target.incomeDeductionsChart = Utils.findRequiredViewAsType(source, R.id.income_deductions_chart, "field 'incomeDeductionsChart'", BarChart.class);
    View view;
    // This description names the handler method rather than a field, so the error for a missing
    // help view points at onBusinessProfitCardHelpClick.
    view = Utils.findRequiredView(source, R.id.business_profit_card_help, "method 'onBusinessProfitCardHelpClick'");
    businessProfitCardHelpView = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted click too closely, so a
    // rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBusinessProfitCardHelpClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // All resources are read through the source view's context. unbind leaves these values in
    // place.
    target.descriptionList = res.getStringArray(R.array.business_profit_card_bar_descriptions);
    target.teal = ContextCompat.getColor(context, R.color.teal);
    target.navy = ContextCompat.getColor(context, R.color.navy);
    target.valueSubtitleColor = ContextCompat.getColor(context, R.color.text_card_secondary);
    // getDimension returns an unrounded float in pixels, unlike the int returned by
    // getDimensionPixelSize.
    target.cardChartCornerRadius = res.getDimension(R.dimen.card_chart_corner_radius);
    target.cardChartValuesTitleSize = res.getDimension(R.dimen.card_chart_values_title_size);
  }

  @Override
  public void unbind() {
    BusinessProfitCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessProfitAmount = null;
    target.businessProfitSubtitle = null;
    target.incomeDeductionsChart = null;

    // The listener is detached before the reference is dropped, so the help view no longer reaches
    // the holder through the anonymous listener.
    businessProfitCardHelpView.setOnClickListener(null);
    businessProfitCardHelpView = null;
  }
}
