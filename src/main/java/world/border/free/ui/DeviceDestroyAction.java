/*
 * Action that, when invoked, calls showBanner on the DeviceListActivity and sends a device/destroy
 * request with the device id and stored token through ApiKt.request. It passes 1500L and a
 * DeviceDestroyResultHandler that gets the same Device object.
 */
package world.border.free.ui;

import app.api.ApiKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.handlers.DeviceDestroyResultHandler;

import kotlin.jvm.internal.Lambda;

import app.model.AskRequest;
import app.model.Device;

import world.border.library.ray.database.SettingsStore;

public final class DeviceDestroyAction extends Lambda implements Function0 {

	public final DeviceListActivity activity;
	public final Device device;

	@Override
	public final Object invoke() {
		DeviceListActivity deviceListActivity = activity;
		deviceListActivity.showBanner();
		final AskRequest askRequest = new AskRequest();
		askRequest.id = device.id;
		// Token read at invoke time, so a login after the action was built still applies.
		askRequest.token = SettingsStore.getToken();
		ApiKt.request(deviceListActivity, "device/destroy", askRequest, 1500L, new DeviceDestroyResultHandler(deviceListActivity, device));
		return Unit.INSTANCE;
	}

	public DeviceDestroyAction(DeviceListActivity deviceListActivity, Device device) {
		super(0);
		this.activity = deviceListActivity;
		this.device = device;
	}
}
