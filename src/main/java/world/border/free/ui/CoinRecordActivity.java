/*
 * Shows coin records fetched with the stored token as a vertical list with dividers between rows.
 * onCreate attaches the lazily built adapter and the layout manager, then calls onContentReady.
 * onContentReady shows the banner and asks "coins/record" for the first page, and
 * CoinRecordResultHandler receives the reply.
 */
package world.border.free.ui;

import adapter.CoinRecordAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.api.ApiKt;

import app.handlers.CoinRecordResultHandler;

import app.model.AskRequest;

import kotlin.Lazy;
import kotlin.LazyKt;

import world.border.library.ray.database.SettingsStore;

public final class CoinRecordActivity extends ActivityList {

	public final Lazy adapter = LazyKt.lazy(RecordAdapterFactory.INSTANCE);


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getMainBinding().list.setAdapter((CoinRecordAdapter) this.adapter.getValue());
		RecyclerView list = this.getMainBinding().list;
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(RecyclerView.VERTICAL);
		list.setLayoutManager(manager);
		this.getMainBinding().list.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
		this.onContentReady();
	}

	@Override
	public final void onContentReady() {
		this.showBanner();
		AskRequest askRequest = new AskRequest();
		// Only page 1 with a limit of 30 is requested; nothing in this class asks for later pages.
		askRequest.limit = 30;
		askRequest.page = 1;
		askRequest.token = SettingsStore.getToken();
		ApiKt.request(this, "coins/record", askRequest, 3000L, new CoinRecordResultHandler(this));
	}

	@Override
	public final String getAdUnitId() {
		return "ca-app-pub-0000000000000000/0000000001";
	}
}
