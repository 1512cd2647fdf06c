/*
 * Describes one full-width row of an Epoxy list that shows an income description and an amount,
 * and builds its IncomeListItem view in code rather than from a layout resource. Callers chain
 * setters for the two required texts, optional click and long-click listeners, and lifecycle
 * listeners, then add the model to an EpoxyController. When the model is added, addTo rejects it
 * unless both texts were set. A BitSet tracks which required texts were assigned, and every setter
 * calls onMutation first so Epoxy can catch edits made after the model was added. On bind, the
 * texts are resolved against the view's Context and pushed to the view; when a previous model of
 * the same class is given, only the values that differ are re-applied. equals and hashCode compare
 * the texts by value but treat each listener only as present or absent, and both the rebinding
 * diff and Epoxy's change checks rely on that.
 */
package com.quarilix.drive.common.ui.view.deductions_income;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Acts as its own builder: each setter returns this, typed as the concrete class, so chained calls
 * keep access to the row-specific setters.
 */
public class IncomeListItemModel_ extends EpoxyModel<IncomeListItem> implements GeneratedModel<IncomeListItem>, com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModelBuilder {
    /**
     * Set through onBind and called from handlePostBind after every bind; equality and hashing
     * only note whether it is present.
     */
    private OnModelBoundListener<IncomeListItemModel_, IncomeListItem> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Set through onUnbind and called from unbind before the view's click listeners are detached.
     */
    private OnModelUnboundListener<IncomeListItemModel_, IncomeListItem> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<IncomeListItemModel_, IncomeListItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<IncomeListItemModel_, IncomeListItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 0 records that some form of incomeDescription was set, and bit 1 that some form of
     * incomeAmount was. addTo requires both bits, and reset clears them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

    /**
     * Holds the description either as plain text or as a string or plural resource with format
     * args; it is only turned into text when a Context is available.
     */
    private StringAttributeData incomeDescription_StringAttributeData = new StringAttributeData();

    private StringAttributeData incomeAmount_StringAttributeData = new StringAttributeData();

    /**
     * Null means no click handler, and bind passes that null to the view unchanged.
     */
    private View.OnClickListener containerClickListener_OnClickListener = null;

    private View.OnLongClickListener containerLongClickListener_OnLongClickListener = null;

