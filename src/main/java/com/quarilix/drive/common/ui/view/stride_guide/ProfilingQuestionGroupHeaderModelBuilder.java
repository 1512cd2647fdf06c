/*
 * Declares the chainable setters for a question group header list item: id overloads, span size,
 * title and subtitle text, and bind, unbind and visibility listeners typed to
 * ProfilingQuestionGroupHeaderModel_ and its view. Each setter returns the builder so calls can be
 * strung together.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ProfilingQuestionGroupHeaderModelBuilder {

  /**
   * The id overloads give the item its identity in the list; the forms taking two longs, a key
   * with a long, or several keys build one id from several parts.
   */
  ProfilingQuestionGroupHeaderModelBuilder id(long id);


  ProfilingQuestionGroupHeaderModelBuilder id(long id, long id2);


  ProfilingQuestionGroupHeaderModelBuilder id(CharSequence key);


  ProfilingQuestionGroupHeaderModelBuilder id(CharSequence key, long id);


  ProfilingQuestionGroupHeaderModelBuilder id(CharSequence key, CharSequence... others);


  ProfilingQuestionGroupHeaderModelBuilder id(Number... ids);


  ProfilingQuestionGroupHeaderModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);


  ProfilingQuestionGroupHeaderModelBuilder title(String title);


  ProfilingQuestionGroupHeaderModelBuilder subtitle(String subtitle);

  /**
   * Each listener receives both the model and its header view.
   */
  ProfilingQuestionGroupHeaderModelBuilder onBind(
      OnModelBoundListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader> listener);

  ProfilingQuestionGroupHeaderModelBuilder onUnbind(
      OnModelUnboundListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader> listener);

  ProfilingQuestionGroupHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader>
          listener);

  ProfilingQuestionGroupHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader>
          listener);

}
