/*
 * Declares the chainable setters that configure a carousel card row model. Every method returns
 * the builder, so calls can be strung together in one expression before the model goes into an
 * Epoxy controller. Each of the three texts (action, detail and title) can be given as literal
 * text, a string resource, a formatted resource or a plural resource. The click handler can be a
 * plain view listener or a model-aware callback. CarouselCardModel_ implements this contract.
 */
package com.quarilix.drive.common.ui.view.carousel;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CarouselCardModelBuilder {
  /**
   * All four action overloads write the same attribute, and any one of them satisfies the
   * requirement that action be set before the model is added.
   */
  CarouselCardModelBuilder action(CharSequence action);

  CarouselCardModelBuilder action(int arg1);

  CarouselCardModelBuilder action(int arg1, Object... formatArgs);

  /**
   * The quantity picks the plural form from pluralRes, and formatArgs fill that form's
   * placeholders.
   */
  CarouselCardModelBuilder actionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  CarouselCardModelBuilder detail(CharSequence detail);

  CarouselCardModelBuilder detail(int arg1);

  CarouselCardModelBuilder detail(int arg1, Object... formatArgs);

  CarouselCardModelBuilder detailQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  CarouselCardModelBuilder enterpriseBranding(String enterpriseBranding);

  /**
   * The model-aware variant also hands the model and the card to the callback, and passing null
   * clears the click handler.
   */
  CarouselCardModelBuilder listener(
      OnModelClickListener<CarouselCardModel_, CarouselCard> listener);

  CarouselCardModelBuilder listener(View.OnClickListener listener);

  CarouselCardModelBuilder onBind(
      OnModelBoundListener<CarouselCardModel_, CarouselCard> onModelBoundListener);

  CarouselCardModelBuilder onUnbind(
      OnModelUnboundListener<CarouselCardModel_, CarouselCard> onModelUnboundListener);

  CarouselCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselCardModel_, CarouselCard> onModelVisibilityChangedListener);

  CarouselCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselCardModel_, CarouselCard> onModelVisibilityStateChangedListener);

  CarouselCardModelBuilder title(CharSequence title);

  CarouselCardModelBuilder title(int arg1);

  CarouselCardModelBuilder title(int arg1, Object... formatArgs);

  CarouselCardModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The id overloads give the model a stable identity for diffing, and the multi-value forms
   * combine several keys or numbers into one id.
   */
  CarouselCardModelBuilder id(long id);

  CarouselCardModelBuilder id(long id1, long id2);

  CarouselCardModelBuilder id(CharSequence key);

  CarouselCardModelBuilder id(CharSequence key, long id);

  CarouselCardModelBuilder id(CharSequence key, CharSequence... keys);

  CarouselCardModelBuilder id(Number... ids);

  CarouselCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
