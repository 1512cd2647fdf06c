/*
 * Binds the title, content, action and icon views of a CrossSellCardViewHolder from its root view
 * and nulls them again in unbind. No listeners or resources are involved.
 */
package com.quarilix.drive.feature.enterprise_taxes.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public final class CrossSellCardViewHolder_ViewBinding implements Unbinder {
  private CrossSellCardViewHolder target;

  public CrossSellCardViewHolder_ViewBinding(CrossSellCardViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of the wrong class, throws during
    // construction with the field name in the message.
    target.crossSellTitle = Utils.findRequiredViewAsType(source, R.id.cross_sell_title, "field 'crossSellTitle'", TextView.class);
    target.crossSellContent = Utils.findRequiredViewAsType(source, R.id.cross_sell_content, "field 'crossSellContent'", TextView.class);
    target.crossSellAction = Utils.findRequiredViewAsType(source, R.id.cross_sell_action, "field 'crossSellAction'", TextView.class);
    target.crossSellIcon = Utils.findRequiredViewAsType(source, R.id.cross_sell_icon, "field 'crossSellIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CrossSellCardViewHolder target = this.target;
    // Nulling target first makes this binding single-use, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crossSellTitle = null;
    target.crossSellContent = null;
    target.crossSellAction = null;
    target.crossSellIcon = null;
  }
}
