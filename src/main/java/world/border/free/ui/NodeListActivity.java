/*
 * Shows the node list. onCreate gives the inherited list a NodeListAdapter and a vertical
 * LinearLayoutManager, then calls onContentReady, which shows the banner and requests node/list.
 * The adapter is built lazily, with a NodeProxyConfigHandler bound to this activity.
 */
package world.border.free.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import adapter.NodeListAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AskRequest;

import app.handlers.NodeListLoadHandler;

import app.api.ApiKt;

import kotlin.jvm.functions.Function0;

import world.border.library.ray.database.SettingsStore;

public final class NodeListActivity extends ActivityList {

   public final Lazy adapterLazy = LazyKt.lazy(new Function0() {
      @Override
      public final Object invoke() {
         return new NodeListAdapter(new NodeProxyConfigHandler(NodeListActivity.this));
      }
   });

   @Override
   public final String getAdUnitId() {
      return "ca-app-pub-0000000000000000/0000000000";
   }

   @Override
   public final void onContentReady() {
      this.showBanner();
      AskRequest request = new AskRequest();
      request.token = SettingsStore.getToken();
      // Sends the saved token, and NodeListLoadHandler handles the reply.
      ApiKt.request(this, "node/list", request, 2000L, new NodeListLoadHandler(this));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.getMainBinding().list.setAdapter((NodeListAdapter) this.adapterLazy.getValue());
      RecyclerView recyclerView = this.getMainBinding().list;
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      layoutManager.setOrientation(RecyclerView.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);
      // Called last, so the adapter and layout manager are in place before the request goes out.
      this.onContentReady();
   }
}
