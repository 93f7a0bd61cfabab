/*
 * Validates the login form in LoginActivity and sends the request. The email is checked first,
 * then the password. Only when both pass is an AskRequest posted to "account/login", with
 * LoginResponseHandler receiving the reply; otherwise the failing field gets an error message.
 */
package app.handlers;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.ApiKt;
import app.api.CommonUtils;
import app.model.AskRequest;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import world.border.free.R;
import world.border.free.ui.LoginActivity;

/**
 * Click listener for login button
 * Validates email and password before submitting login request
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;

        Lazy<TextInputLayout> lazyEmail = loginActivity.emailInputLazy;
        String email = lazyEmail.getValue().getEditText().getText().toString();
        if (!StringsKt.isBlank(email)) {
            Pattern pattern = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
            Matcher matcher = pattern.matcher(email);
            if (matcher.matches()) {
                Lazy<TextInputLayout> lazyPassword = loginActivity.passwordInputLazy;
                String password = lazyPassword.getValue().getEditText().getText().toString();
                if (!StringsKt.isBlank(password) && CommonUtils.isValidPassword(password)) {
                    AskRequest askRequest = new AskRequest();
                    askRequest.email = email;
                    askRequest.password = password;
                    ApiKt.request(loginActivity, "account/login", askRequest, null, new LoginResponseHandler(loginActivity));
                    // The early returns keep a password failure from also marking the email field.
                    return;
                }
                lazyPassword.getValue().setError(loginActivity.getString(R.string.password_error));
                return;
            }
        }

        // Reached for a blank email or one that fails the pattern.
        lazyEmail.getValue().setError(loginActivity.getString(R.string.email_error));
    }

    public LoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
