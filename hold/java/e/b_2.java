/*
 * Supplies a saved-state Bundle for activity a. The p() result is only checked for null, so the
 * Bundle returned is always empty.
 */
package e;

import android.os.Bundle;

public final class b_2 implements j1.b_2.b_3 {
    public final d_2 a;

    public b_2(d_2 activity) {
        this.a = activity;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        this.a.p().getClass();
        return bundle;
    }
}
