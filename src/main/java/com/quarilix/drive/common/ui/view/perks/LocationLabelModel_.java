/*
 * Holds the state for one LocationLabel row in an Epoxy list and copies it onto the view. Setters
 * record an address, two click listeners and four lifecycle callbacks, each after onMutation so
 * that changes made after the model joins a controller are caught. Epoxy diffs models through
 * equals and hashCode. It then calls buildView to create a full-width LocationLabel and bind to
 * copy the address and listeners onto it. The two-argument bind sends only what changed from the
 * previous model, unbind sets both click listeners on the view to null, and reset returns every
 * field here to null.
 */
package com.quarilix.drive.common.ui.view.perks;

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
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.quarilix.drive.data.model.location.StrideAddress;

public class LocationLabelModel_ extends EpoxyModel<LocationLabel> implements GeneratedModel<LocationLabel>, LocationLabelModelBuilder {
    /**
     * These four callbacks count in equals and hashCode only by whether they are null, so swapping
     * one set callback for another does not make two models differ.
     */
    private OnModelBoundListener<LocationLabelModel_, LocationLabel> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LocationLabelModel_, LocationLabel> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LocationLabelModel_, LocationLabel> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LocationLabelModel_, LocationLabel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private View.OnClickListener editZipCodeListener_OnClickListener = null;
    /**
     * The address is the only field compared by value: a changed address makes equals false and
     * triggers setAddress in the diffing bind.
     */
    private StrideAddress address_StrideAddress = null;
    private View.OnClickListener viewAllListener_OnClickListener = null;

