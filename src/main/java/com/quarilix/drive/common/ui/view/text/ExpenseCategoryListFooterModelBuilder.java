/*
 * Declares the chained setters a caller uses to configure one expense category footer item. It
 * sets the item's identity through one of several id forms and a title from text or from a plain,
 * formatted or plural string resource. It also sets an optional centered flag and click listener,
 * bind, unbind and visibility callbacks, and a span-size override. Every method returns the
 * builder, so calls can be chained in any order.
 */
package com.quarilix.drive.common.ui.view.text;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ExpenseCategoryListFooterModelBuilder {

  ExpenseCategoryListFooterModelBuilder centered(boolean centered);

  /**
   * Each id form gives the item its identity in the list; pick the one that fits the key at hand,
   * such as one long, two longs, text keys or a mix.
   */
  ExpenseCategoryListFooterModelBuilder id(long id);

  ExpenseCategoryListFooterModelBuilder id(long id1, long id2);

  ExpenseCategoryListFooterModelBuilder id(CharSequence key);

  ExpenseCategoryListFooterModelBuilder id(CharSequence key, long id);

  ExpenseCategoryListFooterModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ExpenseCategoryListFooterModelBuilder id(Number... ids);

  /**
   * Two listener forms exist; in the model, both end up in one click-listener field, so whichever
   * is called last wins.
   */
  ExpenseCategoryListFooterModelBuilder listener(View.OnClickListener listener);

  ExpenseCategoryListFooterModelBuilder listener(OnModelClickListener<ExpenseCategoryListFooterModel_, ExpenseCategoryListFooter> listener);

  ExpenseCategoryListFooterModelBuilder onBind(OnModelBoundListener<ExpenseCategoryListFooterModel_, ExpenseCategoryListFooter> listener);

  ExpenseCategoryListFooterModelBuilder onUnbind(OnModelUnboundListener<ExpenseCategoryListFooterModel_, ExpenseCategoryListFooter> listener);

  ExpenseCategoryListFooterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExpenseCategoryListFooterModel_, ExpenseCategoryListFooter> listener);

  ExpenseCategoryListFooterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExpenseCategoryListFooterModel_, ExpenseCategoryListFooter> listener);

  ExpenseCategoryListFooterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four title forms are alternatives, and the model below refuses to be added unless one of
   * them was called.
   */
  ExpenseCategoryListFooterModelBuilder title(int stringRes);

  ExpenseCategoryListFooterModelBuilder title(int stringRes, Object... formatArgs);

  ExpenseCategoryListFooterModelBuilder title(CharSequence title);

  /**
   * pluralRes names the plural resource, quantity picks its form (for example 1 versus 4), and
   * formatArgs fill its placeholders.
   */
  ExpenseCategoryListFooterModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);
}
