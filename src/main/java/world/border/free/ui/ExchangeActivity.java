/*
 * Lets the user type a code and submit it. The layout binding is inflated lazily on first use, and
 * the input layout is read through that same binding, so both refer to one set of views. onCreate
 * sets the content view, then wires the end icon, a text watcher and the submit button.
 * getInputText exposes the current text, and getToolbar hands the binding's toolbar to
 * CloseActivity.
 */
package world.border.free.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ExchangeBinding;

import kotlin.jvm.functions.Function0;

import app.handlers.ActivityClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.ExchangeSubmitListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import world.border.free.R;

public final class ExchangeActivity extends CloseActivity {
	public final Lazy mainLayout;
	public final Lazy inputLayout;

	public ExchangeActivity() {
		final class BindingFactory extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				View view = ExchangeActivity.this.getLayoutInflater().inflate(R.layout.activity_exchange, null, false);
				// id always holds the view being looked up. If any findViewById returns null, the
				// exception names that first missing view.
				int id = R.id.input_layout;
				TextInputLayout layout = (TextInputLayout) view.findViewById(R.id.input_layout);
				if (layout != null) {
					id = R.id.submit;
					MaterialButton submit = (MaterialButton) view.findViewById(R.id.submit);
					if (submit != null) {
						id = R.id.toolbar;
						MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
						if (toolbar != null) {
							return new ExchangeBinding((LinearLayout) view, layout, submit, toolbar);
						}
					}
				}
				String resourceName = view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: " + resourceName);
			}

			public BindingFactory() {
				super(0);
			}
		}
		BindingFactory bindingFactory = new BindingFactory();
		mainLayout = LazyKt.lazy(bindingFactory);
		// This lazy reads mainLayout, so it never inflates a second layout; both fields share one
		// binding.
		final class InputLayoutFactory extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				return ((ExchangeBinding) ExchangeActivity.this.mainLayout.getValue()).inputLayout;
			}

			public InputLayoutFactory() {
				super(0);
			}
		}
		InputLayoutFactory inputLayoutFactory = new InputLayoutFactory();
		inputLayout = LazyKt.lazy(inputLayoutFactory);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getValue caches the binding, so later reads of inputLayout and submit refer to the views
		// set as content here.
		this.setContentView(((ExchangeBinding) this.mainLayout.getValue()).root);
		this.getInputLayout().setEndIconOnClickListener(new ActivityClickListener(this, 0));
		EditText editText = this.getInputLayout().getEditText();
		if (editText != null) {
			editText.addTextChangedListener(new TextWatcher() {
				@Override
				public final void afterTextChanged(Editable s) {
					// The error is cleared once the code has its full length of 15 characters
					boolean complete = s == null || s.length() != 15 ? false : true;
					if (complete) {
						ExchangeActivity.this.getInputLayout().setError(((CharSequence) null));
					}
				}

				@Override
				public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public final void onTextChanged(CharSequence s, int start, int before, int count) {
				}
			});
		}

		((ExchangeBinding) this.mainLayout.getValue()).submit.setOnClickListener(new ExchangeSubmitListener(1, this));
	}

	@Override
	public final MaterialToolbar getToolbar() {
		MaterialToolbar toolbar = ((ExchangeBinding) this.mainLayout.getValue()).toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "mainLayout.toolbar");
		return toolbar;
	}

	/**
	 * Returns null when the layout has no EditText or its text is null; otherwise returns the text
	 * as typed, with no trimming.
	 */
	public final String getInputText() {
		EditText editText = this.getInputLayout().getEditText();
		if (editText != null) {
			Editable text = editText.getText();
			if (text != null) {
				return text.toString();
			}
		}
		return null;
	}

	public final TextInputLayout getInputLayout() {
		return (TextInputLayout) this.inputLayout.getValue();
	}
}
