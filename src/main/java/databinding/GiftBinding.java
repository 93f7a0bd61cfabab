/*
 * Holds the coins screen's views as final fields set once by the constructor, which looks nothing
 * up. The check-in, coin and free coin cards each come with their own LinearProgressIndicator,
 * which is why RefreshListener can stop the pull spinner at once and leave loading to the cards.
 * The root is a FrameLayout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of layout activity_gift, the coins screen.
 */
public final class GiftBinding {
    public final FrameLayout root;
    public final FrameLayout adViewContainer;
    /**
     * Check-in card; checkInHint and checkInLoading below are its text and its loading bar.
     */
    public final MaterialCardView checkIn;
    public final TextView checkInHint;
    public final LinearProgressIndicator checkInLoading;
    /**
     * Coin card, paired with coinAmount for the figure and coinLoading for its loading bar.
     */
    public final MaterialCardView coin;
    public final TextView coinAmount;
    public final LinearProgressIndicator coinLoading;
    public final FrameLayout content;
    /**
     * Free coin card, paired with freeCoinLoading and freeCoinTimes.
     */
    public final MaterialCardView freeCoin;
    public final LinearProgressIndicator freeCoinLoading;
    public final TextView freeCoinTimes;
    public final MaterialButton giftJump;
    public final RecyclerView list;
    /**
     * RefreshListener calls setRefreshing(false) on this view as soon as a pull starts, before the
     * three loads begin.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    public GiftBinding(FrameLayout root, FrameLayout adViewContainer, MaterialCardView checkIn, TextView checkInHint,
                       LinearProgressIndicator checkInLoading, MaterialCardView coin, TextView coinAmount,
                       LinearProgressIndicator coinLoading, FrameLayout content, MaterialCardView freeCoin,
                       LinearProgressIndicator freeCoinLoading, TextView freeCoinTimes, MaterialButton giftJump,
                       RecyclerView list, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.checkIn = checkIn;
        this.checkInHint = checkInHint;
        this.checkInLoading = checkInLoading;
        this.coin = coin;
        this.coinAmount = coinAmount;
        this.coinLoading = coinLoading;
        this.content = content;
        this.freeCoin = freeCoin;
        this.freeCoinLoading = freeCoinLoading;
        this.freeCoinTimes = freeCoinTimes;
        this.giftJump = giftJump;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
