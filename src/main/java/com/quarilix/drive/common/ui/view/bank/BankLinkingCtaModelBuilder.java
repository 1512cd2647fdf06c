/*
 * Declares the chainable setters for a BankLinkingCta row model: several id overloads, a click
 * listener in plain or model-aware form, bind, unbind and visibility callbacks, and a span-size
 * override. Every setter returns the builder, so calls chain in one expression.
 */
package com.quarilix.drive.common.ui.view.bank;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BankLinkingCtaModelBuilder {

  /**
   * The id overloads let callers key a row by number, by text or by both.
   */
  BankLinkingCtaModelBuilder id(long id);

  BankLinkingCtaModelBuilder id(long id1, long id2);

  BankLinkingCtaModelBuilder id(CharSequence key);

  BankLinkingCtaModelBuilder id(CharSequence key, long id);

  BankLinkingCtaModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BankLinkingCtaModelBuilder id(Number... ids);

  BankLinkingCtaModelBuilder listener(View.OnClickListener listener);

  /**
   * This form receives the model and the BankLinkingCta view; the implementing model wraps it into
   * a plain View.OnClickListener.
   */
  BankLinkingCtaModelBuilder listener(OnModelClickListener<BankLinkingCtaModel_, BankLinkingCta> listener);

  BankLinkingCtaModelBuilder onBind(OnModelBoundListener<BankLinkingCtaModel_, BankLinkingCta> listener);

  BankLinkingCtaModelBuilder onUnbind(OnModelUnboundListener<BankLinkingCtaModel_, BankLinkingCta> listener);

  BankLinkingCtaModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BankLinkingCtaModel_, BankLinkingCta> listener);

  BankLinkingCtaModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BankLinkingCtaModel_, BankLinkingCta> listener);

  BankLinkingCtaModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
