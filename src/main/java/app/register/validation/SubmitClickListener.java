/*
 * Drives the Next button of the register or reset flow by acting on whichever page the pager
 * currently shows. The email page validates the address and sends it to the captcha endpoint. The
 * fcode page checks the code locally, stores it on the activity and advances. The password page
 * checks the captcha and password, then posts them along with the values the earlier pages left on
 * the activity. Replies arrive through EmailSendCallback and RegisterResponseCallback, and the
 * final request carries whatever pendingCode holds, which may be null.
 */
package app.register.validation;

import app.model.AskRequest;

import app.api.ApiKt;

import android.os.BaseBundle;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import app.api.CommonUtils;


import kotlin.jvm.internal.Intrinsics;

import world.border.free.R;
import world.border.free.ui.register.RegisterOrResetPasswordActivity;

public final class SubmitClickListener implements View.OnClickListener {

    public final RegisterOrResetPasswordActivity activity;

    @Override
    public final void onClick(View v) {
        RegisterOrResetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The current pager index selects the fragment from activity.fragments, so that list's
        // order has to match the pager's page order.
        Object scene = activity.fragments.get(activity.getBinding().pager.getCurrentItem());
        Intrinsics.checkNotNullExpressionValue(scene, "scenes[mainLayout.pager.currentItem]");
        Fragment fragment = (Fragment) scene;
        if (fragment instanceof ValidateEmailFragment) {
            // The button is disabled before validation; both the invalid-input path and
            // EmailSendCallback end by invoking emailCallback, with null on failure.
            activity.getNextButton().setEnabled(false);
            ValidateEmailFragment emailFragment = (ValidateEmailFragment) fragment;
            RegisterOrResetPasswordActivity.EmailSubmitCallback emailCallback = new RegisterOrResetPasswordActivity.EmailSubmitCallback(activity);
            EditText editText = emailFragment.getEmailLayout().getEditText();
            // String.valueOf on a null text gives "null", which then fails the email pattern.
            String emailText = String.valueOf(editText != null ? editText.getText() : null);
            if (!kotlin.text.StringsKt.isBlank(emailText) && Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                // email is set before the reply arrives, so it keeps the address even if the
                // server rejects it.
                emailFragment.email = emailText;
                AskRequest askRequest = new AskRequest();
                askRequest.email = emailText;
                ApiKt.request(emailFragment, "captcha", askRequest, null, new EmailSendCallback(emailFragment, emailCallback, emailText));
            } else {
                emailFragment.getEmailLayout().setError(emailFragment.getString(R.string.email_error));
                emailCallback.invoke(null);
            }
        } else if (fragment instanceof ValidateFCodeFragment) {
            ValidateFCodeFragment fcodeFragment = (ValidateFCodeFragment) fragment;
            EditText editText2 = fcodeFragment.getFCodeLayout().getEditText();
            boolean hasError = true;
            String value = null;
            if (editText2 != null) {
                Editable text = editText2.getText();
                if (text != null) {
                    value = text.toString();
                }
            }
            CharSequence error = fcodeFragment.getFCodeLayout().getError();
            if (error == null || kotlin.text.StringsKt.isBlank(error)) {
                hasError = false;
            }
            // Any non-blank error already on the field blocks submission, and the click does
            // nothing until the watcher clears it.
            if (hasError) {
                return;
            }
            // Only a non-blank value is length-checked; a null or blank value skips the check and
            // is stored and passed on as is. Example: 9 characters sets the error and stops, while
            // 10 characters continues.
            if (value != null && !kotlin.text.StringsKt.isBlank(value)) {
                if (value.length() != 10) {
                    fcodeFragment.getFCodeLayout().setError(fcodeFragment.getString(R.string.fragment_validate_fcode_error));
                    return;
                }
            }
            // The code is written to the fragment, its field, its arguments and
            // activity.pendingCode, so it survives the page being recreated and reaches the
            // password request.
            fcodeFragment.code = value;
            TextView editText3 = fcodeFragment.getFCodeLayout().getEditText();
            if (editText3 != null) {
                editText3.setText(value);
            }
            // onCreate() reads the "code" key back from this bundle.
            BaseBundle arguments = fcodeFragment.getArguments();
            if (arguments != null) {
                arguments.putString("code", value);
            }
            activity.pendingCode = value;
            RegisterOrResetPasswordActivity.advancePage(activity);
        } else if (fragment instanceof ValidatePasswordFragment) {
            ValidatePasswordFragment passwordFragment = (ValidatePasswordFragment) fragment;
            String pendingCode = activity.pendingCode;
            String pendingText = activity.pendingText;
            boolean registerMode = activity.isRegisterMode();
            RegisterOrResetPasswordActivity.ResultCodeCallback resultCallback = new RegisterOrResetPasswordActivity.ResultCodeCallback(activity);
            EditText editText4 = passwordFragment.getCaptchaLayout().getEditText();
            String captcha = String.valueOf(editText4 != null ? editText4.getText() : null);
            // The captcha must be exactly 6 characters; when it fails, the password is not checked
            // in the same click.
            if (kotlin.text.StringsKt.isBlank(captcha) || captcha.length() != 6) {
                passwordFragment.getCaptchaLayout().setError(passwordFragment.getString(R.string.captcha_error));
            } else {
                EditText editText5 = ((TextInputLayout) passwordFragment.passwordLayout.getValue()).getEditText();
                String password = String.valueOf(editText5 != null ? editText5.getText() : null);
                // The password must be non-blank and pass CommonUtils.isValidPassword, the same
                // test the page's watcher uses to clear this error.
                if (kotlin.text.StringsKt.isBlank(password) || !CommonUtils.isValidPassword(password)) {
                    ((TextInputLayout) passwordFragment.passwordLayout.getValue()).setError(passwordFragment.getString(R.string.password_error));
                    return;
                }
                // registerMode picks the endpoint only; the same request fields are sent to either
                // one.
                String path = registerMode ? "account/register" : "account/password";
                AskRequest askRequest = new AskRequest();
                askRequest.captcha = captcha;
                askRequest.email = pendingText;
                askRequest.fcode = pendingCode;
                askRequest.password = password;
                ApiKt.request(passwordFragment, path, askRequest, null, new RegisterResponseCallback(passwordFragment, resultCallback));
            }
        }
    }
    public SubmitClickListener(RegisterOrResetPasswordActivity registerOrResetPasswordActivity) {
        activity = registerOrResetPasswordActivity;
    }
}
