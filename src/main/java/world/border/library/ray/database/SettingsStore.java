/*
 * A static settings facade over the KeyValue table, reached through a DAO that is created lazily.
 * Each setter builds a fresh KeyValueEntity with a fixed key and type and passes it to insert.
 * Each getter looks up its key and falls back to a default when the row is missing or has another
 * type. Strings are stored as type 4 in UTF-8, flags are read as type 1, and the app list uses
 * type 5 with its own length-prefixed encoding, so getApps and saveApps must change together.
 */
package world.border.library.ray.database;

import app.intent.AppHelper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import world.border.library.ray.config.RayConfig;

public final class SettingsStore {
    /**
     * Resolving this first opens the database through SettingsDatabase's own lazy, so the first
     * getter or setter call pays the cost of opening it.
     */
    public static final Lazy daoLazy = LazyKt.lazy(SettingsStoreDaoProvider.INSTANCE);
    public static final Lazy port10808Lazy = LazyKt.lazy(Port10808Provider.INSTANCE);
    public static final Lazy port10853Lazy = LazyKt.lazy(Port10853Provider.INSTANCE);
    public static final Lazy port10809Lazy = LazyKt.lazy(Port10809Provider.INSTANCE);

    /**
     * Reads the current set, copies it together with the new name into an insertion-ordered set,
     * and saves the whole set again; a name already present is not added twice.
     */
    public static void addApp(String pkg) {
        Set apps = getApps();
        // mapCapacity sizes the set for one more element than the current count, so it does not
        // grow while being filled.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(apps.size() + 1));
        linkedHashSet.addAll(apps);
        linkedHashSet.add(pkg);
        saveApps(linkedHashSet);
    }

    /**
     * Decodes the "apps" record written by saveApps. A missing row or any type other than 5 falls
     * back to an empty set rather than null.
     */
    public static Set getApps() {
        Set set;
        KeyValueEntity entry = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("apps");
        if (entry != null && entry.valueType == 5) {
            ByteBuffer buffer = ByteBuffer.wrap(entry.value);
            // A HashSet does not keep the order in which the names were saved.
            set = new HashSet();
            while (buffer.hasRemaining()) {
                // Each entry starts with a 4-byte big-endian length (ByteBuffer's default order),
                // and that many bytes are then taken as the name; for example, 00 00 00 02 61 62
                // decodes to "ab". A truncated record makes getInt or get throw.
                byte[] name = new byte[buffer.getInt()];
                buffer.get(name);
                set.add(new String(name, Charsets.UTF_8));
            }
        } else {
            set = null;
        }
        if (set == null) {
            // emptySet is immutable, so a caller that wants to change the result has to copy it
            // first, as addApp does.
            set = SetsKt.emptySet();
        }
        return set;
    }

