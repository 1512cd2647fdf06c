/*
 * Lists the chainable setters that configure a StrideGuideJustForYouCardModel_ before it is added
 * to a controller: ids, title, description and button label text, an icon string, a click
 * listener, lifecycle and visibility listeners, and a span size override. Each setter returns the
 * builder so calls can be chained.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface StrideGuideJustForYouCardModelBuilder {
  StrideGuideJustForYouCardModelBuilder id(long id);

  StrideGuideJustForYouCardModelBuilder id(long id1, long id2);

  StrideGuideJustForYouCardModelBuilder id(CharSequence key);

  StrideGuideJustForYouCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StrideGuideJustForYouCardModelBuilder id(CharSequence key, long id);

  StrideGuideJustForYouCardModelBuilder id(Number... ids);

  /**
   * Each text attribute has four forms: a CharSequence, a string resource, a formatted string
   * resource, or a plural resource chosen by quantity.
   */
  StrideGuideJustForYouCardModelBuilder title(CharSequence title);

  StrideGuideJustForYouCardModelBuilder title(int titleRes);

  StrideGuideJustForYouCardModelBuilder title(int titleRes, Object... formatArgs);

  StrideGuideJustForYouCardModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  StrideGuideJustForYouCardModelBuilder description(CharSequence description);

  StrideGuideJustForYouCardModelBuilder description(int descriptionRes);

  StrideGuideJustForYouCardModelBuilder description(int descriptionRes,
      Object... formatArgs);

  StrideGuideJustForYouCardModelBuilder descriptionQuantityRes(int pluralRes,
      int quantity, Object... formatArgs);

  StrideGuideJustForYouCardModelBuilder buttonLabel(CharSequence buttonLabel);

  StrideGuideJustForYouCardModelBuilder buttonLabel(int buttonLabelRes);

  StrideGuideJustForYouCardModelBuilder buttonLabel(int buttonLabelRes,
      Object... formatArgs);

  StrideGuideJustForYouCardModelBuilder buttonLabelQuantityRes(int pluralRes,
      int quantity, Object... formatArgs);

  /**
   * The icon takes only a String, with no resource or formatted overloads.
   */
  StrideGuideJustForYouCardModelBuilder icon(String icon);

  /**
   * A click listener comes in two forms: a plain View listener, or one typed to this model and
   * card view.
   */
  StrideGuideJustForYouCardModelBuilder listener(View.OnClickListener listener);

  StrideGuideJustForYouCardModelBuilder listener(
      OnModelClickListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> listener);

  StrideGuideJustForYouCardModelBuilder onBind(
      OnModelBoundListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> listener);

  StrideGuideJustForYouCardModelBuilder onUnbind(
      OnModelUnboundListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> listener);

  StrideGuideJustForYouCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> listener);

  StrideGuideJustForYouCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StrideGuideJustForYouCardModel_, StrideGuideJustForYouCard> listener);

  /**
   * The callback sets how many grid columns the card takes in place of the model's default span.
   */
  StrideGuideJustForYouCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
