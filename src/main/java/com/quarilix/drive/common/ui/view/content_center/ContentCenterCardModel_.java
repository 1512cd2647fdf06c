/*
 * Holds the settings of one content card (icon, title, detail, shadow visibility and click
 * listener) as an Epoxy model and applies them to a ContentCenterCard view that it builds in code.
 * Each setter first calls onMutation, records the value, and for title and detail marks a bit in a
 * shared BitSet that addTo checks, so both must be set before the model joins a controller.
 * Binding either pushes every value to the view or, given the previous model, pushes only the
 * values that differ. equals and hashCode compare the same fields that the diff bind checks, so
 * the controller's diffing and the partial rebind agree. reset returns every field to its initial
 * value.
 */
package com.quarilix.drive.common.ui.view.content_center;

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

public class ContentCenterCardModel_ extends EpoxyModel<ContentCenterCard> implements GeneratedModel<ContentCenterCard>, ContentCenterCardModelBuilder {
    /**
     * Optional lifecycle callbacks for this model: handlePostBind, unbind and the two visibility
     * methods call them only when non-null, and equals and hashCode look only at whether each one
     * is set.
     */
    private OnModelBoundListener<ContentCenterCardModel_, ContentCenterCard> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ContentCenterCardModel_, ContentCenterCard> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ContentCenterCardModel_, ContentCenterCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ContentCenterCardModel_, ContentCenterCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 2 records that a title was given and bit 3 that a detail was given; addTo reads them and
     * reset clears them, and no other index is used here.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    /**
     * Starts as null and is still passed to setIcon on a full bind when no icon was set.
     */
    private String icon_String = null;

    /**
     * Passed to the view unchanged; 0 is used until shadowVisibility is called.
     */
    private int shadowVisibility_int = 0;

    /**
     * Holds either literal text or a string or plurals resource with its arguments, and becomes
     * text only when resolved with a Context at bind time or in getTitle.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();

    private StringAttributeData detail_StringAttributeData = new StringAttributeData();

    /**
     * Can hold a plain click listener or a wrapped model click listener; either way the view
     * receives a View.OnClickListener.
     */
    private View.OnClickListener listener_OnClickListener = null;


