/*
 * Binds the toolbar field of a TaxEstimatorFlowActivity to its layout view with ButterKnife, and
 * clears that reference when unbind is called.
 */
package com.quarilix.drive.feature.tax_estimator;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public class TaxEstimatorFlowActivity_ViewBinding implements Unbinder {
  private TaxEstimatorFlowActivity target;

  /**
   * For an activity the search root is the window's decor view, so the toolbar is found anywhere
   * in the activity's content. That content has to be in place before this runs, or the required
   * lookup fails.
   */
  public TaxEstimatorFlowActivity_ViewBinding(TaxEstimatorFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaxEstimatorFlowActivity_ViewBinding(TaxEstimatorFlowActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TaxEstimatorFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
