/*
 * Declares the chained setters that a model of a BenefitsProviderFilters view offers: id overloads
 * for the model's key, the two view attributes providers and listener, span sizing, and the bind,
 * unbind and visibility callbacks. Each setter returns the builder, so calls can be strung
 * together.
 */
package com.quarilix.drive.common.ui.view.benefits;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fluent builder interface for {@link BenefitsProviderFiltersModel_} models, exposing the
 * attributes of {@link BenefitsProviderFilters}.
 */
public interface BenefitsProviderFiltersModelBuilder {
  BenefitsProviderFiltersModelBuilder id(long id);

  BenefitsProviderFiltersModelBuilder id(long id1, long id2);

  BenefitsProviderFiltersModelBuilder id(CharSequence key);

  BenefitsProviderFiltersModelBuilder id(CharSequence key, long id);

  BenefitsProviderFiltersModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BenefitsProviderFiltersModelBuilder id(Number... keys);

  /**
   * Sets the required attribute, a pair of a String and a list of Strings. The implementing model
   * passes it to the view's setProviders and rejects null.
   */
  BenefitsProviderFiltersModelBuilder providers(Pair<String, ? extends List<String>> providers);

  /**
   * Sets an optional callback that takes a String. The model passes it to the view's setListener
   * when binding and clears it on unbind.
   */
  BenefitsProviderFiltersModelBuilder listener(Function1<? super String, Unit> listener);

  BenefitsProviderFiltersModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BenefitsProviderFiltersModelBuilder onBind(
      OnModelBoundListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> listener);

  BenefitsProviderFiltersModelBuilder onUnbind(
      OnModelUnboundListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> listener);

  BenefitsProviderFiltersModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> listener);

  BenefitsProviderFiltersModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BenefitsProviderFiltersModel_, BenefitsProviderFilters> listener);
}
