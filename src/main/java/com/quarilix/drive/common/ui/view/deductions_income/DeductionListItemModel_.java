/*
 * Describes one row of a deductions list. It stores a notes flag, a receipt flag, four text
 * attributes and a container click listener. It builds the row view in code and copies those
 * values onto the view when the row is bound. Callers chain setters, and then addTo registers the
 * model with a controller. addTo rejects the model unless type, mileage total, date and amount
 * were each set. When a row is bound again, bind with a previous model pushes only the values that
 * differ. equals and hashCode cover the same values but count listeners only by presence, so the
 * controller can tell changed rows from unchanged ones.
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class DeductionListItemModel_ extends EpoxyModel<DeductionListItem> implements GeneratedModel<DeductionListItem>, DeductionListItemModelBuilder {
    /**
     * Optional lifecycle callbacks. Each is called only when it is non-null, and reset sets all
     * four back to null.
     */
    private OnModelBoundListener<DeductionListItemModel_, DeductionListItem> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DeductionListItemModel_, DeductionListItem> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DeductionListItemModel_, DeductionListItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DeductionListItemModel_, DeductionListItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Tracks which attributes have been assigned, so that {@link #addTo(EpoxyController)}
     * can require the mandatory ones.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    /**
     * Optional flags that default to false. addTo does not require them, and bind passes them to
     * the view through hasNotes and hasReceipt.
     */
    private boolean hasNotes_Boolean = false;
    private boolean hasReceipt_Boolean = false;
    /**
     * Each text attribute holds either a literal or a string resource with optional format args
     * and quantity, resolved against a Context only at bind or read time. Bits 2, 3, 4 and 5 of
     * the set above record type, mileageTotal, date and amount.
     */
    private StringAttributeData type_StringAttributeData = new StringAttributeData();
    private StringAttributeData mileageTotal_StringAttributeData = new StringAttributeData();
    private StringAttributeData date_StringAttributeData = new StringAttributeData();
    private StringAttributeData amount_StringAttributeData = new StringAttributeData();
    /**
     * Null means no listener, and bind passes null straight through to the view.
     */
    private View.OnClickListener containerClickListener_OnClickListener = null;

    public DeductionListItemModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The required-attribute checks come after both calls. They run in the order mileage
        // total, date, type, amount, so a model missing both date and amount reports setDate
        // first.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setMileageTotal");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
            throw new IllegalStateException("A value is required for setDate");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setType");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
            throw new IllegalStateException("A value is required for setAmount");
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DeductionListItem object,
            final int position) {
        // Throws if the model changed after it was added, by comparing the current state with the
        // state recorded at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DeductionListItem object, int position) {
        // The bound listener runs before the check, so a listener that changes this model makes
        // the check below throw.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DeductionListItem buildView(ViewGroup parent) {
        DeductionListItem v = new DeductionListItem(parent.getContext());
        // Width fills the parent and height wraps the content. Margin-capable params are used so
        // that margins can be applied to the row.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(DeductionListItem object) {
        // Pushes every attribute unconditionally. Strings are resolved with the view's own
        // Context, which turns resource ids and format args into text at this point.
        super.bind(object);
        object.hasNotes(hasNotes_Boolean);
        object.setMileageTotal(mileageTotal_StringAttributeData.toString(object.getContext()));
        object.hasReceipt(hasReceipt_Boolean);
        object.setDate(date_StringAttributeData.toString(object.getContext()));
        object.setType(type_StringAttributeData.toString(object.getContext()));
        object.setAmount(amount_StringAttributeData.toString(object.getContext()));
        object.setContainerClickListener(containerClickListener_OnClickListener);
    }

    @Override
    public void bind(DeductionListItem object, EpoxyModel previousModel) {
        // If the previous model is not of this class, there is nothing to compare field by field,
        // so the full bind runs.
        if (!(previousModel instanceof DeductionListItemModel_)) {
            bind(object);
            return;
        }
        DeductionListItemModel_ that = (DeductionListItemModel_) previousModel;
        super.bind(object);
        if (hasNotes_Boolean != that.hasNotes_Boolean) {
            object.hasNotes(hasNotes_Boolean);
        }
        // StringAttributeData equality decides whether the text changed, so an unchanged mileage
        // total is not set on the view again.
        if ((mileageTotal_StringAttributeData != null ? !mileageTotal_StringAttributeData.equals(that.mileageTotal_StringAttributeData) : that.mileageTotal_StringAttributeData != null)) {
            object.setMileageTotal(mileageTotal_StringAttributeData.toString(object.getContext()));
        }
        if (hasReceipt_Boolean != that.hasReceipt_Boolean) {
            object.hasReceipt(hasReceipt_Boolean);
        }
        if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
            object.setDate(date_StringAttributeData.toString(object.getContext()));
        }
        if ((type_StringAttributeData != null ? !type_StringAttributeData.equals(that.type_StringAttributeData) : that.type_StringAttributeData != null)) {
            object.setType(type_StringAttributeData.toString(object.getContext()));
        }
        if ((amount_StringAttributeData != null ? !amount_StringAttributeData.equals(that.amount_StringAttributeData) : that.amount_StringAttributeData != null)) {
            object.setAmount(amount_StringAttributeData.toString(object.getContext()));
        }
        // Only a change between null and non-null reaches the view. If both models hold a
        // listener, the view keeps the one set by the earlier bind. For example, previous null and
        // current set calls the setter, but both set does not.
        if ((containerClickListener_OnClickListener == null) != (that.containerClickListener_OnClickListener == null)) {
            object.setContainerClickListener(containerClickListener_OnClickListener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // Views come only from buildView, so there is no layout resource to return and any call
        // here throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void unbind(DeductionListItem object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            // The unbound listener sees the view before its click listener is cleared. Clearing it
            // stops a recycled view from keeping this model's handler.
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setContainerClickListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row. In a 3-column grid the result is 3 at every position.
        return totalSpanCount;
    }

    public DeductionListItemModel_ hasNotes(boolean hasNotes) {
        // onMutation runs before each change so that changing a model that is already added can be
        // caught. The boolean flags are not tracked in the bit set.
        onMutation();
        this.hasNotes_Boolean = hasNotes;
        return this;
    }

    public boolean hasNotes() {
        return hasNotes_Boolean;
    }

    public DeductionListItemModel_ mileageTotal(CharSequence mileageTotal) {
        onMutation();
        // The bit is set before the null check. A null argument therefore throws
        // IllegalArgumentException but still leaves the attribute marked as assigned for addTo.
        assignedAttributes_epoxyGeneratedModel.set(3);
        if (mileageTotal == null) {
            throw new IllegalArgumentException("mileageTotal cannot be null");
        }
        this.mileageTotal_StringAttributeData.setValue(mileageTotal);
        return this;
    }

    public CharSequence getMileageTotal(Context context) {
        // Resolves a resource-backed value with the given Context. A literal value comes back as
        // it was set.
        return mileageTotal_StringAttributeData.toString(context);
    }

    public DeductionListItemModel_ hasReceipt(boolean hasReceipt) {
        onMutation();
        this.hasReceipt_Boolean = hasReceipt;
        return this;
    }

    public boolean hasReceipt() {
        return hasReceipt_Boolean;
    }

    public DeductionListItemModel_ date(CharSequence date) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (date == null) {
            throw new IllegalArgumentException("date cannot be null");
        }
        this.date_StringAttributeData.setValue(date);
        return this;
    }

    public CharSequence getDate(Context context) {
        return date_StringAttributeData.toString(context);
    }

    public DeductionListItemModel_ type(CharSequence type) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        this.type_StringAttributeData.setValue(type);
        return this;
    }

    public CharSequence getType(Context context) {
        return type_StringAttributeData.toString(context);
    }

    public DeductionListItemModel_ amount(CharSequence amount) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (amount == null) {
            throw new IllegalArgumentException("amount cannot be null");
        }
        this.amount_StringAttributeData.setValue(amount);
        return this;
    }

    public CharSequence getAmount(Context context) {
        return amount_StringAttributeData.toString(context);
    }

    public DeductionListItemModel_ containerClickListener(
            OnModelClickListener<DeductionListItemModel_, DeductionListItem> containerClickListener) {
        onMutation();
        if (containerClickListener == null) {
            this.containerClickListener_OnClickListener = null;
        } else {
            // The model-aware listener is wrapped so that a click is delivered together with this
            // model and its view. A null argument clears the listener instead of being wrapped.
            this.containerClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(containerClickListener);
        }
        return this;
    }

    @Override
    public DeductionListItemModel_ containerClickListener(
            android.view.View.OnClickListener containerClickListener) {
        onMutation();
        // A plain view listener is stored as given, without wrapping, and replaces any wrapped
        // one.
        this.containerClickListener_OnClickListener = containerClickListener;
        return this;
    }

    public View.OnClickListener containerClickListener() {
        return containerClickListener_OnClickListener;
    }

    @Override
    public DeductionListItemModel_ onBind(
            OnModelBoundListener<DeductionListItemModel_, DeductionListItem> onModelBoundListener) {
        onMutation();
        // Stored after onMutation like every other setter; handlePostBind invokes it.
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public DeductionListItemModel_ onUnbind(
            OnModelUnboundListener<DeductionListItemModel_, DeductionListItem> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public DeductionListItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeductionListItemModel_, DeductionListItem> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public DeductionListItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DeductionListItemModel_, DeductionListItem> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public DeductionListItemModel_ spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DeductionListItemModel_ id(CharSequence key) {
        // Each id overload delegates to the superclass and returns this as the concrete class, so
        // chained setters keep their specific return type.
        super.id(key);
        return this;
    }

    @Override
    public DeductionListItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DeductionListItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DeductionListItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DeductionListItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DeductionListItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        // The inherited layout setter is routed to layout_3, which always throws because this row
        // has no layout resource.
        return layout_3(layoutRes);
    }

    public DeductionListItemModel_ layout_3(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public DeductionListItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DeductionListItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DeductionListItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DeductionListItemModel_ mileageTotal(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        // The resource-id setters have no null check, since an int cannot be null. They set the
        // same bit as the text overload, so either form satisfies addTo.
        mileageTotal_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public DeductionListItemModel_ date(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        date_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public DeductionListItemModel_ type(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        type_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public DeductionListItemModel_ amount(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        amount_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public DeductionListItemModel_ mileageTotalQuantityRes(int stringRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        // quantity picks the plural form of the resource, and formatArgs then fill it in. For
        // example, a quantity of 1 and a quantity of 5 can select different plural strings.
        mileageTotal_StringAttributeData.setValue(stringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public DeductionListItemModel_ mileageTotal(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        mileageTotal_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public DeductionListItemModel_ dateQuantityRes(int stringRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        date_StringAttributeData.setValue(stringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public DeductionListItemModel_ date(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        date_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public DeductionListItemModel_ typeQuantityRes(int stringRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        type_StringAttributeData.setValue(stringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public DeductionListItemModel_ type(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        type_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public DeductionListItemModel_ amountQuantityRes(int stringRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        amount_StringAttributeData.setValue(stringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public DeductionListItemModel_ amount(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        amount_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public DeductionListItemModel_ reset() {
        // Clears every value and every assigned bit. A reset model fails addTo until type, mileage
        // total, date and amount are set again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        hasNotes_Boolean = false;
        hasReceipt_Boolean = false;
        this.type_StringAttributeData = new StringAttributeData();
        this.mileageTotal_StringAttributeData = new StringAttributeData();
        this.date_StringAttributeData = new StringAttributeData();
        this.amount_StringAttributeData = new StringAttributeData();
        containerClickListener_OnClickListener = null;
        // super.reset runs last, after this class's fields are back to their defaults.
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DeductionListItem object) {
        // The model-level callback runs before the superclass handler; the next method follows the
        // same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DeductionListItem object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (!(o instanceof DeductionListItemModel_)) {return false;}
        if (!super.equals(o)) {return false;}
        DeductionListItemModel_ that = (DeductionListItemModel_) o;
        // Listeners count only by presence. Two models holding different non-null bound listeners
        // are equal, so swapping a listener alone does not mark the row as changed.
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
        if (hasNotes_Boolean != that.hasNotes_Boolean) {
            return false;
        }
        if (hasReceipt_Boolean != that.hasReceipt_Boolean) {
            return false;
        }
        if ((type_StringAttributeData != null ? !type_StringAttributeData.equals(that.type_StringAttributeData) : that.type_StringAttributeData != null)) {
            return false;
        }
        if ((mileageTotal_StringAttributeData != null ? !mileageTotal_StringAttributeData.equals(that.mileageTotal_StringAttributeData) : that.mileageTotal_StringAttributeData != null)) {
            return false;
        }
        if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
            return false;
        }
        if ((amount_StringAttributeData != null ? !amount_StringAttributeData.equals(that.amount_StringAttributeData) : that.amount_StringAttributeData != null)) {
            return false;
        }
        if ((containerClickListener_OnClickListener == null) != (that.containerClickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash equally. Listeners contribute 1 or 0, and each
        // step computes result = 31 * result + part.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (hasNotes_Boolean ? 1 : 0);
        result = 31 * result + (hasReceipt_Boolean ? 1 : 0);
        result = 31 * result + (type_StringAttributeData != null ? type_StringAttributeData.hashCode() : 0);
        result = 31 * result + (mileageTotal_StringAttributeData != null ? mileageTotal_StringAttributeData.hashCode() : 0);
        result = 31 * result + (date_StringAttributeData != null ? date_StringAttributeData.hashCode() : 0);
        result = 31 * result + (amount_StringAttributeData != null ? amount_StringAttributeData.hashCode() : 0);
        result = 31 * result + (containerClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the attribute fields but not the lifecycle listeners, then appends the superclass
        // string.
        return "DeductionListItemModel_{" +
                "hasNotes_Boolean=" + hasNotes_Boolean +
                ", hasReceipt_Boolean=" + hasReceipt_Boolean +
                ", type_StringAttributeData=" + type_StringAttributeData +
                ", mileageTotal_StringAttributeData=" + mileageTotal_StringAttributeData +
                ", date_StringAttributeData=" + date_StringAttributeData +
                ", amount_StringAttributeData=" + amount_StringAttributeData +
                ", containerClickListener_OnClickListener=" + containerClickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
