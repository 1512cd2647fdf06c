/*
 * Base fragment for screens that validate form fields with Saripaar. A Validator is created for
 * the fragment once its view exists, and any failures are shown through ValidationUtil. The class
 * is abstract and leaves onValidationSucceeded unimplemented, so subclasses must supply it.
 */
package com.quarilix.drive.common.ui;

import android.os.Bundle;
import android.view.View;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.quarilix.drive.common.util.ValidationUtil;

import java.util.List;

public abstract class BaseValidationFragment extends BaseFragment
    implements Validator.ValidationListener {

  protected Validator validator;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // validator stays null until this line runs, so validation cannot be started before the view
    // is created.
    validator = new Validator(this);
    validator.setValidationListener(this);
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    ValidationUtil.displayErrors(getActivity(), errors);
  }
}
