/*
 * Butter Knife binding for DialogWithEditText. It finds the message TextView and the EditText by
 * id and stores them in the dialog's fields. unbind() clears those fields once, and a repeat call
 * throws.
 */
package com.quarilix.drive.common.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public class DialogWithEditText_ViewBinding implements Unbinder {
  private DialogWithEditText target;

  public DialogWithEditText_ViewBinding(DialogWithEditText target) {
    // The dialog object is itself the search root for both lookups.
    this(target, target);
  }

  public DialogWithEditText_ViewBinding(DialogWithEditText target, View source) {
    this.target = target;

    // If the message or edit_text id is missing, or the view has another type, the constructor
    // throws.
    target.messageTextView =
        Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'",
            TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'",
        EditText.class);
  }

  @Override
  public void unbind() {
    DialogWithEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call hit the check above.
    this.target = null;

    target.messageTextView = null;
    target.editText = null;
  }
}
