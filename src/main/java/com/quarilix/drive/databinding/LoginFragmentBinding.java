/*
 * Holds typed references to the login screen's views under a LinearLayout root. These are the
 * email and password fields with their TextInputLayout wrappers, the forgot-password text, the
 * ButtonWithProgress login control and the sign-up button. inflate creates the login_fragment tree
 * and hands its root to bind, which looks up seven ids in sequence. A complete binding is returned
 * only when all of them resolve; otherwise a NullPointerException names the first missing id.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

public final class LoginFragmentBinding implements ViewBinding {
    public final TextInputEditText email;
    public final TextInputLayout emailContainer;
    public final TextView forgotPassword;
    /**
     * Typed as ButtonWithProgress, so the layout must declare that view class under the login id,
     * or the cast in bind fails.
     */
    public final ButtonWithProgress login;
    public final TextInputEditText password;
    public final TextInputLayout passwordContainer;
    /**
     * bind casts the root to LinearLayout, so the login_fragment layout must have a LinearLayout
     * at its top.
     */
    private final LinearLayout rootView;
    public final Button signUp;

    private LoginFragmentBinding(LinearLayout rootView, TextInputEditText email, TextInputLayout emailContainer, TextView forgotPassword, ButtonWithProgress login, TextInputEditText password, TextInputLayout passwordContainer, Button signUp) {
        this.rootView = rootView;
        this.email = email;
        this.emailContainer = emailContainer;
        this.forgotPassword = forgotPassword;
        this.login = login;
        this.password = password;
        this.passwordContainer = passwordContainer;
        this.signUp = signUp;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps layout params from parent while still
        // returning the layout's own root. addView then attaches it when attachToParent is true,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.login_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginFragmentBinding bind(View rootView) {
        // Lookups follow the order email, email_container, forgot_password, login, password,
        // password_container, sign_up. If only password_container is absent, id ends as
        // password_container and the message names it.
        int id = R.id.email;
        TextInputEditText email = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.email);
        if (email != null) {
            id = R.id.email_container;
            TextInputLayout emailContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.email_container);
            if (emailContainer != null) {
                id = R.id.forgot_password;
                TextView forgotPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.forgot_password);
                if (forgotPassword != null) {
                    id = R.id.login;
                    ButtonWithProgress login = (ButtonWithProgress) ViewBindings.findChildViewById(rootView, R.id.login);
                    if (login != null) {
                        id = R.id.password;
                        TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.password);
                        if (password != null) {
                            id = R.id.password_container;
                            TextInputLayout passwordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.password_container);
                            if (passwordContainer != null) {
                                id = R.id.sign_up;
                                Button signUp = (Button) ViewBindings.findChildViewById(rootView, R.id.sign_up);
                                if (signUp != null) {
                                    return new LoginFragmentBinding((LinearLayout) rootView, email, emailContainer, forgotPassword, login, password, passwordContainer, signUp);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
