/*
 * Lists the chainable calls a caller can make on a ProgressDialogModel_: the id variants, four
 * optional event listeners typed to that model and its ProgressDialog view, and a span size
 * override. Each call returns the builder so calls can chain, and ProgressDialogModel_ implements
 * this by returning itself.
 */
package com.quarilix.drive.common.ui.view.dialog;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ProgressDialogModelBuilder {
  ProgressDialogModelBuilder id(long id);

  ProgressDialogModelBuilder id(long id1, long id2);

  ProgressDialogModelBuilder id(CharSequence key);

  ProgressDialogModelBuilder id(CharSequence key1, CharSequence... keys);

  ProgressDialogModelBuilder id(CharSequence key, long id);

  ProgressDialogModelBuilder id(Number... ids);

  /**
   * The implementation stores the argument as given, so passing null clears the listener.
   */
  ProgressDialogModelBuilder onBind(
      OnModelBoundListener<ProgressDialogModel_, ProgressDialog> listener);

  ProgressDialogModelBuilder onUnbind(
      OnModelUnboundListener<ProgressDialogModel_, ProgressDialog> listener);

  ProgressDialogModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProgressDialogModel_, ProgressDialog> listener);

  ProgressDialogModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProgressDialogModel_, ProgressDialog> listener);

  ProgressDialogModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
