/*
 * On a(), gets the activity's delegate, calls j(), reads the saved state registered under
 * "androidx:appcompat", then calls n(), in that order.
 */
package e;

public final class c_2 implements b.b_2 {
    public final d_2 a;

    public c_2(d_2 activity) {
        this.a = activity;
    }

    @Override
    public final void a() {
        d_2 activity = this.a;
        g_2 delegate = activity.p();
        delegate.j();
        activity.x.b.a("androidx:appcompat");
        delegate.n();
    }
}
