/*
 * Shows the invite record list. onCreate sets a vertical, divider-separated layout, shows the
 * banner and sends the stored token to "invite/record", leaving the reply to
 * InviteListResultHandler.
 */
package world.border.free.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.api.ApiKt;

import app.handlers.InviteListResultHandler;

import app.model.AskRequest;

import world.border.library.ray.database.SettingsStore;

public final class InviteListActivity extends ActivityList {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RecyclerView list = this.getMainBinding().list;
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(RecyclerView.VERTICAL);
		list.setLayoutManager(manager);
		this.getMainBinding().list.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
		this.showBanner();
		AskRequest askRequest = new AskRequest();
		askRequest.token = SettingsStore.getToken();
		// null is passed where the other screens give a number such as 1500L, and no adapter is
		// attached in this class.
		ApiKt.request(this, "invite/record", askRequest, null, new InviteListResultHandler(this));
	}

}
