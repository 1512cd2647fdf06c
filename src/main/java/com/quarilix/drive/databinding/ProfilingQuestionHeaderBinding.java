/*
 * Maps the profiling_question_header layout onto two TextView fields, a title and a subtitle,
 * inside a ConstraintLayout root. Inflating goes through bind, which looks up the subtitle before
 * the title. Both must exist, or it throws naming whichever was not found first.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ProfilingQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView questionSubtitle;

  @NonNull
  public final TextView questionTitle;

  /**
   * Only bind calls this, and only after finding both TextViews, so neither field is null.
   */
  private ProfilingQuestionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questionSubtitle, @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.questionSubtitle = questionSubtitle;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilingQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilingQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. It is added to parent afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.profiling_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilingQuestionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // When both views are absent, the error names question_subtitle, because its lookup runs first
    // and breaks out before the title is checked.
    missingId: {
      id = R.id.question_subtitle;
      TextView questionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (questionSubtitle == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      return new ProfilingQuestionHeaderBinding((ConstraintLayout) rootView, questionSubtitle,
          questionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
