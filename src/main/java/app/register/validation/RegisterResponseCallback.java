/*
 * Turns the reply to the register or password request into field errors and a callback for the
 * password page. The callback receives the numeric code, plus null on success or the server
 * message on failure. Replies in the captcha range stay on the page without calling back. Uid and
 * token are written to SettingsStore before the callback runs, so they are already stored when it
 * is invoked.
 */
package app.register.validation;

import app.model.Body;
import app.model.Data;
import app.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import world.border.free.ui.register.RegisterOrResetPasswordActivity.ResultCodeCallback;

/**
 * Handles the register or password reply. Code 200 stores uid and token when a user is present.
 * Codes 302 to 304 only show the message on the captcha field. Everything else
 * goes to callback with the message.
 */
public final class RegisterResponseCallback extends Lambda implements Function1 {

    public final ValidatePasswordFragment fragment;
    public final Function2<Integer, String, Unit> callback;

    @Override
    public final Object invoke(Object result) {
        Body body = (Body) result;
        Intrinsics.checkNotNullParameter(body, "body");
        Integer code = body.code;
        Function2<Integer, String, Unit> callback = this.callback;
        ValidatePasswordFragment fragment = this.fragment;
        if (code != null) {
            if (code.intValue() == 200) {
                fragment.getCaptchaLayout().setError(null);
                Data data = body.data;
                // Uid and token are stored only when both data and user are present; the callback
                // still receives 200 when they are absent.
                if (!(data == null || data.user == null)) {
                    User user = data.user;
                    String uid = user.uid;
                    // A null uid or token is stored as an empty string rather than skipped.
                    if (uid == null) {
                        uid = "";
                    }
                    world.border.library.ray.database.SettingsStore.setUid(uid);
                    String token = user.token;
                    world.border.library.ray.database.SettingsStore.setToken(token != null ? token : "");
                }
                Integer resultCode = body.code;
                Intrinsics.checkNotNull(resultCode);
                callback.invoke(resultCode, null);
                return Unit.INSTANCE;
            }
        }
        // A null code also lands in this branch, and checkNotNull then throws
        // NullPointerException, so the callback is never reached for it. Example: 500 calls back
        // with (500, message), while 303 skips this block and only sets the captcha error.
        if (!(code != null && new kotlin.ranges.IntRange(302, 304).contains(code.intValue()))) {
            Integer resultCode = body.code;
            Intrinsics.checkNotNull(resultCode);
            callback.invoke(resultCode, body.message);
            return Unit.INSTANCE;
        }
        fragment.getCaptchaLayout().setError(body.message);
        return Unit.INSTANCE;
    }
    public RegisterResponseCallback(ValidatePasswordFragment validatePasswordFragment, ResultCodeCallback resultCodeCallback) {
        super(1);
        fragment = validatePasswordFragment;
        callback = resultCodeCallback;
    }
}