    /**
     * Registers the model through the base class, then runs Epoxy's debug checks on that addition.
     */
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationLabelModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LocationLabelModel_ locationLabelModel_ = (LocationLabelModel_) obj;
        // Each callback pair must agree on null-ness before any other field is checked; for
        // example, a model with an onBind callback and one without are unequal even when their
        // addresses match.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) == (locationLabelModel_.onModelBoundListener_epoxyGeneratedModel == null) && (this.onModelUnboundListener_epoxyGeneratedModel == null) == (locationLabelModel_.onModelUnboundListener_epoxyGeneratedModel == null) && (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) == (locationLabelModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) && (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) == (locationLabelModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            StrideAddress strideAddress = this.address_StrideAddress;
            // Two null addresses are equal and a null and a non-null address are not; otherwise
            // StrideAddress.equals decides.
            if (strideAddress == null ? locationLabelModel_.address_StrideAddress != null : !strideAddress.equals(locationLabelModel_.address_StrideAddress)) {
                return false;
            }
            // Click listeners, like the callbacks, count only by whether they are set.
            if ((this.editZipCodeListener_OnClickListener == null) != (locationLabelModel_.editZipCodeListener_OnClickListener == null)) {
                return false;
            }
            if ((this.viewAllListener_OnClickListener == null) == (locationLabelModel_.viewAllListener_OnClickListener == null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Folds in the same facts equals uses, each null-ness as 1 or 0 in a chain of 31
        // multipliers, so equal models hash equal; for example, setting only viewAllListener
        // raises the hash by exactly 1.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        StrideAddress strideAddress = this.address_StrideAddress;
        return ((((hashCode + (strideAddress != null ? strideAddress.hashCode() : 0)) * 31) + (this.editZipCodeListener_OnClickListener != null ? 1 : 0)) * 31) + (this.viewAllListener_OnClickListener != null ? 1 : 0);
    }

    public String toString() {
        return "LocationLabelModel_{address_StrideAddress=" + this.address_StrideAddress + ", editZipCodeListener_OnClickListener=" + this.editZipCodeListener_OnClickListener + ", viewAllListener_OnClickListener=" + this.viewAllListener_OnClickListener + "}" + super.toString();
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LocationLabel locationLabel, int i) {
        // Runs before the view is bound and checks that the model still hashes as it did when it
        // was added, so a setter called in between is reported.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public void handlePostBind(LocationLabel locationLabel, int i) {
        OnModelBoundListener<LocationLabelModel_, LocationLabel> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, locationLabel, i);
        }
        // The bound callback runs before this check, so a callback that changes this model is
        // reported as a change during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    protected int getDefaultLayout() {
        // No layout resource exists because buildView constructs the view in code, so both layout
        // paths throw.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public LocationLabelModel_ layout(int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public LocationLabelModel_ onBind(OnModelBoundListener<LocationLabelModel_, LocationLabel> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    public LocationLabelModel_ onUnbind(OnModelUnboundListener<LocationLabelModel_, LocationLabel> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    public LocationLabelModel_ address(StrideAddress address) {
        onMutation();
        this.address_StrideAddress = address;
        return this;
    }

    public StrideAddress address() {
        return this.address_StrideAddress;
    }

    public LocationLabel buildView(ViewGroup viewGroup) {
        LocationLabel locationLabel = new LocationLabel(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each label spans the row width and takes
        // the height of its content.
        locationLabel.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return locationLabel;
    }

    protected int getViewType() {
        return 0;
    }

    public LocationLabelModel_ reset() {
        // Clears every field this class sets before the base class resets its own state, so a
        // reused model starts empty.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.address_StrideAddress = null;
        this.editZipCodeListener_OnClickListener = null;
        this.viewAllListener_OnClickListener = null;
        super.reset();
        return this;
    }

    public void unbind(LocationLabel locationLabel) {
        super.unbind(locationLabel);
        // The unbound callback still receives the view before its click listeners are set to null.
        OnModelUnboundListener<LocationLabelModel_, LocationLabel> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, locationLabel);
        }
        // Setting both listeners to null keeps a recycled LocationLabel from holding this model's
        // handlers while it shows another row.
        locationLabel.setEditZipCodeListener(null);
        locationLabel.setViewAllListener(null);
    }

    public void bind(LocationLabel locationLabel) {
        super.bind(locationLabel);
        // The full bind sets all three properties whatever the view showed before.
        locationLabel.setAddress(this.address_StrideAddress);
        locationLabel.setViewAllListener(this.viewAllListener_OnClickListener);
        locationLabel.setEditZipCodeListener(this.editZipCodeListener_OnClickListener);
    }

    // Only pushes the properties that differ from the previously bound model.
    public void bind(LocationLabel locationLabel, EpoxyModel epoxyModel) {
        // A previous model of another type offers nothing to compare, so everything goes through
        // the full bind.
        if (!(epoxyModel instanceof LocationLabelModel_)) {
            bind(locationLabel);
            return;
        }
        LocationLabelModel_ locationLabelModel_ = (LocationLabelModel_) epoxyModel;
        super.bind(locationLabel);
        StrideAddress strideAddress = this.address_StrideAddress;
        // The address is set only when it differs under the same null-tolerant rule as equals; for
        // example, an old null and a new null skip the call.
        if (strideAddress == null ? locationLabelModel_.address_StrideAddress != null : !strideAddress.equals(locationLabelModel_.address_StrideAddress)) {
            locationLabel.setAddress(this.address_StrideAddress);
        }
        // Listeners are sent only when one side is null and the other is not. Going from listener
        // A to listener B leaves A on the view, while going from A to null clears it.
        if ((this.viewAllListener_OnClickListener == null) != (locationLabelModel_.viewAllListener_OnClickListener == null)) {
            locationLabel.setViewAllListener(this.viewAllListener_OnClickListener);
        }
        if ((this.editZipCodeListener_OnClickListener == null) != (locationLabelModel_.editZipCodeListener_OnClickListener == null)) {
            locationLabel.setEditZipCodeListener(this.editZipCodeListener_OnClickListener);
        }
    }

    public int getSpanSize(int i, int i2, int i3) {
        // Returns the first argument, which is the total span count in Epoxy's signature, so the
        // label fills a whole row in a grid.
        return i;
    }

    public LocationLabelModel_ editZipCodeListener(OnModelClickListener<LocationLabelModel_, LocationLabel> onModelClickListener) {
        onMutation();
        // A null model listener clears the handler. Otherwise it is wrapped in
        // WrappedEpoxyModelClickListener, which turns the OnModelClickListener into a
        // View.OnClickListener so it can go in the same field.
        if (onModelClickListener == null) {
            this.editZipCodeListener_OnClickListener = null;
        } else {
            this.editZipCodeListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onModelClickListener);
        }
        return this;
    }

    public LocationLabelModel_ editZipCodeListener(View.OnClickListener onClickListener) {
        onMutation();
        // Shares its field with the wrapping overload, so whichever overload is called last wins.
        this.editZipCodeListener_OnClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener editZipCodeListener() {
        return this.editZipCodeListener_OnClickListener;
    }

    public LocationLabelModel_ viewAllListener(OnModelClickListener<LocationLabelModel_, LocationLabel> onModelClickListener) {
        onMutation();
        // Uses the same null-or-wrap rule as editZipCodeListener.
        if (onModelClickListener == null) {
            this.viewAllListener_OnClickListener = null;
        } else {
            this.viewAllListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onModelClickListener);
        }
        return this;
    }

    public LocationLabelModel_ viewAllListener(View.OnClickListener onClickListener) {
        onMutation();
        this.viewAllListener_OnClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener viewAllListener() {
        return this.viewAllListener_OnClickListener;
    }

    public LocationLabelModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationLabelModel_, LocationLabel> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    public void onVisibilityStateChanged(int i, LocationLabel locationLabel) {
        OnModelVisibilityStateChangedListener<LocationLabelModel_, LocationLabel> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            // The caller's callback receives each visibility state before the base class handles
            // it.
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, locationLabel, i);
        }
        super.onVisibilityStateChanged(i, locationLabel);
    }

    public LocationLabelModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LocationLabelModel_, LocationLabel> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    public void onVisibilityChanged(float f, float f2, int i, int i2, LocationLabel locationLabel) {
        OnModelVisibilityChangedListener<LocationLabelModel_, LocationLabel> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            // The caller's callback receives the visible-area values before the base class handles
            // them, as with the state callback above.
            onModelVisibilityChangedListener.onVisibilityChanged(this, locationLabel, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, locationLabel);
    }

    public LocationLabelModel_ id(long j) {
        // The id, show and hide overrides delegate to the base class and return this typed model,
        // so chained calls keep access to the setters above.
        super.id(j);
        return this;
    }

    public LocationLabelModel_ id(@androidx.annotation.Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public LocationLabelModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public LocationLabelModel_ id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public LocationLabelModel_ id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public LocationLabelModel_ id(@androidx.annotation.Nullable CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public LocationLabelModel_ show() {
        super.show();
        return this;
    }

    public LocationLabelModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    public LocationLabelModel_ hide() {
        super.hide();
        return this;
    }

    public LocationLabelModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        // Once set, the base class consults this callback in place of getSpanSize.
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }
}
