/*
 * Handles the reply to the captcha request sent from the email page. On code 200 it clears the
 * field error, saves the address into the fragment's arguments and passes it to the callback. On
 * any other or missing code it shows the reply's message on the field and passes null. The
 * fragment, callback and address are fixed at construction, so one instance serves one request.
 */
package app.register.validation;

import app.model.Body;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import world.border.free.ui.register.RegisterOrResetPasswordActivity.EmailSubmitCallback;

public final class EmailSendCallback extends Lambda implements Function1 {

    public final ValidateEmailFragment fragment;

    public final Function1<String, Unit> callback;

    public final String email;

    @Override
    public final Object invoke(Object result) {
        Body body = (Body) result;
        Intrinsics.checkNotNullParameter(body, "body");
        Integer code = body.code;
        Function1<String, Unit> callback = this.callback;
        ValidateEmailFragment fragment = this.fragment;
        // A null code falls through to the error path, the same as any value other than 200.
        if (code != null) {
            if (code.intValue() == 200) {
                fragment.getEmailLayout().setError(null);
                BaseBundle arguments = fragment.getArguments();
                String email = this.email;
                if (arguments != null) {
                    // Stored under "email", the key that ValidateEmailFragment.onCreate() reads back.
                    arguments.putString("email", email);
                }
                // The address captured at construction is passed, not whatever the field holds
                // when the reply arrives.
                callback.invoke(email);
                return Unit.INSTANCE;
            }
        }
        fragment.getEmailLayout().setError(body.message);
        callback.invoke(null);
        return Unit.INSTANCE;
    }
    public EmailSendCallback(ValidateEmailFragment validateEmailFragment, EmailSubmitCallback emailSubmitCallback, String email) {
        // Arity 1 matches the single Body argument that invoke casts its input to.
        super(1);
        fragment = validateEmailFragment;
        callback = emailSubmitCallback;
        this.email = email;
    }
}