    public static void saveApps(Set apps) {
        try {
            KeyValueEntity.KeyValueDao dao = (KeyValueEntity.KeyValueDao) daoLazy.getValue();
            KeyValueEntity keyValueEntity = new KeyValueEntity();
            keyValueEntity.key = "apps";
            keyValueEntity.valueType = 5;
            // Each entry is a 4-byte length followed by the name's bytes
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The one 4-byte buffer is reused; rewind resets its position, so each putInt
            // overwrites the same four bytes instead of overflowing.
            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(4);
            for (String str : (Set<String>) apps) {
                byteBufferAllocate.rewind();
                // The prefix holds str.length() and is written before the UTF-8 bytes; for "ab"
                // this writes 00 00 00 02 followed by 61 62.
                byteArrayOutputStream.write(byteBufferAllocate.putInt(str.length()).array());
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                byteArrayOutputStream.write(bytes);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            keyValueEntity.value = byteArray;
            dao.insert(keyValueEntity);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void setToken(String token) {
        KeyValueEntity.KeyValueDao dao = (KeyValueEntity.KeyValueDao) daoLazy.getValue();
        KeyValueEntity keyValueEntity = new KeyValueEntity();
        keyValueEntity.key = "token";
        // setStringValue sets type 4 and the UTF-8 bytes, which is exactly what getToken reads
        // back.
        keyValueEntity.setStringValue(token);
        dao.insert(keyValueEntity);
    }

    public static void saveAccount(String account) {
        KeyValueEntity.KeyValueDao dao = (KeyValueEntity.KeyValueDao) daoLazy.getValue();
        KeyValueEntity keyValueEntity = new KeyValueEntity();
        keyValueEntity.key = "account";
        keyValueEntity.setStringValue(account);
        dao.insert(keyValueEntity);
    }

    public static String getAccount() {
        KeyValueEntity findByKey = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("account");
        // A row stored with another type gives null here and therefore the empty string.
        String stringValue = findByKey != null ? findByKey.getStringValue() : null;
        return stringValue == null ? "" : stringValue;
    }

    public static void setUid(String uid) {
        KeyValueEntity.KeyValueDao dao = (KeyValueEntity.KeyValueDao) daoLazy.getValue();
        KeyValueEntity keyValueEntity = new KeyValueEntity();
        keyValueEntity.key = "uid";
        keyValueEntity.setStringValue(uid);
        dao.insert(keyValueEntity);
    }

    public static String getLocalDnsServer() {
        KeyValueEntity findByKey = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("dns_local_server");
        String stringValue = findByKey != null ? findByKey.getStringValue() : null;
        // Without a stored value, the default depends on whether the app locale's country equals
        // the country of Locale.CHINA; a stored string always takes precedence.
        return stringValue == null ? Intrinsics.areEqual(AppHelper.getLocale().getCountry(), Locale.CHINA.getCountry()) ? "223.5.5.5" : "1.1.1.1" : stringValue;
    }

    public static String getRemoteDnsServer() {
        KeyValueEntity findByKey = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("dns_remote_server");
        String stringValue = findByKey != null ? findByKey.getStringValue() : null;
        return stringValue == null ? Intrinsics.areEqual(AppHelper.getLocale().getCountry(), Locale.CHINA.getCountry()) ? "8.8.8.8" : "1.1.1.1" : stringValue;
    }

    public static boolean isGeoProxyEnabled() {
        KeyValueEntity findByKey = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("geo_proxy_enabled");
        Boolean booleanValue = findByKey != null ? findByKey.getBooleanValue() : null;
        // A missing row, a type other than boolean, or a zero first byte all read as disabled.
        return booleanValue == null ? false : booleanValue.booleanValue();
    }

    public static boolean isIpv6Enabled() {
        KeyValueEntity findByKey = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("ipv6_enabled");
        Boolean booleanValue = findByKey != null ? findByKey.getBooleanValue() : null;
        return booleanValue == null ? false : booleanValue.booleanValue();
    }

    public static String getLanBindAddress() {
        KeyValueEntity findByKey = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("share_lan");
        Boolean booleanValue = findByKey != null ? findByKey.getBooleanValue() : null;
        // When sharing is on, the wildcard address is returned so the listener accepts other
        // hosts; otherwise the loopback address keeps it local.
        return (booleanValue == null ? false : booleanValue.booleanValue()) ? "0.0.0.0" : "127.0.0.1";
    }

    public static String getMode() {
        KeyValueEntity findByKey = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("mode");
        String stringValue = findByKey != null ? findByKey.getStringValue() : null;
        // Without a stored value, the default is the string form of the Vpn mode.
        return stringValue == null ? RayConfig.Mode.Vpn.toString() : stringValue;
    }

    public static KeyValueEntity.KeyValueDao getDao() {
        return (KeyValueEntity.KeyValueDao) daoLazy.getValue();
    }

    public static String getToken() {
        KeyValueEntity findByKey = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("token");
        String stringValue = findByKey != null ? findByKey.getStringValue() : null;
        return stringValue == null ? "" : stringValue;
    }

    // The hosts the code names (API base, geo download base) can be pointed elsewhere by these
    // rows; each caller passes the value it names as the default.
    public static String getApiBaseUrl(String defaultUrl) {
        KeyValueEntity findByKey = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("api_base_url");
        String stringValue = findByKey != null ? findByKey.getStringValue() : null;
        return stringValue == null ? defaultUrl : stringValue;
    }

    public static String getGeoBaseUrl(String defaultUrl) {
        KeyValueEntity findByKey = ((KeyValueEntity.KeyValueDao) daoLazy.getValue()).findByKey("geo_base_url");
        String stringValue = findByKey != null ? findByKey.getStringValue() : null;
        return stringValue == null ? defaultUrl : stringValue;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
