/*
 * Runs a step-by-step form in a ViewPager2 that registers an account or resets a password,
 * depending on the intent's "type" extra. The page list starts as email then password, and in
 * register mode a code page is inserted between them before the pager is given its adapter. Button
 * clicks go to a SubmitClickListener built on this activity. When the two callback classes are
 * invoked, they move the pager: EmailSubmitCallback stores the entered text and steps forward, and
 * ResultCodeCallback finishes, steps back with an error, or shows a dialog. A page-change callback
 * relabels the button and passes any stored error to the code page.
 */
package world.border.free.ui.register;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.register.validation.SubmitClickListener;
import app.register.validation.ValidateEmailFragment;
import app.register.validation.ValidateFCodeFragment;
import app.register.validation.ValidatePasswordFragment;

import databinding.ActivityRegisterBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kotlin.collections.CollectionsKt;

import app.handlers.MessageDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import world.border.free.R;
import world.border.free.ui.CloseActivity;

public final class RegisterOrResetPasswordActivity extends CloseActivity
{

    /**
     * The list order is the page order. The adapter reads this list directly, so onCreate does its
     * insertion before the adapter is attached.
     */
    public final ArrayList<Fragment> fragments = CollectionsKt.arrayListOf(new Fragment[]{new ValidateEmailFragment(),
            new ValidatePasswordFragment()});
    /**
     * Holds the last non-blank text that EmailSubmitCallback received.
     */
    public String pendingText;
    public String pendingCode;
    /**
     * Set when result code 306 arrives, and copied into the code page each time that page is
     * selected.
     */
    public String errorMessage;
    /**
     * Returns the fragment instances held in the list rather than creating new ones, so each page
     * keeps its own object.
     */
    public final FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this)
    {
        @Override
        public int getItemCount()
        {
            return fragments.size();
        }

        @Override
        public Fragment createFragment(int position)
        {
            return fragments.get(position);
        }
    };
    /**
     * Inflated without a parent on the first getBinding call. If any of the three required views
     * is absent, it throws a NullPointerException that names the first one missing.
     */
    public final Lazy<ActivityRegisterBinding> bindingLazy = LazyKt.lazy(() ->
    {
        final View view = getLayoutInflater().inflate(R.layout.activity_register, null, false);
        // Tracks which view is looked up, so a missing one can be named in the error.
        int missingId = R.id.nextstep;
        final MaterialButton nextButton = (MaterialButton) view.findViewById(R.id.nextstep);
        if (nextButton != null)
        {
            missingId = R.id.pager;
            final ViewPager2 pager = (ViewPager2) view.findViewById(R.id.pager);
            if (pager != null)
            {
                missingId = R.id.toolbar;
                final MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                if (toolbar != null)
                {
                    return new ActivityRegisterBinding((LinearLayout) view, nextButton, pager, toolbar);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    });
    /**
     * Resolved once through the binding and cached for every later getNextButton call.
     */
    public final Lazy<MaterialButton> nextButtonLazy = LazyKt.lazy(() -> getBinding().nextButton);

    @Override
    public final MaterialToolbar getToolbar()
    {
        final var binding = getBinding();
        return binding.toolbar;
    }

    /**
     * The first page, used as the lower bound when stepping back.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Any "type" value other than "reset_password" counts as register mode, and so does an absent
     * extra, because null does not equal that string.
     */
    public final boolean isRegisterMode()
    {
        return !Intrinsics.areEqual(getIntent().getStringExtra("type"), "reset_password");
    }

    public final ActivityRegisterBinding getBinding()
    {
        return bindingLazy.getValue();
    }

    public final MaterialButton getNextButton()
    {
        return nextButtonLazy.getValue();
    }

    /**
     * Moves one page forward unless the pager is already on the last page. For example, with 3
     * pages and the current item at 1, the target is 2; at item 2 nothing happens.
     */
    public static final void advancePage(RegisterOrResetPasswordActivity activity)
    {
        if (!(activity.getBinding().pager.getCurrentItem() == activity.fragments.size() - 1))
        {
            final var pageIndex = (activity.getBinding().pager.getCurrentItem() + 1) > activity.fragments.size() ?
                    activity.fragments.size() : activity.getBinding().pager.getCurrentItem() + 1;
            activity.getBinding().pager.setCurrentItem(pageIndex);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        final String string;
        // The content view is set before the fragment list changes and before the pager is set up,
        // because the pager is reached through the binding.
        super.onCreate(savedInstanceState);

        setContentView(getBinding().rootView);
        if (isRegisterMode())
        {
            // The code page reports whether a code was typed: the button reads nextstep if it was
            // and skip if not. This yields register order email, code, password.
            fragments.add(1, new ValidateFCodeFragment(isInputted -> {
                getNextButton()
                        .setText(getString((Boolean) isInputted ? R.string.nextstep : R.string.skip));
                return Unit.INSTANCE;
            }));
            string = getString(R.string.register);
        }
        else
        {
            string = getString(R.string.reset_password);
        }
        setTitle(string);
        getNextButton().setOnClickListener(new SubmitClickListener(this));
        // The adapter is attached only after the list is final for this mode, so getItemCount is 2
        // for reset and 3 for register.
        getBinding().pager.setAdapter(pagerAdapter);
        getBinding().pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
        {
            @Override
            public final void onPageSelected(int position)
            {
                // The page is looked up through the pager's current item, which indexes the same
                // list the adapter uses.
                final var fragment = fragments.get(getBinding().pager.getCurrentItem());
                if (fragment instanceof ValidateFCodeFragment)
                {
                    // A stored error from code 306 goes into three places: the code fragment's
                    // field, its input layout's error display, and its arguments bundle under
                    // "code_error" when that bundle exists.
                    final var it = errorMessage;
                    if (it != null)
                    {
                        final ValidateFCodeFragment codeFragment = (ValidateFCodeFragment) fragment;
                        codeFragment.codeError = it;
                        codeFragment.getFCodeLayout().setError(it);
                        final BaseBundle arguments = codeFragment.getArguments();
                        if (arguments != null)
                        {
                            arguments.putString("code_error", it);
                        }
                    }
                }
                else
                {
                    // The password page labels the button register or reset_password by mode. Any
                    // other page, here the email page, gets send_captcha.
                    final int it = fragment instanceof ValidatePasswordFragment ?
                            isRegisterMode() ? R.string.register : R.string.reset_password :
                            R.string.send_captcha;
                    getNextButton().setText(getString(it));
                }
            }
        });
        // Swiping is turned off, so pages change only through setCurrentItem in this class.
        getBinding().pager.setUserInputEnabled(false);
    }

    /**
     * Takes the submitted email text. The button is re-enabled in every case, but only non-null,
     * non-blank text is stored and moves the pager forward.
     */
    public static final class EmailSubmitCallback extends Lambda implements Function1
    {
        public final RegisterOrResetPasswordActivity activity;

        public EmailSubmitCallback(RegisterOrResetPasswordActivity activity)
        {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object value)
        {
            final String text = (String) value;
            final var target = activity;
            activity.getNextButton().setEnabled(true);
            if (!(text == null || StringsKt.isBlank(text)))
            {
                target.pendingText = text;
                advancePage(target);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Takes a numeric result code and a message. It finishes on 200, steps back with an error on
     * 306, and shows the message in a dialog for every other code.
     */
    public static final class ResultCodeCallback extends Lambda implements Function2
    {
        public final RegisterOrResetPasswordActivity activity;

        public ResultCodeCallback(RegisterOrResetPasswordActivity activity)
        {
            super(2);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object code, Object value)
        {
            final String text = (String) value;
            final var target = activity;
            final int code1 = ((Number) code).intValue();
            switch (code1)
            {
                // Stores the message and moves back one page unless on page 0. In register mode,
                // going from the password page (2) back to 1 lands on the code page, whose
                // selection callback then shows the message.
                case 306:
                    target.errorMessage = text;
                    if (!(activity.getBinding().pager.getCurrentItem() == DEFAULT_INDEX))
                    {
                        final var pageIndex =
                                activity.getBinding().pager.getCurrentItem() - 1 >= DEFAULT_INDEX ? target.getBinding().pager.getCurrentItem() - 1 :
                                        DEFAULT_INDEX;
                        activity.getBinding().pager.setCurrentItem(pageIndex);
                    }
                    break;

                default:
                    // The message dialog is shown with the tag "message_dialog" on the support
                    // fragment manager.
                    new MessageDialogFragment(text, false, null, 14).show(target.getSupportFragmentManager(),
                            "message_dialog");
                    break;

                case 200:
                    target.finish();
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
