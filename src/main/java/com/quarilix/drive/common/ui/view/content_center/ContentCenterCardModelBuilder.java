package com.quarilix.drive.common.ui.view.content_center;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ContentCenterCardModel_} models.
 */
public interface ContentCenterCardModelBuilder {

  /**
   * Optional; an icon left unset stays null and is passed to the card as null when bound.
   */
  ContentCenterCardModelBuilder icon(String id);

  /**
   * @param args The resource's formatting arguments.
   */
  ContentCenterCardModelBuilder title(int id, Object... args);

  /**
   * @param plurals The resource's plurals reference.
   * @param quantity The value used to get the correct string for the current plural.
   * @param args The formatting arguments of the string.
   */
  ContentCenterCardModelBuilder titleQuantityRes(int plurals, int quantity,
      Object... args);

  /**
   * One of the title setters must be called before the model is added to a controller, or adding
   * it throws.
   */
  ContentCenterCardModelBuilder title(int id);

  /**
   * @param title Corresponds to the title of the card.
   */
  ContentCenterCardModelBuilder title(CharSequence title);

  /**
   * @param args The resource's formatting arguments.
   */
  ContentCenterCardModelBuilder detail(int id, Object... args);

  /**
   * @param plurals The resource's plurals reference.
   * @param quantity The value used to get the correct string for the current plural.
   * @param args The formatting arguments of the string.
   */
  ContentCenterCardModelBuilder detailQuantityRes(int plurals, int quantity,
      Object... args);

  /**
   * One of the detail setters must be called before the model is added to a controller, or adding
   * it throws.
   */
  ContentCenterCardModelBuilder detail(int id);

  /**
   * @param detail Corresponds to the detail text of the card.
   */
  ContentCenterCardModelBuilder detail(CharSequence detail);

  /**
   * Stored as given with no range check; it defaults to 0 when never set.
   */
  ContentCenterCardModelBuilder shadowVisibility(int shadowVisibility);

  /**
   * @param listener Corresponds to a click listener on the card.
   */
  ContentCenterCardModelBuilder listener(View.OnClickListener listener);

  /**
   * @param listener Corresponds to a click listener on the card.
   */
  ContentCenterCardModelBuilder listener(
      OnModelClickListener<ContentCenterCardModel_, ContentCenterCard> listener);

  /**
   * The id keys how the list tells models apart between builds, so two cards in one list need
   * distinct ids.
   */
  ContentCenterCardModelBuilder id(CharSequence key);

  ContentCenterCardModelBuilder id(CharSequence key, long secondaryKey);

  ContentCenterCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContentCenterCardModelBuilder id(long id);

  ContentCenterCardModelBuilder id(long id1, long id2);

  ContentCenterCardModelBuilder id(Number... ids);

  ContentCenterCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ContentCenterCardModelBuilder onBind(
      OnModelBoundListener<ContentCenterCardModel_, ContentCenterCard> listener);

  ContentCenterCardModelBuilder onUnbind(
      OnModelUnboundListener<ContentCenterCardModel_, ContentCenterCard> listener);

  ContentCenterCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentCenterCardModel_, ContentCenterCard> listener);

  ContentCenterCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentCenterCardModel_, ContentCenterCard> listener);
}
