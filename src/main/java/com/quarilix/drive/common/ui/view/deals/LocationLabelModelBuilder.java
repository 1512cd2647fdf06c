/*
 * Declares the chained setters for a location label list item: a StrideAddress, two click
 * listeners, ids, bind and visibility callbacks, and a span-size override. Each setter returns the
 * builder so calls can be chained.
 */
package com.quarilix.drive.common.ui.view.deals;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quarilix.drive.data.model.location.StrideAddress;

public interface LocationLabelModelBuilder {

  LocationLabelModelBuilder address(StrideAddress address);

  /**
   * Each click listener can be given in two forms: a plain View listener, or a listener that also
   * receives the model and its view.
   */
  LocationLabelModelBuilder editZipCodeListener(View.OnClickListener editZipCodeListener);

  LocationLabelModelBuilder editZipCodeListener(
      OnModelClickListener<LocationLabelModel_, LocationLabel> editZipCodeListener);

  LocationLabelModelBuilder viewAllListener(View.OnClickListener viewAllListener);

  LocationLabelModelBuilder viewAllListener(
      OnModelClickListener<LocationLabelModel_, LocationLabel> viewAllListener);

  /**
   * The id overloads give the item a stable identity from numbers, text keys or a key paired with
   * a number.
   */
  LocationLabelModelBuilder id(long id);

  LocationLabelModelBuilder id(Number... ids);

  LocationLabelModelBuilder id(long id1, long id2);

  LocationLabelModelBuilder id(CharSequence id);

  LocationLabelModelBuilder id(CharSequence id1, CharSequence... ids);

  LocationLabelModelBuilder id(CharSequence key, long id);

  LocationLabelModelBuilder onBind(
      OnModelBoundListener<LocationLabelModel_, LocationLabel> listener);

  LocationLabelModelBuilder onUnbind(
      OnModelUnboundListener<LocationLabelModel_, LocationLabel> listener);

  LocationLabelModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationLabelModel_, LocationLabel> listener);

  LocationLabelModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationLabelModel_, LocationLabel> listener);

  /**
   * Lets the caller replace the item's default span size in a grid.
   */
  LocationLabelModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
