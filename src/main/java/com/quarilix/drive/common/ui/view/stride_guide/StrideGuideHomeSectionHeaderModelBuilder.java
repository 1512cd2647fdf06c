/*
 * Declares the chainable setters for a section-header model: its id overloads, the bind, unbind
 * and visibility callbacks, the header text in three forms, and a span size override. Every method
 * returns the builder, so calls can be chained.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface StrideGuideHomeSectionHeaderModelBuilder {
    StrideGuideHomeSectionHeaderModelBuilder id(long id);

    StrideGuideHomeSectionHeaderModelBuilder id(long id1, long id2);

    StrideGuideHomeSectionHeaderModelBuilder id(CharSequence key);

    /**
     * Makes an id from a string key combined with a numeric id.
     */
    StrideGuideHomeSectionHeaderModelBuilder id(CharSequence key, long id);

    StrideGuideHomeSectionHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StrideGuideHomeSectionHeaderModelBuilder id(Number... ids);

    StrideGuideHomeSectionHeaderModelBuilder onBind(OnModelBoundListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> listener);

    StrideGuideHomeSectionHeaderModelBuilder onUnbind(OnModelUnboundListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> listener);

    StrideGuideHomeSectionHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> listener);

    StrideGuideHomeSectionHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StrideGuideHomeSectionHeaderModel_, StrideGuideHomeSectionHeader> listener);

    /**
     * The header text can be given as a literal CharSequence or as a string resource id with
     * optional format arguments.
     */
    StrideGuideHomeSectionHeaderModelBuilder text(CharSequence text);

    StrideGuideHomeSectionHeaderModelBuilder text(int stringRes, Object... formatArgs);

    /**
     * This takes a plural resource plus a quantity that selects the plural form, and optional
     * format arguments.
     */
    StrideGuideHomeSectionHeaderModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    StrideGuideHomeSectionHeaderModelBuilder text(int stringRes);

    /**
     * Gives a callback that decides how many grid spans the header takes.
     */
    StrideGuideHomeSectionHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
