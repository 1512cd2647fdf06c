/*
 * The chained setters for a single-select question list item: several id forms, the question, a
 * list of responses, a flag for vertical response layout, a callback taking two strings,
 * bound/unbound and visibility listeners, and a span override. Each setter returns the builder
 * type, so calls can be chained in one expression.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quarilix.drive.data.model.stride_guide.SingleSelectQuestion;
import com.quarilix.drive.data.model.stride_guide.StrideGuideResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SingleSelectProfilingQuestionModelBuilder {
    SingleSelectProfilingQuestionModelBuilder id(long id);

    SingleSelectProfilingQuestionModelBuilder id(long id1, long id2);

    SingleSelectProfilingQuestionModelBuilder id(CharSequence key);

    SingleSelectProfilingQuestionModelBuilder id(CharSequence key,
            CharSequence... otherKeys);

    SingleSelectProfilingQuestionModelBuilder id(CharSequence key, long id);

    /**
     * Takes any number of numeric parts for the id in one call.
     */
    SingleSelectProfilingQuestionModelBuilder id(Number... _epoxyIdHashCodes);

    /**
     * Sets the SingleSelectQuestion the item shows.
     */
    SingleSelectProfilingQuestionModelBuilder question(SingleSelectQuestion question);

    SingleSelectProfilingQuestionModelBuilder responses(List<StrideGuideResponse> responses);

    /**
     * A single boolean chooses whether the responses are laid out vertically.
     */
    SingleSelectProfilingQuestionModelBuilder showResponsesVertically(boolean showVertically);

    /**
     * The callback gets two strings and returns Unit, so its caller gets no result back.
     */
    SingleSelectProfilingQuestionModelBuilder listener(
            Function2<? super String, ? super String, Unit> listener);

    /**
     * The listener types are tied to SingleSelectProfilingQuestionModel_ and its view, so each
     * callback receives both.
     */
    SingleSelectProfilingQuestionModelBuilder onBind(
            OnModelBoundListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> listener);

    SingleSelectProfilingQuestionModelBuilder onUnbind(
            OnModelUnboundListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> listener);

    SingleSelectProfilingQuestionModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> listener);

    SingleSelectProfilingQuestionModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SingleSelectProfilingQuestionModel_, SingleSelectProfilingQuestion> listener);

    /**
     * Takes Epoxy's callback for choosing a custom span size.
     */
    SingleSelectProfilingQuestionModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
