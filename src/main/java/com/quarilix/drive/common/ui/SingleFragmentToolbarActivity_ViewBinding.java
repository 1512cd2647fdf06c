/*
 * Butter Knife binding for SingleFragmentToolbarActivity. It stores the layout's Toolbar in the
 * activity's toolbar field, and unbind() sets that field back to null. A second unbind() throws.
 */
package com.quarilix.drive.common.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public class SingleFragmentToolbarActivity_ViewBinding implements Unbinder {
  private SingleFragmentToolbarActivity target;

  public SingleFragmentToolbarActivity_ViewBinding(SingleFragmentToolbarActivity target) {
    // An activity is not a View, so the search starts from its window's decor view. That view
    // holds the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public SingleFragmentToolbarActivity_ViewBinding(SingleFragmentToolbarActivity target,
      View source) {
    this.target = target;

    // Throws if no Toolbar with this id is present.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SingleFragmentToolbarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
