/*
 * Binds an EstimatedTaxesCardViewHolder. The constructor fills its amount, subtitle, chart and two
 * value text fields, sends clicks on the help view to the holder's onBusinessProfitCardHelpClick,
 * and loads two chart colors, a secondary text color and two chart dimensions. unbind nulls the
 * five view fields, detaches the help listener and clears target, so it can run only once.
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

public final class EstimatedTaxesCardViewHolder_ViewBinding implements Unbinder {
  private EstimatedTaxesCardViewHolder target;

  /**
   * Kept so that unbind can later clear the click listener attached in the constructor.
   */
  private View estimatedTaxesCardHelpView;

  public EstimatedTaxesCardViewHolder_ViewBinding(final EstimatedTaxesCardViewHolder target,
      View source) {
    // target is declared final in the constructor so that the anonymous listener below can capture
    // it.
    this.target = target;

    target.estimatedTaxesAmount = Utils.findRequiredViewAsType(source, R.id.estimated_taxes_amount, "field 'estimatedTaxesAmount'", TextView.class);
    target.estimatedTaxesSubtitle = Utils.findRequiredViewAsType(source, R.id.estimated_taxes_subtitle, "field 'estimatedTaxesSubtitle'", TextView.class);
    target.estimatedTaxesProfitChart = Utils.findRequiredViewAsType(source, R.id.estimated_taxes_profit_chart, "field 'estimatedTaxesProfitChart'", BarChart.class);
    target.estimatedTaxesValue = Utils.findRequiredViewAsType(source, R.id.estimated_taxes_value, "field 'estimatedTaxesValue'", TextView.class);
    target.businessProfitValue = Utils.findRequiredViewAsType(source, R.id.business_profit_value, "field 'businessProfitValue'", TextView.class);
    View view;
    // The description names the handler method, so the error for a missing help view points at
    // onBusinessProfitCardHelpClick rather than at a field.
    view = Utils.findRequiredView(source, R.id.estimated_taxes_card_help, "method 'onBusinessProfitCardHelpClick'");
    estimatedTaxesCardHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The debouncing base class calls doClick only for clicks it accepts, so rapid repeated
        // taps reach this handler once.
        target.onBusinessProfitCardHelpClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors are resolved to int values through ContextCompat with the source view's context, and
    // unbind leaves them set.
    target.orange = ContextCompat.getColor(context, R.color.orange);
    target.grayscaleLighter = ContextCompat.getColor(context, R.color.grayscale_lighter);
    target.valueSubtitleColor = ContextCompat.getColor(context, R.color.text_card_secondary);
    target.cardChartCornerRadius = res.getDimension(R.dimen.card_chart_corner_radius);
    target.cardChartValuesTitleSize = res.getDimension(R.dimen.card_chart_values_title_size);
  }

  @Override
  public void unbind() {
    EstimatedTaxesCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.estimatedTaxesAmount = null;
    target.estimatedTaxesSubtitle = null;
    target.estimatedTaxesProfitChart = null;
    target.estimatedTaxesValue = null;
    target.businessProfitValue = null;

    // Removing the listener before dropping the view reference stops the help view from holding
    // the holder through the anonymous listener.
    estimatedTaxesCardHelpView.setOnClickListener(null);
    estimatedTaxesCardHelpView = null;
  }
}