    public ContentCenterCardModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add and the debug validation run before the required-attribute checks, so a
        // missing title or detail surfaces as an exception thrown from addTo.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Detail is checked before title, so a model missing both fails with the setDetail
        // message.
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setDetail");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public ContentCenterCard buildView(ViewGroup parent) {
        // The view is created directly from the parent's context, which is why both
        // layout-resource methods below throw.
        ContentCenterCard v = new ContentCenterCard(parent.getContext());
        // Full width and height that wraps the content, whatever the parent's size.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ContentCenterCard object, final int position) {
        // Fails if any setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ContentCenterCard object, int position) {
        // The bound callback runs before the second check, so if it changes this model the check
        // throws.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // No layout resource exists for this model; buildView supplies the view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ContentCenterCardModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(final ContentCenterCard object) {
        // Each string is resolved with the view's own context, so resource-based title and detail
        // become text only here.
        super.bind(object);
        object.setIcon(icon_String);
        object.setShadowVisibility(shadowVisibility_int);
        object.setDetail(detail_StringAttributeData.toString(object.getContext()));
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setListener(listener_OnClickListener);
    }

    @Override
    public void bind(final ContentCenterCard object, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare, so every value is pushed.
        if (!(previousModel instanceof ContentCenterCardModel_)) {
            bind(object);
            return;
        }
        ContentCenterCardModel_ that = (ContentCenterCardModel_) previousModel;
        super.bind(object);
        if ((icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null)) {
            object.setIcon(icon_String);
        }
        if (shadowVisibility_int != that.shadowVisibility_int) {
            object.setShadowVisibility(shadowVisibility_int);
        }
        if ((detail_StringAttributeData != null ? !detail_StringAttributeData.equals(that.detail_StringAttributeData) : that.detail_StringAttributeData != null)) {
            object.setDetail(detail_StringAttributeData.toString(object.getContext()));
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        // Listeners are compared only by whether they are null, as in equals, so swapping one
        // non-null listener for another does not call setListener.
        if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
            object.setListener(listener_OnClickListener);
        }
    }

    @Override
    public void unbind(ContentCenterCard object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the click listener keeps a recycled view from calling back into this model
        // after it is unbound.
        object.setListener(null);
    }

    @Override
    public ContentCenterCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContentCenterCardModel_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public ContentCenterCardModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContentCenterCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContentCenterCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContentCenterCardModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContentCenterCardModel_ icon(String id) {
        // Lets the base class reject the change when the model has already been added to a
        // controller.
        onMutation();
        this.icon_String = id;
        return this;
    }

    public String icon() {
        return icon_String;
    }

    @Override
    public ContentCenterCardModel_ title(int id, Object... args) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // Stores a string resource and its format arguments; the text is built at bind time.
        this.title_StringAttributeData.setValue(id, args);
        return this;
    }

    @Override
    public ContentCenterCardModel_ titleQuantityRes(int plurals, int quantity,
                                                    Object... args) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // The quantity picks the plural form when the resource is resolved, and args fill its
        // placeholders.
        this.title_StringAttributeData.setValue(plurals, quantity, args);
        return this;
    }

    @Override
    public ContentCenterCardModel_ title(int id) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        this.title_StringAttributeData.setValue(id);
        return this;
    }

    @Override
    public ContentCenterCardModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        // Literal text may not be null; use the int overloads for resource-backed titles.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title);
        return this;
    }

    public CharSequence getTitle(Context context) {
        // Resolves with the caller's context, which gives the same text that bind would give with
        // a view from that context.
        return this.title_StringAttributeData.toString(context);
    }

    @Override
    public ContentCenterCardModel_ detail(int id, Object... args) {
        onMutation();
        // Marks the detail as given, which addTo requires.
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.detail_StringAttributeData.setValue(id, args);
        return this;
    }

    @Override
    public ContentCenterCardModel_ detailQuantityRes(int plurals, int quantity,
                                                     Object... args) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.detail_StringAttributeData.setValue(plurals, quantity, args);
        return this;
    }

    @Override
    public ContentCenterCardModel_ detail(int id) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        this.detail_StringAttributeData.setValue(id);
        return this;
    }

    @Override
    public ContentCenterCardModel_ detail(CharSequence detail) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        // Literal detail text may not be null.
        if (detail == null) {
            throw new IllegalArgumentException("detail cannot be null");
        }
        this.detail_StringAttributeData.setValue(detail);
        return this;
    }

    public CharSequence getDetail(Context context) {
        return this.detail_StringAttributeData.toString(context);
    }

    @Override
    public ContentCenterCardModel_ shadowVisibility(int shadowVisibility) {
        onMutation();
        this.shadowVisibility_int = shadowVisibility;
        return this;
    }

    public int shadowVisibility() {
        return shadowVisibility_int;
    }

    @Override
    public ContentCenterCardModel_ listener(View.OnClickListener listener) {
        onMutation();
        this.listener_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return listener_OnClickListener;
    }

    @Override
    public ContentCenterCardModel_ listener(OnModelClickListener<ContentCenterCardModel_, ContentCenterCard> listener) {
        onMutation();
        if (listener == null) {
            // Null clears any click listener; otherwise the model-aware callback is wrapped so the
            // view can take it as a plain click listener.
            this.listener_OnClickListener = null;
        } else {
            this.listener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public ContentCenterCardModel_ onBind(OnModelBoundListener<ContentCenterCardModel_, ContentCenterCard> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContentCenterCardModel_ onUnbind(OnModelUnboundListener<ContentCenterCardModel_, ContentCenterCard> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContentCenterCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContentCenterCardModel_, ContentCenterCard> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContentCenterCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ContentCenterCardModel_, ContentCenterCard> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContentCenterCard object) {
        // The model's own callback runs before the base class handles the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentCenterCard object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ContentCenterCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ContentCenterCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ContentCenterCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContentCenterCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ContentCenterCardModel_ reset() {
        // Every field goes back to the value it had at construction, and title and detail get new
        // empty holders instead of being cleared in place.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        icon_String = null;
        shadowVisibility_int = 0;
        title_StringAttributeData = new StringAttributeData();
        detail_StringAttributeData = new StringAttributeData();
        listener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The card always takes the whole row: in a three-column grid it returns 3 at every
        // position.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentCenterCardModel_)) return false;
        if (!super.equals(o)) return false;
        ContentCenterCardModel_ that = (ContentCenterCardModel_) o;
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
        if ((icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null)) {
            return false;
        }
        if (shadowVisibility_int != that.shadowVisibility_int) {
            return false;
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            return false;
        }
        if ((detail_StringAttributeData != null ? !detail_StringAttributeData.equals(that.detail_StringAttributeData) : that.detail_StringAttributeData != null)) {
            return false;
        }
        if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, and each listener adds only 1 or 0; for example, a base
        // hash h with a bound listener set becomes 31 * h + 1 after the first step.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (icon_String != null ? icon_String.hashCode() : 0);
        result = 31 * result + shadowVisibility_int;
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (detail_StringAttributeData != null ? detail_StringAttributeData.hashCode() : 0);
        result = 31 * result + (listener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the card fields and the base description; the lifecycle callbacks and the
        // required-attribute bits are left out.
        return "ContentCenterCardModel_{" +
                "icon_String=" + icon_String +
                ", shadowVisibility_Int=" + shadowVisibility_int +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", detail_StringAttributeData=" + detail_StringAttributeData +
                ", listener_OnClickListener=" + listener_OnClickListener +
                "}" + super.toString();
    }
}
