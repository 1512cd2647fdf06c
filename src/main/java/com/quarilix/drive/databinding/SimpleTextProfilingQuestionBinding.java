/*
 * Wraps the simple_text_profiling_question layout, exposing a question TextView and an EditText
 * for the typed response. inflate inflates the layout, optionally attaches it to parent, and then
 * calls bind. bind finds both children by ID, in that order, and throws a NullPointerException
 * naming the first one that is missing. The root is cast to ConstraintLayout.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class SimpleTextProfilingQuestionBinding implements ViewBinding {
    /**
     * Root container returned by getRoot; the two public fields are children found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView question;

    @NonNull
    public final EditText simpleTextResponse;

    /**
     * Private; only bind creates instances, after both lookups have succeeded.
     */
    private SimpleTextProfilingQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView question, @NonNull EditText simpleTextResponse) {
        this.rootView = rootView;
        this.question = question;
        this.simpleTextResponse = simpleTextResponse;
    }

    @NonNull
    public static SimpleTextProfilingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextProfilingQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root for bind; attaching
        // when asked calls addView on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.simple_text_profiling_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if the tree has a question view but no simple_text_response, the first check
     * passes, id becomes R.id.simple_text_response, and the break leads to an exception naming it.
     */
    @NonNull
    public static SimpleTextProfilingQuestionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            id = R.id.simple_text_response;
            EditText simpleTextResponse = ViewBindings.findChildViewById(rootView, id);
            if (simpleTextResponse == null) {
                break missingId;
            }

            // Reached only when both views were found; a root of another type throws
            // ClassCastException.
            return new SimpleTextProfilingQuestionBinding((ConstraintLayout) rootView, question,
                    simpleTextResponse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
