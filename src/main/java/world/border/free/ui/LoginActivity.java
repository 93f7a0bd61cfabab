/*
 * Builds the login screen from a layout that is inflated lazily, checks that each of its six
 * required views exists, then wires them up. onCreate calls the base onCreate and shows the
 * binding root. It then adds text watchers to the email and password fields and click handlers to
 * the submit, register and reset-password views. Both watchers can only clear a field's error once
 * its text passes validation; no code in this class sets an error.
 */
package world.border.free.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import world.border.free.databinding.LoginBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.handlers.ActionClickListener;
import app.handlers.RegisterOrUpgradeClickListener;
import app.handlers.LoginClickListener;

import app.api.CommonUtils;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class LoginActivity extends CloseActivity {
   /**
    * Kotlin's lazy inflates the layout once, on the first getValue, and caches it. The null parent
    * and the false attachToRoot leave the root detached until onCreate hands it to setContentView.
    * Views are checked in a fixed order: email, password, submit, register, reset and toolbar. The
    * first one that is absent ends the checks.
    */
   public final Lazy binding = LazyKt.lazy(new Function0() {
      @Override
      public final Object invoke() {
         View view = LoginActivity.this.getLayoutInflater()
                 .inflate(world.border.free.R.layout.activity_login, null, false);
         // Tracks the view being looked up so a missing one can be reported by name.
         int id = world.border.free.R.id.input_email;
         TextInputLayout emailInput = (TextInputLayout) view.findViewById(world.border.free.R.id.input_email);
         if (emailInput != null) {
            id = world.border.free.R.id.input_password;
            TextInputLayout passwordInput = (TextInputLayout) view.findViewById(world.border.free.R.id.input_password);
            if (passwordInput != null) {
               id = world.border.free.R.id.login_submit;
               MaterialButton loginSubmit = (MaterialButton) view.findViewById(world.border.free.R.id.login_submit);
               if (loginSubmit != null) {
                  id = world.border.free.R.id.register;
                  MaterialButton register = (MaterialButton) view.findViewById(world.border.free.R.id.register);
                  if (register != null) {
                     id = world.border.free.R.id.reset_password;
                     MaterialTextView resetPassword = (MaterialTextView) view.findViewById(world.border.free.R.id.reset_password);
                     if (resetPassword != null) {
                        id = world.border.free.R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(world.border.free.R.id.toolbar);
                        if (toolbar != null) {
                           // The root is cast to LinearLayout, so if the layout's top element is
                           // any other type this throws ClassCastException.
                           return new LoginBinding((LinearLayout) view, emailInput, passwordInput, loginSubmit,
                                   register, resetPassword, toolbar);
                        }
                     }
                  }
               }
            }
         }

         // getResourceName gives a package:type/entry name. If only the password field is missing,
         // the message reads "Missing required view with ID: world.border.free:id/input_password".
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   });
   /**
    * This resolves through getBinding, so its first read also inflates the layout if that has not
    * happened yet. passwordInputLazy below works the same way.
    */
   public final Lazy emailInputLazy = LazyKt.lazy(new Function0() {
      @Override
      public final Object invoke() {
         return LoginActivity.this.getBinding().emailInput;
      }
   });
   public final Lazy passwordInputLazy = LazyKt.lazy(new Function0() {
      @Override
      public final Object invoke() {
         return LoginActivity.this.getBinding().passwordInput;
      }
   });

   private void onEmailChanged(Editable editable) {
      // A null editable becomes the text "null", which has no @ and never matches.
      String text = String.valueOf(editable);
      Pattern pattern = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
      if (pattern.matcher(text).matches()) {
         ((TextInputLayout) this.emailInputLazy.getValue()).setError(null);
      }

   }

   /**
    * Works like the email check, with the rule held in CommonUtils.isValidPassword; only a value
    * that passes clears the error.
    */
   private void onPasswordChanged(Editable editable) {
      if (CommonUtils.isValidPassword(String.valueOf(editable))) {
         ((TextInputLayout) this.passwordInputLazy.getValue()).setError(null);
      }

   }

   public final LoginBinding getBinding() {
      return (LoginBinding) this.binding.getValue();
   }

   @Override
   public final MaterialToolbar getToolbar() {
      MaterialToolbar toolbar = this.getBinding().toolbar;
      return toolbar;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // The binding root becomes the content view before any listener is attached, so the fields
      // and buttons wired below are the ones on screen.
      super.onCreate(bundle);
      this.setContentView(this.getBinding().root);
      // getEditText is null when the TextInputLayout holds no EditText; in that case no email
      // watcher is added.
      EditText emailEditText = ((TextInputLayout) this.emailInputLazy.getValue()).getEditText();
      if (emailEditText != null) {
         emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
               LoginActivity.this.onEmailChanged(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
         });
      }

      EditText passwordEditText = ((TextInputLayout) this.passwordInputLazy.getValue()).getEditText();
      if (passwordEditText != null) {
         passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
               LoginActivity.this.onPasswordChanged(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
         });
      }

      this.getBinding().loginSubmit.setOnClickListener(new LoginClickListener(this));
      this.getBinding().register.setOnClickListener(new RegisterOrUpgradeClickListener(0, this));
      this.getBinding().resetPassword.setOnClickListener(new ActionClickListener(1, this));
   }
}
