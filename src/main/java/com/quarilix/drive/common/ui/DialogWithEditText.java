/*
 * Custom view that inflates a message-and-input layout into itself and exposes the two child
 * views. Helpers read the typed text and set the message from a string resource.
 */
package com.quarilix.drive.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarilix.drive.R;
import com.quarilix.drive.databinding.DialogWithEditTextBinding;

public class DialogWithEditText extends ConstraintLayout {
    public TextView messageTextView;
    public EditText editText;

    public DialogWithEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children to this
        // ConstraintLayout, where the bind call then finds them.
        View.inflate(getContext(), R.layout.dialog_with_edit_text, this);
        DialogWithEditTextBinding dialogWithEditTextBinding = DialogWithEditTextBinding.bind(this);
        this.messageTextView = dialogWithEditTextBinding.message;
        this.editText = dialogWithEditTextBinding.editText;
    }

    public String getInputText() {
        // Returns an empty string when nothing has been typed.
        return editText.getText().toString();
    }

    public void setMessage(@StringRes int message) {
        messageTextView.setText(getResources().getString(message));
    }
}
