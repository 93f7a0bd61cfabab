/*
 * When invoked, signs the user out. It blanks the stored uid, token and account, sends the close
 * broadcast, finishes the ProfileActivity it was built with, and returns Unit.
 */
package world.border.free.ui;

import kotlin.Unit;

import app.intent.AppHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import world.border.library.ray.database.SettingsStore;

public final class LogoutAction extends Lambda implements Function0 {
   public final ProfileActivity activity;

   public LogoutAction(ProfileActivity activity) {
      // super(0) gives the Kotlin lambda an arity of zero, which matches Function0.
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      SettingsStore.setUid("");
      SettingsStore.setToken("");
      // The menus take a stored account as signed in.
      SettingsStore.saveAccount("");
      AppHelper.sendCloseBroadcast();
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
