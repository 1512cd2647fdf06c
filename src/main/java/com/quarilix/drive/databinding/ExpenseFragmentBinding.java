/*
 * Binds the expense_fragment layout, whose root is a SwipeRefreshLayout, to twenty public fields
 * of EditText, TextView, ImageButton, ImageView, FrameLayout, LinearLayout, RecyclerView and
 * SwipeRefreshLayout types. inflate builds the tree and passes the root to bind. bind looks up
 * nineteen child ids in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it; otherwise it passes every view to the private constructor.
 * The refreshLayout field is not looked up: it is the root cast to SwipeRefreshLayout, so it and
 * getRoot return the same object.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ExpenseFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each field below is non-null for the life of the binding, since bind constructs it only after
   * every lookup succeeded.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView camera;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final TextView expenseDeductionPreview;

  @NonNull
  public final TextView jobsLabel;

  @NonNull
  public final RecyclerView jobsRecyclerview;

  @NonNull
  public final EditText note;

  @NonNull
  public final ImageButton pdfReceipt;

  @NonNull
  public final TextView photoLibrary;

  @NonNull
  public final ImageButton photoLibraryButton;

  @NonNull
  public final LinearLayout receiptHeaderContainer;

  @NonNull
  public final FrameLayout receiptPhotoContainer;

  @NonNull
  public final ImageView receiptPhotoImage;

  @NonNull
  public final FrameLayout receiptPhotoLoading;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView removePhoto;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final ImageView taxTip;

  @NonNull
  public final EditText usePercentage;

  @NonNull
  public final TextView usePercentageLabel;

  /**
   * Private, so only bind constructs instances; rootView and refreshLayout arrive as the same
   * SwipeRefreshLayout.
   */
  private ExpenseFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull EditText amount,
      @NonNull TextView camera, @NonNull ImageButton cameraButton,
      @NonNull TextView expenseDeductionPreview, @NonNull TextView jobsLabel,
      @NonNull RecyclerView jobsRecyclerview, @NonNull EditText note,
      @NonNull ImageButton pdfReceipt, @NonNull TextView photoLibrary,
      @NonNull ImageButton photoLibraryButton, @NonNull LinearLayout receiptHeaderContainer,
      @NonNull FrameLayout receiptPhotoContainer, @NonNull ImageView receiptPhotoImage,
      @NonNull FrameLayout receiptPhotoLoading, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView removePhoto, @NonNull TextView selectDate, @NonNull ImageView taxTip,
      @NonNull EditText usePercentage, @NonNull TextView usePercentageLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.camera = camera;
    this.cameraButton = cameraButton;
    this.expenseDeductionPreview = expenseDeductionPreview;
    this.jobsLabel = jobsLabel;
    this.jobsRecyclerview = jobsRecyclerview;
    this.note = note;
    this.pdfReceipt = pdfReceipt;
    this.photoLibrary = photoLibrary;
    this.photoLibraryButton = photoLibraryButton;
    this.receiptHeaderContainer = receiptHeaderContainer;
    this.receiptPhotoContainer = receiptPhotoContainer;
    this.receiptPhotoImage = receiptPhotoImage;
    this.receiptPhotoLoading = receiptPhotoLoading;
    this.refreshLayout = refreshLayout;
    this.removePhoto = removePhoto;
    this.selectDate = selectDate;
    this.taxTip = taxTip;
    this.usePercentage = usePercentage;
    this.usePercentageLabel = usePercentageLabel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent's layout params size the root without attaching it.
    // Attaching is left to the branch below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.expense_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field order, and the first null aborts the rest. For example, if every
    // view through receipt_photo_loading is found but remove_photo is not, id holds remove_photo,
    // and the select_date, tax_tip and use_percentage lookups never run.
    missingId: {
      id = R.id.amount;
      // findChildViewById returns the type declared on the left. A view with this id but of an
      // incompatible type therefore fails with ClassCastException rather than reaching the
      // missing-view report.
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ImageButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.expense_deduction_preview;
      TextView expenseDeductionPreview = ViewBindings.findChildViewById(rootView, id);
      if (expenseDeductionPreview == null) {
        break missingId;
      }

      id = R.id.jobs_label;
      TextView jobsLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobsLabel == null) {
        break missingId;
      }

      id = R.id.jobs_recyclerview;
      RecyclerView jobsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (jobsRecyclerview == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pdf_receipt;
      ImageButton pdfReceipt = ViewBindings.findChildViewById(rootView, id);
      if (pdfReceipt == null) {
        break missingId;
      }

      id = R.id.photo_library;
      TextView photoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (photoLibrary == null) {
        break missingId;
      }

      id = R.id.photo_library_button;
      ImageButton photoLibraryButton = ViewBindings.findChildViewById(rootView, id);
      if (photoLibraryButton == null) {
        break missingId;
      }

      id = R.id.receipt_header_container;
      LinearLayout receiptHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptHeaderContainer == null) {
        break missingId;
      }

      id = R.id.receipt_photo_container;
      FrameLayout receiptPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptPhotoContainer == null) {
        break missingId;
      }

      id = R.id.receipt_photo_image;
      ImageView receiptPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (receiptPhotoImage == null) {
        break missingId;
      }

      id = R.id.receipt_photo_loading;
      FrameLayout receiptPhotoLoading = ViewBindings.findChildViewById(rootView, id);
      if (receiptPhotoLoading == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast instead of searched and id is not
      // updated here. A root of another type throws ClassCastException before any later lookup.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.remove_photo;
      ImageView removePhoto = ViewBindings.findChildViewById(rootView, id);
      if (removePhoto == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tax_tip;
      ImageView taxTip = ViewBindings.findChildViewById(rootView, id);
      if (taxTip == null) {
        break missingId;
      }

      id = R.id.use_percentage;
      EditText usePercentage = ViewBindings.findChildViewById(rootView, id);
      if (usePercentage == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all nineteen succeeded.
      id = R.id.use_percentage_label;
      TextView usePercentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (usePercentageLabel == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument; it is the same object passed again
      // as refreshLayout.
      return new ExpenseFragmentBinding((SwipeRefreshLayout) rootView, amount, camera, cameraButton,
          expenseDeductionPreview, jobsLabel, jobsRecyclerview, note, pdfReceipt, photoLibrary,
          photoLibraryButton, receiptHeaderContainer, receiptPhotoContainer, receiptPhotoImage,
          receiptPhotoLoading, refreshLayout, removePhoto, selectDate, taxTip, usePercentage,
          usePercentageLabel);
    }
    // Reached only through a break, so id always holds an id whose lookup returned null.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
