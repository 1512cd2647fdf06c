/*
 * Describes one full-width header row in an Epoxy list, showing a title and a subtitle on a
 * ProfilingQuestionGroupHeader view built in code rather than inflated. Callers chain title,
 * subtitle, id and listener setters, then add the model to an EpoxyController; addTo rejects the
 * model unless both texts were set, which a two-bit set tracks. Binding pushes the texts to the
 * view, and rebinding over an earlier model of the same class pushes only the texts that differ.
 * equals and hashCode cover both texts and whether each listener is set, but not which listener it
 * is.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class ProfilingQuestionGroupHeaderModel_ extends EpoxyModel<ProfilingQuestionGroupHeader>
        implements GeneratedModel<ProfilingQuestionGroupHeader>,
        ProfilingQuestionGroupHeaderModelBuilder {
    /**
     * Optional callbacks, each null until its setter is called and nulled again by reset; only
     * their presence takes part in equals and hashCode.
     */
    private OnModelBoundListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 marks that title was set and bit 1 that subtitle was set; reset clears both and addTo
     * checks both.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    private String title_String;
    private String subtitle_String;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Title is checked before subtitle, so a model with only subtitle set fails with the
        // setTitle message, and one with neither set also reports setTitle.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setSubtitle");
        }
    }

    @Override
    public ProfilingQuestionGroupHeader buildView(ViewGroup parent) {
        // MATCH_PARENT width with WRAP_CONTENT height makes the header span the list and size to
        // its text; MarginLayoutParams leaves room for margins to be applied to the view.
        ProfilingQuestionGroupHeader view = new ProfilingQuestionGroupHeader(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final ProfilingQuestionGroupHeader object, final int position) {
        // Throws if any attribute changed after addTo, comparing against the state recorded when
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ProfilingQuestionGroupHeader object, int position) {
        // The bound listener runs after bind, and the check that follows also catches changes the
        // listener itself makes to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, so in a three-column grid the header takes all 3 spans and
        // sits on its own row.
        return totalSpanCount;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ layout(@LayoutRes int layoutRes) {
        // The view is always created in buildView, so a layout resource has no place here.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public ProfilingQuestionGroupHeaderModel_ title(@NonNull String title) {
        // The annotation alone does not stop a null at runtime, so the explicit check turns it
        // into an immediate exception.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        // The bit is marked and onMutation called before the write, so the base class can reject a
        // change to a model already added to a controller.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.title_String = title;
        return this;
    }

    /**
     * Returns null until title has been set, and again after reset.
     */
    public String title() {
        return title_String;
    }

    public ProfilingQuestionGroupHeaderModel_ subtitle(@NonNull String subtitle) {
        if (subtitle == null) {
            throw new IllegalArgumentException("subtitle cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.subtitle_String = subtitle;
        return this;
    }

    public String subtitle() {
        return subtitle_String;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ onBind(
            OnModelBoundListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader> listener) {
        // Listener setters also call onMutation, because whether a listener is set counts in
        // equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ onUnbind(
            OnModelUnboundListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ProfilingQuestionGroupHeaderModel_, ProfilingQuestionGroupHeader> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ProfilingQuestionGroupHeader object) {
        // The caller's listener is notified first, then the base class handling runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            ProfilingQuestionGroupHeader object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ reset() {
        // After reset the model is empty again: addTo will throw until both title and subtitle are
        // set once more.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        title_String = null;
        subtitle_String = null;
        super.reset();
        return this;
    }

    @Override
    public void bind(ProfilingQuestionGroupHeader object) {
        super.bind(object);
        // A full bind always pushes both texts, even if the view already shows them.
        object.setTitle(title_String);
        object.setSubtitle(subtitle_String);
    }

    @Override
    public void bind(ProfilingQuestionGroupHeader object, EpoxyModel previousModel) {
        // A previous model of another class says nothing about what the view shows, so the full
        // bind runs instead.
        if (!(previousModel instanceof ProfilingQuestionGroupHeaderModel_)) {
            bind(object);
            return;
        }
        ProfilingQuestionGroupHeaderModel_ that = (ProfilingQuestionGroupHeaderModel_) previousModel;
        super.bind(object);
        // Null-aware comparison against the previous model; if title stays "Goals" and only
        // subtitle changes, setTitle is skipped and only setSubtitle runs.
        if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
            object.setTitle(title_String);
        }
        if (subtitle_String != null ? !subtitle_String.equals(that.subtitle_String) : that.subtitle_String != null) {
            object.setSubtitle(subtitle_String);
        }
    }

    @Override
    public void unbind(ProfilingQuestionGroupHeader object) {
        super.unbind(object);
        // The unbound listener runs after the base unbind has finished.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // Never reached in normal use, since buildView supplies the view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ show() {
        // show, hide and spanSizeOverride only delegate and return this typed as this class for
        // chaining.
        super.show();
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfilingQuestionGroupHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public String toString() {
        // Prints both texts, followed by the base class description.
        return "ProfilingQuestionGroupHeaderModel_{" +
                "title_String=" + title_String +
                ", subtitle_String=" + subtitle_String +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfilingQuestionGroupHeaderModel_)) return false;
        if (!super.equals(o)) return false;
        ProfilingQuestionGroupHeaderModel_ that = (ProfilingQuestionGroupHeaderModel_) o;
        // Listeners compare only by being null or not, so two models with different non-null bound
        // listeners and the same texts are equal.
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
        if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
            return false;
        }
        if (subtitle_String != null ? !subtitle_String.equals(that.subtitle_String) : that.subtitle_String != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0 and each text adds its hashCode or 0, with the
        // running total multiplied by 31 before each step.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
        result = 31 * result + (subtitle_String != null ? subtitle_String.hashCode() : 0);
        return result;
    }
}
