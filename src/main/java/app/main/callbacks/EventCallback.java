/*
 * Listener for completion of ads SDK initialization; the status it receives is ignored, so
 * completion triggers nothing.
 */
package app.main.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EventCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus event) {
    }
}
