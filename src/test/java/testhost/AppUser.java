package testhost;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.AppServer;
import world.border.library.ray.database.SettingsStore;

/** An account on the server stand-in, made through its API, and the app's settings pointed at it. */
public final class AppUser {
    public final String email, password, uid, token;

    private AppUser(String email, String password, JsonObject user) {
        this.email = email;
        this.password = password;
        this.uid = user.get("uid").getAsString();
        this.token = user.get("token").getAsString();
    }

    /** Points the app's api_base_url setting at the server. */
    public static void pointAppAt(AppServer server) {
        TestHost.setting("api_base_url", server.apiUrl());
    }

    /** Registers email with password (captcha read from the server) and returns the account. */
    public static AppUser register(AppServer server, String email, String password) throws IOException {
        JsonObject request = new JsonObject();
        request.addProperty("email", email);
        post(server, "captcha", request);
        request.addProperty("captcha", server.api().captcha(email));
        request.addProperty("password", password);
        return new AppUser(email, password, post(server, "account/register", request).getAsJsonObject("data").getAsJsonObject("user"));
    }

    /** Stores the account, token and uid as a login does. */
    public AppUser signIn() {
        SettingsStore.saveAccount(email);
        SettingsStore.setToken(token);
        SettingsStore.setUid(uid);
        return this;
    }

    /** Calls path with this account's token and an optional extra field; returns the reply. */
    public JsonObject call(AppServer server, String path, String field, String value) throws IOException {
        JsonObject request = new JsonObject();
        request.addProperty("token", token);
        if (field != null) {
            request.addProperty(field, value);
        }
        return post(server, path, request);
    }

    public static JsonObject post(AppServer server, String path, JsonObject request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }
}
