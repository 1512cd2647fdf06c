/*
 * Binds the item_job_card layout, a CardView holding an image and a title. inflate creates the
 * card, attaching it only on request, and bind looks up the two children by id, then reuses the
 * card itself as trackMiles.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ItemJobCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView jobCardImage;

  @NonNull
  public final TextView jobCardTitle;

  @NonNull
  public final CardView trackMiles;

  private ItemJobCardBinding(@NonNull CardView rootView, @NonNull ImageView jobCardImage,
      @NonNull TextView jobCardTitle, @NonNull CardView trackMiles) {
    this.rootView = rootView;
    this.jobCardImage = jobCardImage;
    this.jobCardTitle = jobCardTitle;
    this.trackMiles = trackMiles;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attachToParent true requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_job_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCardBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child the block is left with id set to that child's id, which the
    // message after the block names.
    missingId: {
      id = R.id.job_card_image;
      ImageView jobCardImage = ViewBindings.findChildViewById(rootView, id);
      if (jobCardImage == null) {
        break missingId;
      }

      id = R.id.job_card_title;
      TextView jobCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobCardTitle == null) {
        break missingId;
      }

      // trackMiles is the root card itself, so it needs no lookup and cannot be missing; it and
      // getRoot return the same object.
      CardView trackMiles = (CardView) rootView;

      // The root must be a CardView or this cast throws, but only after both children were found.
      return new ItemJobCardBinding((CardView) rootView, jobCardImage, jobCardTitle, trackMiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
