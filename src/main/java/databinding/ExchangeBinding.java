/*
 * Holds the code-redeem screen's four views as final fields set once by the constructor.
 * inputLayout wraps the text field and can show an error under it, and submit is the button that
 * sends the code.
 */
package databinding;

import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of layout activity_exchange.
 */
public final class ExchangeBinding {
    public final LinearLayout root;
    public final TextInputLayout inputLayout;
    public final MaterialButton submit;
    public final MaterialToolbar toolbar;

    public ExchangeBinding(LinearLayout root, TextInputLayout inputLayout, MaterialButton submit,
                           MaterialToolbar toolbar) {
        this.root = root;
        this.inputLayout = inputLayout;
        this.submit = submit;
        this.toolbar = toolbar;
    }
}
