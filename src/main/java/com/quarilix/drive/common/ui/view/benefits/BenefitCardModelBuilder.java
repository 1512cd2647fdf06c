package com.quarilix.drive.common.ui.view.benefits;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link BenefitCardModel_} models.
 * <p>
 * @see BenefitCardModel_
 */
public interface BenefitCardModelBuilder {
  /**
   * Set a stable ID for this model
   *
   * @param id The ID to use, default is a hash based on this model's properties. If the ID is not
   *     unique in a list it will result in runtime errors.
   */
  BenefitCardModelBuilder id(long id);

  /**
   * Set a stable ID for this model
   *
   * @param key  A key to generate the ID from. If this ID is not unique in a list it will result
   *             in runtime errors.
   * @param uniqueNumber A number used with the key to generate an ID. If this combination is not
   *                     unique in a list it will result in runtime errors.
   */
  BenefitCardModelBuilder id(long key, long uniqueNumber);

  /**
   * Set a stable ID for this model
   *
   * @param key A key to generate the ID from. If this ID is not unique in a list it will result in
   * runtime errors.
   */
  BenefitCardModelBuilder id(CharSequence key);

  /**
   * Set a stable ID for this model
   *
   * @param key A key to generate the ID from. If this combination of key and uniqueNumber is not
   *     unique in a list it will result in runtime errors.
   * @param uniqueNumber A number used with the key to generate an ID. If this combination of key
   *     and uniqueNumber is not unique in a list it will result in runtime errors.
   */
  BenefitCardModelBuilder id(CharSequence key, long uniqueNumber);

  /**
   * Set a stable ID for this model
   *
   * @param key A key to generate the ID from. If this combination of key and uniqueNumber is not
   *     unique in a list it will result in runtime errors.
   * @param uniqueNumbers Numbers used with the key to generate an ID. If this combination of key
   *     and uniqueNumber is not unique in a list it will result in runtime errors.
   */
  BenefitCardModelBuilder id(CharSequence key, CharSequence... uniqueNumbers);

  /**
   * Set a stable ID for this model
   *
   * @param keys A key to generate the ID from. If this combination of keys is not unique in a list
   *     it will result in runtime errors.
   */
  BenefitCardModelBuilder id(Number... keys);

  /**
   * Image for the card
   */
  BenefitCardModelBuilder image(String image);

  /**
   * Image for the card
   */
  BenefitCardModelBuilder image(@DrawableRes int image);

  /**
   * Call to action text
   */
  BenefitCardModelBuilder cta(@StringRes int cta);

  /**
   * Call to action text
   */
  BenefitCardModelBuilder cta(@StringRes int cta, Object... formatArgs);

  /**
   * Call to action text
   */
  BenefitCardModelBuilder cta(CharSequence cta);

  /**
   * Call to action text
   */
  BenefitCardModelBuilder ctaQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Cost text
   */
  BenefitCardModelBuilder cost(@StringRes int cost);

  /**
   * Cost text
   */
  BenefitCardModelBuilder cost(@StringRes int cost, Object... formatArgs);

  /**
   * Cost text
   */
  BenefitCardModelBuilder cost(CharSequence cost);

  /**
   * Cost text
   */
  BenefitCardModelBuilder costQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Description text
   */
  BenefitCardModelBuilder description(@StringRes int description);

  /**
   * Description text
   */
  BenefitCardModelBuilder description(@StringRes int description, Object... formatArgs);

  /**
   * Description text
   */
  BenefitCardModelBuilder description(CharSequence description);

  /**
   * Description text
   */
  BenefitCardModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Card click action
   */
  BenefitCardModelBuilder listener(@Nullable View.OnClickListener listener);

  /**
   * Card click action
   */
  BenefitCardModelBuilder listener(
      OnModelClickListener<BenefitCardModel_, BenefitCard> listener);

  /**
   * Calling this counts as a change to the model, the same as any setter, so it has to happen
   * before the model is added to a controller. The callback's types are the concrete model and the
   * card view, so it needs no casts.
   */
  BenefitCardModelBuilder onBind(
      OnModelBoundListener<BenefitCardModel_, BenefitCard> listener);

  /**
   * Calling this counts as a change to the model in the same way as onBind. It follows the same
   * rule: set it before the model is added to a controller. The callback gets the concrete model
   * and the card view it was unbound from.
   */
  BenefitCardModelBuilder onUnbind(
      OnModelUnboundListener<BenefitCardModel_, BenefitCard> listener);

  /**
   * Set an {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called when
   * the visibility state changes.
   */
  BenefitCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BenefitCardModel_, BenefitCard> listener);

  /**
   * Calling this counts as a change to the model, so it must come before the model is added to a
   * controller. For callbacks on visibility state rather than on visible size or percentage, use
   * onVisibilityStateChanged, which the model keeps and calls.
   */
  BenefitCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BenefitCardModel_, BenefitCard> listener);

  /**
   * The span size to use for this model in a {@link androidx.recyclerview.widget.GridLayoutManager}
   *
   * @see
   * com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)
   */
  BenefitCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
