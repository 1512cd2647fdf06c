/*
 * Holds typed references into the card_home_cross_sell layout: a CardView root with an action
 * text, content text, icon and title. inflate builds the tree from the layout resource, optionally
 * adds it to a parent, and passes it to bind. bind resolves the four children by id and either
 * returns a binding whose fields are all non-null or throws naming the first id it could not find.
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

public final class CardHomeCrossSellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView crossSellAction;

  @NonNull
  public final TextView crossSellContent;

  @NonNull
  public final ImageView crossSellIcon;

  @NonNull
  public final TextView crossSellTitle;

  private CardHomeCrossSellBinding(@NonNull CardView rootView, @NonNull TextView crossSellAction,
      @NonNull TextView crossSellContent, @NonNull ImageView crossSellIcon,
      @NonNull TextView crossSellTitle) {
    this.rootView = rootView;
    this.crossSellAction = crossSellAction;
    this.crossSellContent = crossSellContent;
    this.crossSellIcon = crossSellIcon;
    this.crossSellTitle = crossSellTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeCrossSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
    // from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeCrossSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_home_cross_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeCrossSellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      // Lookups run in the order action, content, icon, title; if both content and icon are
      // absent, the exception names cross_sell_content because it is checked first and icon is
      // never searched.
      id = R.id.cross_sell_action;
      TextView crossSellAction = ViewBindings.findChildViewById(rootView, id);
      if (crossSellAction == null) {
        break missingId;
      }

      id = R.id.cross_sell_content;
      TextView crossSellContent = ViewBindings.findChildViewById(rootView, id);
      if (crossSellContent == null) {
        break missingId;
      }

      id = R.id.cross_sell_icon;
      ImageView crossSellIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossSellIcon == null) {
        break missingId;
      }

      id = R.id.cross_sell_title;
      TextView crossSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (crossSellTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the root passed in is a
      // CardView.
      return new CardHomeCrossSellBinding((CardView) rootView, crossSellAction, crossSellContent,
          crossSellIcon, crossSellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
