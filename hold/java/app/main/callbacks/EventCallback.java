package app.main.callbacks;

import d3.a_2;
import d3.b_2;
import world.border.free.MainActivity;

public final class EventCallback implements b_2 {
    @Override
    public final void a(a_2 event) {
        int i = MainActivity.DEFAULT_INDEX;
    }
}
