/*
 * Declares the chained setters for configuring a section title item. It sets the item's identity
 * through the id forms and a title from text or from a plain, formatted or plural string resource.
 * It also sets a centered flag, bind, unbind and visibility callbacks, and a span-size override.
 * Unlike the footer builder above, it offers no click listener, and each method returns the
 * builder for chaining.
 */
package com.quarilix.drive.common.ui.view.text;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SectionTitleModelBuilder {

  /**
   * Each id form gives the item its list identity; use whichever matches the available key.
   */
  SectionTitleModelBuilder id(long id);

  SectionTitleModelBuilder id(long id1, long id2);

  SectionTitleModelBuilder id(CharSequence key);

  SectionTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionTitleModelBuilder id(CharSequence key, long id);

  SectionTitleModelBuilder id(Number... ids);

  SectionTitleModelBuilder onBind(OnModelBoundListener<SectionTitleModel_, SectionTitle> listener);

  SectionTitleModelBuilder onUnbind(OnModelUnboundListener<SectionTitleModel_, SectionTitle> listener);

  SectionTitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionTitleModel_, SectionTitle> listener);

  SectionTitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionTitleModel_, SectionTitle> listener);

  SectionTitleModelBuilder centered(boolean centered);

  /**
   * The title can come from literal text or from a resource id, which needs a Context to become
   * text.
   */
  SectionTitleModelBuilder title(CharSequence title);

  SectionTitleModelBuilder title(int stringRes);

  SectionTitleModelBuilder title(int stringRes, Object... formatArgs);

  /**
   * pluralRes names the plural resource, quantity picks its form (for example 1 versus 5), and
   * formatArgs fill its placeholders.
   */
  SectionTitleModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The callback lets the grid choose this item's span per position.
   */
  SectionTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
