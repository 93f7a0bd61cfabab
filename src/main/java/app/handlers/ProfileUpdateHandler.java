/*
 * Fills the profile screen from an account API response. A missing code or any code other than 200
 * shows the message in a dialog. Otherwise the user, coin and plan parts of the data are written
 * into the activity's binding, and each part is skipped when null. The handler is a Kotlin
 * one-argument function, so invoke takes the body as Object and returns Unit. Checked exceptions,
 * such as a ParseException from the date, escape unchanged through rethrow.
 */
package app.handlers;

import android.widget.TextView;

import app.api.CommonUtils;
import app.model.Body;
import app.model.Coin;
import app.model.Data;
import app.model.Plan;
import app.model.PlanPayload;
import app.model.PlanPayloadUnit;
import app.model.PlanUsage;
import app.model.User;
import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import world.border.free.R;
import world.border.free.ui.ProfileActivity;

public final class ProfileUpdateHandler extends Lambda implements Function1 {

    public final ProfileActivity activity;

    public ProfileUpdateHandler(ProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Body body = (Body) obj;
            // A null body fails this check and throws before the banner is hidden.
            Intrinsics.checkNotNullParameter(body, "body");
            ProfileActivity activity = this.activity;
            activity.hideBanner();
            Integer code = body.code;

            // A null code counts as failure, the same as any code other than 200.
            if (code == null || code.intValue() != 200) {
                new MessageDialogFragment(body.message, false, null, 14).show(activity.getSupportFragmentManager(), "message_dialog");
            } else {
                Data bodyData = body.data;
                if (bodyData != null) {
                    User user = bodyData.user;
                    if (user != null) {
                        activity.getBinding().accountFcode.setText(String.valueOf(user.id));
                        activity.getBinding().accountName.setText(String.valueOf(user.username));
                        TextView createdAtView = activity.getBinding().accountCreated;
                        String createdAt = String.valueOf(user.createdAt);
                        // An unparseable date string makes parse throw ParseException, which
                        // leaves this method through the catch below.
                        Date parse = CommonUtils.inputFormat.parse(createdAt);
                        String formatted;
                        if (parse != null) {
                            formatted = CommonUtils.outputDateFormat.format(parse);
                        } else {
                            formatted = "--";
                        }
                        createdAtView.setText(formatted);
                    }
                    Coin coin = bodyData.coin;
                    if (coin != null) {
                        activity.getBinding().coinAmount.setText(String.valueOf(coin.total));
                    }
                    Plan plan = bodyData.plan;
                    if (plan != null) {
                        // 0 is View.VISIBLE, so the plan section appears only when a plan is
                        // present.
                        activity.getBinding().planLayout.setVisibility(0);
                        TextView expiryView;
                        String expiry;
                        // Only Boolean.TRUE counts as expired. False or null goes to the date
                        // branch, where a null expiredAt sets null text.
                        if (Intrinsics.areEqual(plan.expired, Boolean.TRUE)) {
                            expiryView = activity.getBinding().planLife;
                            expiry = activity.getString(R.string.expired);
                        } else {
                            expiryView = activity.getBinding().planLife;
                            String expiredAt = plan.expiredAt;
                            expiry = expiredAt != null ? CommonUtils.formatDateTime(expiredAt) : null;
                        }
                        expiryView.setText(expiry);
                        boolean exceed = Intrinsics.areEqual(plan.exceed, Boolean.TRUE);
                        PlanPayload planPayload = plan.payload;
                        // When the quota is exceeded, the traffic line shows the exceed text and
                        // no numbers. Bandwidth and devices are still filled in below.
                        if (exceed) {
                            activity.getBinding().planTraffic.setText(activity.getString(R.string.exceed));
                        } else if (planPayload != null) {
                            PlanPayloadUnit traffic = planPayload.traffic;
                            if (traffic != null) {
                                Integer total = traffic.value;
                                String totalText = String.valueOf(total);
                                String unit = traffic.unit;
                                // The limit is the value and unit with a space between, e.g. 100
                                // and "GB" give "100 GB".
                                String limit = totalText + " " + unit;
                                PlanUsage planUsage = plan.usage;
                                int used;
                                if (planUsage != null) {
                                    boolean isGb = Intrinsics.areEqual(unit, "GB");
                                    long downlink = planUsage.downlink;
                                    Number usedAmount;
                                    if (isGb || Intrinsics.areEqual(unit, "MB")) {
                                        // downlink is divided by 1024 twice for MB and three times
                                        // for GB. For example, 1,610,612,736 with GB gives 1.5.
                                        // Any other unit counts as 0 used.
                                        double scaled = isGb ? downlink / 1024.0 : downlink;
                                        double amount = scaled / 1024.0 / 1024.0;
                                        SimpleDateFormat simpleDateFormat = CommonUtils.inputFormat;
                                        double hundredths = amount * 100.0;
                                        if (Double.isNaN(hundredths)) {
                                            throw new IllegalArgumentException("Cannot round NaN value.");
                                        }
                                        // round to two decimals, clamping to the int range
                                        int rounded = hundredths > 2.147483647E09 ? Integer.MAX_VALUE
                                                : hundredths < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(hundredths);
                                        // Rounds to hundredths, e.g. 1.234 gives 1.23. intValue
                                        // below then drops the fraction, so 1.5 is shown as 1.
                                        usedAmount = rounded / 100.0;
                                    } else {
                                        usedAmount = 0;
                                    }
                                    used = usedAmount.intValue();
                                } else {
                                    used = 0;
                                }
                                TextView textView = activity.getBinding().planTraffic;
                                // total must be non-null here, or checkNotNull throws
                                // NullPointerException.
                                Intrinsics.checkNotNull(total);
                                // Used is capped at the limit. With total 100, used 130 reads "100
                                // / 100 GB", and used 1 reads "1 / 100 GB".
                                Integer shown = used <= total.intValue() ? Integer.valueOf(used) : total;
                                textView.setText(shown + " / " + limit);
                            }
                        }
                        if (planPayload != null) {
                            PlanPayloadUnit bandwidth = planPayload.bandwidth;
                            if (bandwidth != null) {
                                TextView bandwidthView = activity.getBinding().planBandwidth;
                                Integer value = bandwidth.value;
                                // A value of exactly 0 shows the shared text. Any other value is
                                // joined to the unit with no space, e.g. 100 and "Mbps" give
                                // "100Mbps".
                                bandwidthView.setText(value == null || value.intValue() != 0 ? value + bandwidth.unit
                                        : activity.getString(R.string.shared));
                            }
                        }
                        // With no payload, the devices string gets null as its format argument.
                        activity.getBinding().planDevices.setText(activity.getString(R.string.devices, planPayload != null ? planPayload.devices : null));
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only gives the compiler a statement that
            // ends this path.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions (e.g. from date parsing) through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast has no effect. The original Throwable is thrown as
        // it is, checked or not, without wrapping.
        throw (T) thrown;
    }
}
