/*
 * Wraps the single_select_profiling_question layout, exposing a question TextView and the
 * RadioGroup that holds the answer choices. inflate inflates the layout, attaches it only when
 * asked, and then delegates to bind. bind resolves question and then responses_container, and
 * throws a NullPointerException naming the first one it cannot find. The root is cast to
 * ConstraintLayout.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class SingleSelectProfilingQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView question;

    /**
     * Only the group itself is bound; any radio buttons inside it have no fields here.
     */
    @NonNull
    public final RadioGroup responsesContainer;

    /**
     * Private; only bind creates instances, after both lookups have succeeded.
     */
    private SingleSelectProfilingQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView question, @NonNull RadioGroup responsesContainer) {
        this.rootView = rootView;
        this.question = question;
        this.responsesContainer = responsesContainer;
    }

    @NonNull
    public static SingleSelectProfilingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSelectProfilingQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout root, not parent, reaches bind; with
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.single_select_profiling_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a tree without responses_container passes the question check, leaves id at
     * R.id.responses_container, and the exception reports that name.
     */
    @NonNull
    public static SingleSelectProfilingQuestionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            id = R.id.responses_container;
            RadioGroup responsesContainer = ViewBindings.findChildViewById(rootView, id);
            if (responsesContainer == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // lookups.
            return new SingleSelectProfilingQuestionBinding((ConstraintLayout) rootView, question,
                    responsesContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