    /**
     * Hands the model to the controller and records its state for later change checks, then fails
     * if either required text was never assigned. These checks run after the model has already
     * been passed to the controller. Example: setting only incomeDescription("Salary") and then
     * adding the model throws "A value is required for setIncomeAmount".
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setIncomeDescription");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setIncomeAmount");
        }
    }

    /**
     * Runs before bind and throws if the model's state differs from what was recorded when it was
     * added, that is, if a setter was called after addTo.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, IncomeListItem object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    /**
     * The bound listener runs before the check, so any change it makes to the model is reported as
     * "changed during the bind call".
     */
    @Override
    public void handlePostBind(IncomeListItem object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Like the other listener setters, this replaces any earlier listener of the same kind instead
     * of adding a second one.
     */
    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ onBind(
            OnModelBoundListener<IncomeListItemModel_, IncomeListItem> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ onUnbind(
            OnModelUnboundListener<IncomeListItemModel_, IncomeListItem> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<IncomeListItemModel_, IncomeListItem> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<IncomeListItemModel_, IncomeListItem> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The user listener receives the model, the view and the new state before the base class
     * handles the change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, IncomeListItem object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, IncomeListItem object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Sets the required description from plain text. Bit 0 is set before the null check, so a null
     * argument throws, yet the attribute still counts as assigned and keeps its previous value.
     */
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ incomeDescription(
            CharSequence incomeDescription) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        if (incomeDescription == null) {
            throw new IllegalArgumentException("incomeDescription cannot be null");
        }
        this.incomeDescription_StringAttributeData.setValue(incomeDescription);
        return this;
    }

    /**
     * Resolves whichever form was stored; the Context is required because the value may be a
     * resource id or a plural.
     */
    public CharSequence getIncomeDescription(Context context) {
        return incomeDescription_StringAttributeData.toString(context);
    }

    /**
     * Stores only the resource id; the string is looked up later, in bind or in
     * getIncomeDescription.
     */
    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ incomeDescription(
            int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.incomeDescription_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ incomeDescription(
            int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.incomeDescription_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Stores a plural resource, the count that selects its plural form, and the format args. For
     * example, quantity 1 and quantity 3 can resolve to different strings from the same pluralRes.
     */
    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ incomeDescriptionQuantityRes(
            int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.incomeDescription_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Follows the same rules as the plain-text description, including the bit being set before the
     * null check, but uses bit 1.
     */
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ incomeAmount(
            CharSequence incomeAmount) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        if (incomeAmount == null) {
            throw new IllegalArgumentException("incomeAmount cannot be null");
        }
        this.incomeAmount_StringAttributeData.setValue(incomeAmount);
        return this;
    }

    /**
     * Resolves the stored amount with the given Context, the same way bind does with the view's
     * own Context.
     */
    public CharSequence getIncomeAmount(Context context) {
        return incomeAmount_StringAttributeData.toString(context);
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ incomeAmount(
            int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.incomeAmount_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ incomeAmount(
            int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.incomeAmount_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ incomeAmountQuantityRes(
            int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        this.incomeAmount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Stores a plain Android click listener unchanged; passing null removes it.
     */
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ containerClickListener(
            View.OnClickListener containerClickListener) {
        onMutation();
        this.containerClickListener_OnClickListener = containerClickListener;
        return this;
    }

    public View.OnClickListener containerClickListener() {
        return containerClickListener_OnClickListener;
    }

    /**
     * Wraps a model-aware listener so that, on click, it receives this model and the bound view
     * rather than only the View; null clears the stored listener.
     */
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ containerClickListener(
            OnModelClickListener<IncomeListItemModel_, IncomeListItem> containerClickListener) {
        onMutation();
        if (containerClickListener == null) {
            this.containerClickListener_OnClickListener = null;
        } else {
            this.containerClickListener_OnClickListener = new WrappedEpoxyModelClickListener<IncomeListItemModel_, IncomeListItem>(containerClickListener);
        }
        return this;
    }

    /**
     * Stores a plain long-click listener unchanged; passing null removes it.
     */
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ containerLongClickListener(
            View.OnLongClickListener containerLongClickListener) {
        onMutation();
        this.containerLongClickListener_OnLongClickListener = containerLongClickListener;
        return this;
    }

    public View.OnLongClickListener containerLongClickListener() {
        return containerLongClickListener_OnLongClickListener;
    }

    /**
     * Wraps a model-aware long-click listener in the same way as the click variant; null clears
     * it.
     */
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ containerLongClickListener(
            OnModelLongClickListener<IncomeListItemModel_, IncomeListItem> containerLongClickListener) {
        onMutation();
        if (containerLongClickListener == null) {
            this.containerLongClickListener_OnLongClickListener = null;
        } else {
            this.containerLongClickListener_OnLongClickListener = new WrappedEpoxyModelClickListener<IncomeListItemModel_, IncomeListItem>(containerLongClickListener);
        }
        return this;
    }

    /**
     * Full bind: both texts are resolved with the view's own Context, and all four values are
     * pushed. Null listeners are passed through, so the view ends up with no handler.
     */
    @Override
    public void bind(IncomeListItem object) {
        super.bind(object);
        object.setContainerLongClickListener(containerLongClickListener_OnLongClickListener);
        object.setIncomeDescription(incomeDescription_StringAttributeData.toString(object.getContext()));
        object.setIncomeAmount(incomeAmount_StringAttributeData.toString(object.getContext()));
        object.setContainerClickListener(containerClickListener_OnClickListener);
    }

    /**
     * Partial rebind for when the view last showed previousModel. A previous model of another
     * class gets a full bind. Otherwise a text is re-applied only when its StringAttributeData
     * differs, and a listener only when it changes between null and non-null. For example,
     * replacing one non-null click listener with another does not push the new one on this path.
     */
    @Override
    public void bind(final IncomeListItem object, EpoxyModel previousModel) {
        if (!(previousModel instanceof com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_)) {
            bind(object);
            return;
        }
        com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ that = (com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_) previousModel;
        super.bind(object);
        if ((containerLongClickListener_OnLongClickListener == null) != (that.containerLongClickListener_OnLongClickListener == null)) {
            object.setContainerLongClickListener(containerLongClickListener_OnLongClickListener);
        }
        if (incomeDescription_StringAttributeData != null ? !incomeDescription_StringAttributeData.equals(that.incomeDescription_StringAttributeData) : that.incomeDescription_StringAttributeData != null) {
            object.setIncomeDescription(incomeDescription_StringAttributeData.toString(object.getContext()));
        }
        if (incomeAmount_StringAttributeData != null ? !incomeAmount_StringAttributeData.equals(that.incomeAmount_StringAttributeData) : that.incomeAmount_StringAttributeData != null) {
            object.setIncomeAmount(incomeAmount_StringAttributeData.toString(object.getContext()));
        }
        if ((containerClickListener_OnClickListener == null) != (that.containerClickListener_OnClickListener == null)) {
            object.setContainerClickListener(containerClickListener_OnClickListener);
        }
    }

    /**
     * Calls the unbound listener first, then detaches both click listeners so the recycled view
     * keeps no handlers from this model. The texts stay on the view until the next bind.
     */
    @Override
    public void unbind(IncomeListItem object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setContainerClickListener(null);
        object.setContainerLongClickListener(null);
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ show(
            boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns the model to an unset state: all listeners are dropped, both required bits are
     * cleared, and each text gets a fresh StringAttributeData. After this, addTo fails until both
     * texts are set again.
     */
    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.incomeDescription_StringAttributeData = new StringAttributeData();
        this.incomeAmount_StringAttributeData = new StringAttributeData();
        this.containerClickListener_OnClickListener = null;
        this.containerLongClickListener_OnLongClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ spanSizeOverride(
            SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Returns the whole span count regardless of position or item count; for example, in a 3-span
     * grid it returns 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Layout resources are rejected because buildView creates the view directly.
     */
    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ layout(
            int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Creates the view with the parent's Context, sized to the full parent width with a height
     * that wraps its content.
     */
    @Override
    public IncomeListItem buildView(ViewGroup parent) {
        IncomeListItem view = new IncomeListItem(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The id overloads only narrow the return type, so chaining after id() keeps this class's
     * setters.
     */
    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ id(
            long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ id(
            Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ id(
            long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ id(
            CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ id(
            CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public com.quarilix.drive.common.ui.view.deductions_income.IncomeListItemModel_ id(
            CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Compares the base-model state first, then the two texts by value, then each of the six
     * listeners only by whether it is null. Two models holding different non-null click listeners
     * are therefore equal, so the check against the state recorded at add time does not detect
     * such a swap.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IncomeListItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IncomeListItemModel_ that = (IncomeListItemModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (incomeDescription_StringAttributeData != null ? !incomeDescription_StringAttributeData.equals(that.incomeDescription_StringAttributeData) : that.incomeDescription_StringAttributeData != null) {
            return false;
        }
        if (incomeAmount_StringAttributeData != null ? !incomeAmount_StringAttributeData.equals(that.incomeAmount_StringAttributeData) : that.incomeAmount_StringAttributeData != null) {
            return false;
        }
        if ((containerClickListener_OnClickListener == null) != (that.containerClickListener_OnClickListener == null)) {
            return false;
        }
        if ((containerLongClickListener_OnLongClickListener == null) != (that.containerLongClickListener_OnLongClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals by combining each part as result = 31 * result + part. Each listener
     * contributes 1 when set and 0 when null, and each text contributes its own hash. Two models
     * that differ only in which non-null long-click listener they hold therefore hash the same.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (incomeDescription_StringAttributeData != null ? incomeDescription_StringAttributeData.hashCode() : 0);
        result = 31 * result + (incomeAmount_StringAttributeData != null ? incomeAmount_StringAttributeData.hashCode() : 0);
        result = 31 * result + (containerClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (containerLongClickListener_OnLongClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Returns a fixed view type instead of one taken from a layout id, since this class supports
     * no layout resource.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Lists the two texts and the two click listeners, followed by the base model's fields; the
     * four lifecycle listeners are left out.
     */
    @Override
    public String toString() {
        return "IncomeListItemModel_{" +
                "incomeDescription_StringAttributeData=" + incomeDescription_StringAttributeData +
                ", incomeAmount_StringAttributeData=" + incomeAmount_StringAttributeData +
                ", containerClickListener_OnClickListener=" + containerClickListener_OnClickListener +
                ", containerLongClickListener_OnLongClickListener=" + containerLongClickListener_OnLongClickListener +
                "}" + super.toString();
    }
}
