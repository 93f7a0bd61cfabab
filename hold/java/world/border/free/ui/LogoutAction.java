package world.border.free.ui;

import a8.Unit;

import app.intent.AppHelper;

import k8.Function0;

import l8.Lambda;

import world.border.library.ray.database.SettingsStore;

public final class LogoutAction extends Lambda implements Function0 {
   public final ProfileActivity activity;

   public LogoutAction(ProfileActivity activity) {
      super(0);
      this.activity = activity;
   }

   /**
    * Stored credentials are cleared before the close broadcast, so other screens reacting to it
    * already see them empty.
    */
   @Override
   public final Object invoke() {
      SettingsStore.setUid("");
      SettingsStore.setToken("");
      AppHelper.sendCloseBroadcast();
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
