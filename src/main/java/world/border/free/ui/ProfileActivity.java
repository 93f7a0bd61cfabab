/*
 * Builds the profile screen from a layout that is inflated lazily and has fifteen required views,
 * then wires it up in onCreate. The logout, coin-list and device-list controls get click handlers,
 * and a lazily created AdView goes into the ad container, which gets a global layout listener. The
 * banner is then shown, and the saved token is sent to account/profile, with ProfileUpdateHandler
 * handling the reply. The binding and the AdView are each created once, on first access, and then
 * reused. getContainer and getToolbar pass parts of the binding to the hooks inherited from
 * CloseActivity.
 */
package world.border.free.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import world.border.free.databinding.ProfileBinding;

import app.model.AskRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.handlers.ActivityClickListener;
import app.handlers.AdLayoutListener;
import app.handlers.LogoutClickListener;
import app.handlers.OpenDeviceListClickListener;
import app.handlers.ProfileUpdateHandler;

import app.api.ApiKt;

import kotlin.jvm.functions.Function0;

import world.border.library.ray.database.SettingsStore;

public final class ProfileActivity extends CloseActivity {
   public boolean adLoaded;
   /**
    * Created on the first getAdView call, with this activity as context and the unit ID set before
    * it is returned. Later calls return the same AdView. A view may have only one parent, so
    * adding it to a second container would throw IllegalStateException.
    */
   public final Lazy adViewLazy = LazyKt.lazy(new Function0() {
      @Override
      public final Object invoke() {
         BaseAdView adView = new AdView(ProfileActivity.this);
         adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
         return adView;
      }
   });
   /**
    * Inflated once with no parent, then checked view by view in this order: the three account
    * fields, the ad container, the coin button, the coin jump, content, the device jump, logout,
    * the five plan views, then the toolbar. The first view that is absent stops the checks. For
    * example, if plan_devices is missing, id was last set to R.id.plan_devices, and the thrown
    * message names it.
    */
   public final Lazy bindingLazy = LazyKt.lazy(new Function0() {
      @Override
      public final Object invoke() {
         View view = ProfileActivity.this.getLayoutInflater()
                 .inflate(world.border.free.R.layout.activity_profile, null, false);
         // Tracks the view being looked up so a missing one can be reported by name.
         int id = world.border.free.R.id.account_created;
         TextView accountCreated = (TextView) view.findViewById( world.border.free.R.id.account_created);
         if (accountCreated != null) {
            id = world.border.free.R.id.account_fcode;
            TextView accountFcode = (TextView) view.findViewById( world.border.free.R.id.account_fcode);
            if (accountFcode != null) {
               id = world.border.free.R.id.account_name;
               TextView accountName = (TextView) view.findViewById( world.border.free.R.id.account_name);
               if (accountName != null) {
                  id = world.border.free.R.id.ad_view_container;
                  FrameLayout adViewContainer = (FrameLayout) view.findViewById( world.border.free.R.id.ad_view_container);
                  if (adViewContainer != null) {
                     id = world.border.free.R.id.coin_amount;
                     MaterialButton coinAmount = (MaterialButton) view.findViewById( world.border.free.R.id.coin_amount);
                     if (coinAmount != null) {
                        id = world.border.free.R.id.coin_list_jump;
                        LinearLayout coinListJump = (LinearLayout) view.findViewById( world.border.free.R.id.coin_list_jump);
                        if (coinListJump != null) {
                           id = world.border.free.R.id.content;
                           FrameLayout content = (FrameLayout) view.findViewById( world.border.free.R.id.content);
                           if (content != null) {
                              id = world.border.free.R.id.device_list_jump;
                              LinearLayout deviceListJump = (LinearLayout) view.findViewById(
                                      world.border.free.R.id.device_list_jump);
                              if (deviceListJump != null) {
                                 id = world.border.free.R.id.logout;
                                 MaterialButton logout = (MaterialButton) view.findViewById( world.border.free.R.id.logout);
                                 if (logout != null) {
                                    id = world.border.free.R.id.plan_bandwidth;
                                    TextView planBandwidth = (TextView) view.findViewById(
                                            world.border.free.R.id.plan_bandwidth);
                                    if (planBandwidth != null) {
                                       id = world.border.free.R.id.plan_devices;
                                       MaterialButton planDevices = (MaterialButton) view.findViewById(
                                               world.border.free.R.id.plan_devices);
                                       if (planDevices != null) {
                                          id = world.border.free.R.id.plan_layout;
                                          LinearLayout planLayout = (LinearLayout) view.findViewById(
                                                  world.border.free.R.id.plan_layout);
                                          if (planLayout != null) {
                                             id = world.border.free.R.id.plan_life;
                                             TextView planLife = (TextView) view.findViewById(
                                                     world.border.free.R.id.plan_life);
                                             if (planLife != null) {
                                                id = world.border.free.R.id.plan_traffic;
                                                TextView planTraffic = (TextView) view.findViewById(
                                                        world.border.free.R.id.plan_traffic);
                                                if (planTraffic != null) {
                                                   id = world.border.free.R.id.toolbar;
                                                   MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(
                                                           world.border.free.R.id.toolbar);
                                                   if (toolbar != null) {
                                                      // The root must be a LinearLayout or the cast throws
                                                      // ClassCastException. The fifteen views found are
                                                      // passed in lookup order.
                                                      return new ProfileBinding((LinearLayout) view, accountCreated,
                                                              accountFcode, accountName, adViewContainer, coinAmount,
                                                              coinListJump, content, deviceListJump, logout,
                                                              planBandwidth, planDevices, planLayout, planLife,
                                                              planTraffic, toolbar);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only after a failed lookup. getResourceName turns the stored ID into a
         // package:type/entry name for the NullPointerException message.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   });

   public final AdView getAdView() {
      return (AdView) this.adViewLazy.getValue();
   }

   /**
    * Passes the layout's content FrameLayout to the overridden getContainer hook.
    */
   @Override
   public final ViewGroup getContainer() {
      FrameLayout content = this.getBinding().content;
      return content;
   }

   /**
    * Every binding access goes through here. The first call inflates and checks the layout, and a
    * missing view shows up as the NullPointerException thrown there.
    */
   public final ProfileBinding getBinding() {
      return (ProfileBinding) this.bindingLazy.getValue();
   }

   @Override
   public final MaterialToolbar getToolbar() {
      MaterialToolbar toolbar = this.getBinding().toolbar;
      return toolbar;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The root is shown before the listeners are set and before the ad view is added, so the
      // controls wired below belong to the visible layout.
      this.setContentView(this.getBinding().root);
      this.getBinding().logout.setOnClickListener(new LogoutClickListener(this));
      this.getBinding().coinListJump.setOnClickListener(new ActivityClickListener(this, 1));
      this.getBinding().deviceListJump.setOnClickListener(new OpenDeviceListClickListener(this));
      // The AdView is added only here, and the lazy keeps one view per activity instance, so this
      // container is its only parent.
      this.getBinding().adViewContainer.addView(this.getAdView());
      // A global layout listener runs after each layout pass of the view tree. AdLayoutListener is
      // therefore first called once the container has been measured, not while onCreate is still
      // running. It keeps being called on later passes unless it removes itself.
      this.getBinding().adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this));
      this.showBanner();
      // The profile request is sent last, after every view and listener is in place. Its token
      // comes from SettingsStore, which LogoutAction blanks on sign-out.
      AskRequest request = new AskRequest();
      request.token = SettingsStore.getToken();
      ApiKt.request(this, "account/profile", request, 2000L, new ProfileUpdateHandler(this));
   }
}
