package world.border.free.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import app.api.ApiKt;

import app.handlers.InviteListResultHandler;

import app.model.AskRequest;

import world.border.library.ray.database.SettingsStore;

public final class InviteListActivity extends ActivityList {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RecyclerView list = this.getMainBinding().list;
		LinearLayoutManager manager = new LinearLayoutManager(1);
		manager.b1(1);
		list.setLayoutManager(manager);
		this.getMainBinding().list.g(new l_2(this));
		// The request runs straight from onCreate instead of from an onContentReady override. It
		// passes null where the other lists pass a number.
		this.showLoading();
		AskRequest askRequest = new AskRequest();
		askRequest.token = SettingsStore.getToken();
		ApiKt.request(this, "invite/record", askRequest, null, new InviteListResultHandler(this));
	}

}
