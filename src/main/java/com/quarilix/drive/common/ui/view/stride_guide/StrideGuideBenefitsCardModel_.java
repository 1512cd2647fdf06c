/*
 * Holds the data for a benefits card (icon, title, description, button label and click listener)
 * and applies it to a StrideGuideBenefitsCard view that it creates in code. Each fluent setter
 * calls onMutation, stores the value and returns this, so calls chain. The description and
 * button-label setters also record a bit that addTo checks before the model is accepted. Binding
 * resolves string attributes against the view's context; the diff overload of bind rewrites only
 * the attributes that differ from the previous model, and unbind clears the click listener. equals
 * and hashCode compare attribute values, but compare listeners only by whether they are present.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class StrideGuideBenefitsCardModel_ extends EpoxyModel<StrideGuideBenefitsCard> implements GeneratedModel<StrideGuideBenefitsCard>, StrideGuideBenefitsCardModelBuilder {
    private OnModelBoundListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> onModelBoundListener;
    private OnModelUnboundListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> onModelVisibilityChangedListener;
    /**
     * Tracks which required attributes have been assigned: bit 2 for the description and bit 3 for
     * the button label. addTo throws if either bit is clear, and reset clears them all.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    private String icon_String = null;
    /**
     * The title starts from a null CharSequence and has no bit in the set, so addTo never requires
     * it.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);
    /**
     * Description and button label start empty; any of their setters must run before addTo, or
     * addTo throws.
     */
    private StringAttributeData description_StringAttributeData = new StringAttributeData();
    private StringAttributeData buttonLabel_StringAttributeData = new StringAttributeData();
    private View.OnClickListener listener_OnClickListener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The required-attribute checks come after the model is added, so a model with a missing
        // description or button label fails while the controller builds its models, before any
        // binding happens.
        addWithDebugValidation(epoxyController);
        // The button label is checked first, so a model missing both attributes reports the button
        // label.
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setButtonLabel");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setDescription");
        }
    }

    @Override
    public StrideGuideBenefitsCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ layout(int layoutRes) {
        // The view comes from buildView rather than a layout resource, so any layout id is
        // refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public StrideGuideBenefitsCardModel_ onBind(OnModelBoundListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener) {
        // onMutation runs before each assignment, so Epoxy can reject a change to a model that is
        // already added to a controller.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ onUnbind(OnModelUnboundListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StrideGuideBenefitsCard object) {
        // The listener is copied to a local and runs before the superclass handling of the same
        // event.
        OnModelVisibilityStateChangedListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener = this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StrideGuideBenefitsCard object) {
        if (onModelVisibilityChangedListener != null) {
            // This callback gets the percentages and pixel sizes unchanged, then the superclass
            // gets the same values.
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public StrideGuideBenefitsCardModel_ icon(String icon) {
        onMutation();
        this.icon_String = icon;
        return this;
    }

    public String icon() {
        return this.icon_String;
    }

    @Override
    public StrideGuideBenefitsCardModel_ title(CharSequence title) {
        onMutation();
        // No setter for the title marks a bit, so the title stays optional whichever overload is
        // used.
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    /**
     * A resource-based title can only become text with a Context, which is why this getter needs
     * one.
     */
    public CharSequence getTitle(Context context) {
        return this.title_StringAttributeData.toString(context);
    }

    @Override
    public StrideGuideBenefitsCardModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        this.title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The plural resource and quantity are stored unresolved; the text form that fits the quantity
     * is chosen when the value is turned into a string against a context.
     */
    @Override
    public StrideGuideBenefitsCardModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ title(int stringRes) {
        onMutation();
        this.title_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ description(CharSequence description) {
        onMutation();
        // The bit is set before the null check, and a null CharSequence is then refused with
        // IllegalArgumentException. The int-resource overloads below take an id and have no null
        // check.
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        this.description_StringAttributeData.setValue(description);
        return this;
    }

    public CharSequence getDescription(Context context) {
        return this.description_StringAttributeData.toString(context);
    }

    @Override
    public StrideGuideBenefitsCardModel_ description(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        // This marks the description as assigned, the same as the literal overload; the resource
        // and format arguments are resolved only at bind time.
        this.description_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ descriptionQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ description(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(2);
        this.description_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ buttonLabel(CharSequence buttonLabel) {
        onMutation();
        // Bit 3 follows the same pattern as the description: it is set first, and a null label is
        // then refused.
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        if (buttonLabel == null) {
            throw new IllegalArgumentException("buttonLabel cannot be null");
        }
        this.buttonLabel_StringAttributeData.setValue(buttonLabel);
        return this;
    }

    public CharSequence getButtonLabel(Context context) {
        return this.buttonLabel_StringAttributeData.toString(context);
    }

    @Override
    public StrideGuideBenefitsCardModel_ buttonLabel(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.buttonLabel_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ buttonLabelQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        // Any of the four button-label overloads satisfies the addTo check on bit 3.
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.buttonLabel_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ buttonLabel(int stringRes) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(3);
        this.buttonLabel_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ listener(View.OnClickListener listener) {
        onMutation();
        // A null listener is stored as is, and bind then passes null to the view.
        this.listener_OnClickListener = listener;
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ listener(OnModelClickListener<StrideGuideBenefitsCardModel_, StrideGuideBenefitsCard> listener) {
        onMutation();
        if (listener == null) {
            this.listener_OnClickListener = null;
        } else {
            // The model-aware callback is wrapped so the view can receive it as an ordinary
            // View.OnClickListener; a null callback clears the stored listener instead.
            this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Returns the stored listener, which may be a wrapper made by the overload above.
     */
    public View.OnClickListener listener() {
        return this.listener_OnClickListener;
    }

    @Override
    public StrideGuideBenefitsCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public StrideGuideBenefitsCardModel_ reset() {
        // Every field goes back to its declared starting value, and the bitset is cleared so addTo
        // again requires a description and a button label. The superclass reset runs last.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.icon_String = null;
        this.title_StringAttributeData = new StringAttributeData((CharSequence) null);
        this.description_StringAttributeData = new StringAttributeData();
        this.buttonLabel_StringAttributeData = new StringAttributeData();
        this.listener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(final StrideGuideBenefitsCard object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final StrideGuideBenefitsCard object, final int position) {
        // This check runs before bind and fails if a setter changed the model after it was added
        // to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(StrideGuideBenefitsCard object) {
        // The unbound callback runs before the listener is cleared, so the callback still sees the
        // view with its click handler attached.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setListener(null);
    }

    @Override
    public void bind(StrideGuideBenefitsCard object) {
        // Each string attribute is resolved with the view's own context, so string resources,
        // format arguments and plurals become text here in full.
        super.bind(object);
        object.setIcon(this.icon_String);
        object.setButtonLabel(buttonLabel_StringAttributeData.toString(object.getContext()));
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setListener(listener_OnClickListener);
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(final StrideGuideBenefitsCard object, EpoxyModel previousModel) {
        // If there is no comparable previous model, a full bind writes every attribute.
        if (!(previousModel instanceof StrideGuideBenefitsCardModel_)) {
            bind(object);
            return;
        }
        StrideGuideBenefitsCardModel_ that = (StrideGuideBenefitsCardModel_) previousModel;
        super.bind(object);
        // The icon is rewritten only when one side is null and the other is not, or when the
        // strings differ. For example, "a" followed by "a" is skipped, and "a" followed by null is
        // applied.
        if ((icon_String == null) != (that.icon_String == null)
            || (icon_String != null && !icon_String.equals(that.icon_String))) {
            object.setIcon(this.icon_String);
        }
        if ((buttonLabel_StringAttributeData == null) != (that.buttonLabel_StringAttributeData == null)
            || (buttonLabel_StringAttributeData != null && !buttonLabel_StringAttributeData.equals(that.buttonLabel_StringAttributeData))) {
            object.setButtonLabel(buttonLabel_StringAttributeData.toString(object.getContext()));
        }
        if ((title_StringAttributeData == null) != (that.title_StringAttributeData == null)
            || (title_StringAttributeData != null && !title_StringAttributeData.equals(that.title_StringAttributeData))) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        // Listeners are compared only by presence, as in equals, so setListener runs only when one
        // model has a listener and the other does not.
        if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
            object.setListener(listener_OnClickListener);
        }
        if ((description_StringAttributeData == null) != (that.description_StringAttributeData == null)
            || (description_StringAttributeData != null && !description_StringAttributeData.equals(that.description_StringAttributeData))) {
            object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public StrideGuideBenefitsCard buildView(ViewGroup parent) {
        // The card is built in code with wrap_content width and match_parent height, using
        // margin-capable layout params.
        StrideGuideBenefitsCard view = new StrideGuideBenefitsCard(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The card fills the whole row: with a totalSpanCount of 3 it returns 3, whatever its
        // position or the item count.
        return totalSpanCount;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StrideGuideBenefitsCardModel_)) return false;
        // The superclass comparison runs first, then the listeners are compared only by presence
        // and the attribute values by equals.
        if (!super.equals(o)) return false;
        StrideGuideBenefitsCardModel_ that = (StrideGuideBenefitsCardModel_) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
            return false;
        }
        if (buttonLabel_StringAttributeData != null ? !buttonLabel_StringAttributeData.equals(that.buttonLabel_StringAttributeData) : that.buttonLabel_StringAttributeData != null) {
            return false;
        }
        // Two models holding different non-null click listeners count as equal here.
        return (listener_OnClickListener == null) == (that.listener_OnClickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds only 1 or 0, which matches equals, so models that differ only in
        // which listener instance they hold hash the same.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (icon_String != null ? icon_String.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
        result = 31 * result + (buttonLabel_StringAttributeData != null ? buttonLabel_StringAttributeData.hashCode() : 0);
        result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text shows the attribute fields and the click listener but none of the four
        // lifecycle listeners, followed by the superclass text.
        return "StrideGuideBenefitsCardModel_{" +
                "icon_String=" + icon_String +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", description_StringAttributeData=" + description_StringAttributeData +
                ", buttonLabel_StringAttributeData=" + buttonLabel_StringAttributeData +
                ", listener_OnClickListener=" + listener_OnClickListener +
                "}" + super.toString();
    }
}
