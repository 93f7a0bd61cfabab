/*
 * Lists the devices for the stored token, using the same vertical, divider-separated list setup as
 * the coin record screen. onCreate wires the adapter and layout, then calls onContentReady.
 * onContentReady shows the banner and posts the token to "device/list", handing the reply to
 * DeviceListResultHandler.
 */
package world.border.free.ui;

import adapter.DeviceListAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.api.ApiKt;

import kotlin.jvm.functions.Function0;

import app.handlers.DeviceListResultHandler;

import kotlin.jvm.internal.Lambda;

import app.model.AskRequest;

import kotlin.Lazy;
import kotlin.LazyKt;

import world.border.library.ray.database.SettingsStore;

public final class DeviceListActivity extends ActivityList {

	public final Lazy adapter;

	/**
	 * The adapter factory is a local class so it can capture this activity for
	 * DeviceDestroyConfirmHandler. The lazy defers building the adapter until onCreate first reads
	 * it.
	 */
	public DeviceListActivity() {
		final class AdapterFactory extends Lambda implements Function0 {
			public AdapterFactory() {
				super(0);
			}

			@Override
			public final Object invoke() {
				return new DeviceListAdapter(new DeviceDestroyConfirmHandler(DeviceListActivity.this));
			}
		}
		AdapterFactory adapterFactory = new AdapterFactory();
		adapter = LazyKt.lazy(adapterFactory);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getMainBinding().list.setAdapter((DeviceListAdapter) this.adapter.getValue());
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
		// Unlike the coin record request, no page or limit is set here; only the token is sent.
		askRequest.token = SettingsStore.getToken();
		ApiKt.request(this, "device/list", askRequest, 1500L, new DeviceListResultHandler(this));
	}

	@Override
	public final String getAdUnitId() {
		return "ca-app-pub-0000000000000000/0000000002";
	}
}
