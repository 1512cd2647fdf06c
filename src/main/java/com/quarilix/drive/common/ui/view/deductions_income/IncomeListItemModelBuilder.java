/*
 * Declares the chainable setters for a list row showing an income amount and an income
 * description, plus the row's click, long-click, bind, unbind, visibility and span-size hooks.
 * Every setter returns the builder, so one row can be configured in a single call chain.
 */
package com.quarilix.drive.common.ui.view.deductions_income;

import android.view.View;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link IncomeListItemModel_}.
 */
public interface IncomeListItemModelBuilder {

  /**
   * The id overloads give the row its identity from longs, character sequences or numbers; Epoxy
   * uses this identity to match rows between list updates.
   */
  IncomeListItemModelBuilder id(long id);

  IncomeListItemModelBuilder id(long id1, long id2);

  IncomeListItemModelBuilder id(CharSequence key);

  IncomeListItemModelBuilder id(CharSequence key1, long key2);

  IncomeListItemModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  IncomeListItemModelBuilder id(Number... ids);

  /**
   * The amount can come from a string resource, a resource formatted with arguments, a plural
   * resource or plain text.
   */
  IncomeListItemModelBuilder incomeAmount(@StringRes int pcp_callAmountRes);

  IncomeListItemModelBuilder incomeAmount(@StringRes int stringRes, Object... incomeAmountFormatArgs);

  IncomeListItemModelBuilder incomeAmount(CharSequence pcp_callAmount);

  /**
   * The quantity selects the plural form of the resource, and the format arguments fill its
   * placeholders.
   */
  IncomeListItemModelBuilder incomeAmountQuantityRes(@PluralsRes int callAmountQuantityRes,
      int callAmountQuantity, Object... callAmountFormatArgs);

  IncomeListItemModelBuilder incomeDescription(@StringRes int pcp_callDescriptionRes);

  IncomeListItemModelBuilder incomeDescription(@StringRes int stringRes, Object... incomeDescriptionFormatArgs);

  IncomeListItemModelBuilder incomeDescription(CharSequence pcp_callDescription);

  IncomeListItemModelBuilder incomeDescriptionQuantityRes(@PluralsRes int pcp_callDescriptionQuantityRes,
      int pcp_callDescriptionQuantity, Object... pcp_callDescriptionFormatArgs);

  /**
   * This overload's listener receives the model and the IncomeListItem view rather than only the
   * clicked View.
   */
  IncomeListItemModelBuilder containerClickListener(
      OnModelClickListener<IncomeListItemModel_, IncomeListItem> pcp_containerClickListener);

  IncomeListItemModelBuilder containerClickListener(
      View.OnClickListener pcp_containerClickListener);

  IncomeListItemModelBuilder containerLongClickListener(
      OnModelLongClickListener<IncomeListItemModel_, IncomeListItem> pcp_containerLongClickListener);

  IncomeListItemModelBuilder containerLongClickListener(
      View.OnLongClickListener pcp_containerLongClickListener);

  /**
   * The callback decides how many grid spans this row occupies.
   */
  IncomeListItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback pcp_spanSizeOverride);

  /**
   * Runs with the model and its IncomeListItem view once data is bound.
   */
  IncomeListItemModelBuilder onBind(
      OnModelBoundListener<IncomeListItemModel_, IncomeListItem> pcp_onBind);

  IncomeListItemModelBuilder onUnbind(
      OnModelUnboundListener<IncomeListItemModel_, IncomeListItem> pcp_onUnbind);

  /**
   * Receives visibility state changes for the row, whereas onVisibilityChanged receives visibility
   * changes.
   */
  IncomeListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IncomeListItemModel_, IncomeListItem> pcp_onVisibilityStateChanged);

  IncomeListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IncomeListItemModel_, IncomeListItem> onVisibilityChanged);
}
