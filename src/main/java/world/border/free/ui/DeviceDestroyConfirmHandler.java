/*
 * Callback for a Device row that shows a DeviceDestroyDialogFragment tagged "device_destroy" with
 * a DeviceDestroyAction for that device. No request is made until the action is invoked.
 */
package world.border.free.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.handlers.DeviceDestroyDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.Device;

public final class DeviceDestroyConfirmHandler extends Lambda implements Function1 {
	public final DeviceListActivity activity;

	public DeviceDestroyConfirmHandler(DeviceListActivity deviceListActivity) {
		super(1);
		this.activity = deviceListActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		Device device = (Device) obj;
		// A null device throws here, before any dialog is built.
		Intrinsics.checkNotNullParameter(device, "it");
		DeviceListActivity deviceListActivity = activity;
		new DeviceDestroyDialogFragment(device, new DeviceDestroyAction(deviceListActivity, device)).show(deviceListActivity.getSupportFragmentManager(), "device_destroy");
		return Unit.INSTANCE;
	}
}
