/*
 * Builds a Device description from Build properties and derives a device id from the Android
 * settings id combined with brand, model and manufacturer.
 */
package app.api;

import android.os.Build;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.model.Device;

import world.border.free.App;

public final class DeviceInfoProvider {

    public static Device create() {
        Device device = new Device();
        // The first supported ABI is the device's preferred one.
        device.abi = Build.SUPPORTED_ABIS[0];
        device.model = Build.MODEL;
        device.brand = Build.BRAND;
        device.uniqueId = deviceId();
        device.platform = "android";
        device.manufacturer = Build.MANUFACTURER;
        return device;
    }

    // Stable id derived from ANDROID_ID and the device's build properties
    public static String deviceId() {
        // If the setting is absent, the concatenation below inserts the text "null".
        String string = Settings.System.getString(App.instance.getContentResolver(), "android_id");
        String str = string + Build.BRAND + Build.MODEL + Build.MANUFACTURER;
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = str.getBytes(charset);
        // A name-based (MD5, version 3) UUID, so the same input always yields the same id.
        String uuid = UUID.nameUUIDFromBytes(bytes).toString();
        return uuid;
    }
}
