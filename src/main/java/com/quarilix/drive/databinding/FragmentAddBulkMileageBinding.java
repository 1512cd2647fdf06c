/*
 * Holds typed references to the views of the fragment_add_bulk_mileage screen: the distance entry,
 * the date range and question text, the required-docs image and label, a progress bar, the save
 * button, and a nested binding for an error-state section. inflate builds the tree with a
 * ScrollView root and passes it to bind. bind resolves nine ids one after another and either
 * returns a complete binding or throws for the first one that is missing. The nested error-state
 * binding is created inside the same chain, so one bind call sets up both levels.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class FragmentAddBulkMileageBinding implements ViewBinding {
    public final ConstraintLayout addBulkMileageView;
    public final EditText distanceInput;
    /**
     * A binding object rather than a View. It is built from the view found under the error_state
     * id, so callers reach that section's children through its fields.
     */
    public final ErrorStateEstimatedTaxesBinding errorState;
    public final ImageView haveRequiredDocsButton;
    public final TextView haveRequiredDocsLabel;
    public final TextView howMuchMileageQuestion;
    public final TextView milesDriveDateRange;
    public final ProgressBar progressBar;
    public final Button savePastMiles;
    /**
     * The cast in bind means the layout's root must be a ScrollView; any other root type would
     * throw a ClassCastException there.
     */
    private final ScrollView rootView;

    private FragmentAddBulkMileageBinding(ScrollView rootView, ConstraintLayout addBulkMileageView, EditText distanceInput, ErrorStateEstimatedTaxesBinding errorState, ImageView haveRequiredDocsButton, TextView haveRequiredDocsLabel, TextView howMuchMileageQuestion, TextView milesDriveDateRange, ProgressBar progressBar, Button savePastMiles) {
        this.rootView = rootView;
        this.addBulkMileageView = addBulkMileageView;
        this.distanceInput = distanceInput;
        this.errorState = errorState;
        this.haveRequiredDocsButton = haveRequiredDocsButton;
        this.haveRequiredDocsLabel = haveRequiredDocsLabel;
        this.howMuchMileageQuestion = howMuchMileageQuestion;
        this.milesDriveDateRange = milesDriveDateRange;
        this.progressBar = progressBar;
        this.savePastMiles = savePastMiles;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentAddBulkMileageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddBulkMileageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but attachment waits for the addView
        // below. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_add_bulk_mileage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddBulkMileageBinding bind(View rootView) {
        // id is reassigned before each lookup. For example, if the first two views resolve but
        // error_state is null, id holds error_state and the message names it.
        int id = R.id.add_bulk_mileage_view;
        ConstraintLayout addBulkMileageView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.add_bulk_mileage_view);
        if (addBulkMileageView != null) {
            id = R.id.distance_input;
            EditText distanceInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.distance_input);
            if (distanceInput != null) {
                id = R.id.error_state;
                // Looked up as a plain View because it is handed to
                // ErrorStateEstimatedTaxesBinding.bind, which produces the typed nested binding
                // stored in errorStateBinding.
                View errorState = ViewBindings.findChildViewById(rootView, R.id.error_state);
                if (errorState != null) {
                    ErrorStateEstimatedTaxesBinding errorStateBinding = ErrorStateEstimatedTaxesBinding.bind(errorState);
                    id = R.id.have_required_docs_button;
                    ImageView haveRequiredDocsButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.have_required_docs_button);
                    if (haveRequiredDocsButton != null) {
                        id = R.id.have_required_docs_label;
                        TextView haveRequiredDocsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.have_required_docs_label);
                        if (haveRequiredDocsLabel != null) {
                            id = R.id.how_much_mileage_question;
                            TextView howMuchMileageQuestion = (TextView) ViewBindings.findChildViewById(rootView, R.id.how_much_mileage_question);
                            if (howMuchMileageQuestion != null) {
                                id = R.id.miles_drive_date_range;
                                TextView milesDriveDateRange = (TextView) ViewBindings.findChildViewById(rootView, R.id.miles_drive_date_range);
                                if (milesDriveDateRange != null) {
                                    id = R.id.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                    if (progressBar != null) {
                                        id = R.id.save_past_miles;
                                        Button savePastMiles = (Button) ViewBindings.findChildViewById(rootView, R.id.save_past_miles);
                                        if (savePastMiles != null) {
                                            return new FragmentAddBulkMileageBinding((ScrollView) rootView, addBulkMileageView, distanceInput, errorStateBinding, haveRequiredDocsButton, haveRequiredDocsLabel, howMuchMileageQuestion, milesDriveDateRange, progressBar, savePastMiles);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
