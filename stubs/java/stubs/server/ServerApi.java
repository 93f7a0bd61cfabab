// Stand-in for the app's server (the API under https://app.service.example/api/v1/, a placeholder
// host): the calls' rules, written from what the app sends and reads. State lives in memory; the
// plans, nodes, notices, upgrade and redeem codes it starts with come from data.json. Every reply
// is the app's Body {code, message, data}; 200 is success.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public final class ServerApi {
    public static final int OK = 200;
    // node/proxy/config: the token's plan is missing, over its traffic, or past its time.
    public static final int PLAN_EMPTY = 302, PLAN_EXCEEDED = 303, PLAN_EXPIRED = 304;
    // account/register and account/password: the captcha is wrong, too old, or was never asked for.
    public static final int CAPTCHA_WRONG = 302, CAPTCHA_EXPIRED = 303, CAPTCHA_MISSING = 304;
    // account/register: no account has this F-code.
    public static final int FCODE_UNKNOWN = 306;
    // ad/times: no free ad left today.
    public static final int AD_NONE_LEFT = 302;
    public static final int BAD_REQUEST = 400, SIGNED_OUT = 401, NO_COINS = 402, WRONG_PASSWORD = 403,
            NOT_FOUND = 404, CONFLICT = 409, TOO_SOON = 429;
    // node/proxy/config: a new device while the plan's devices are all in use, or more devices than
    // the plan allows (after a change to a smaller plan).
    public static final int DEVICE_LIMIT = 501, DEVICES_OVER_LIMIT = 502;

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$");
    private static final long CAPTCHA_LIFE = 10 * 60, CAPTCHA_INTERVAL = 60;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final DataFile data;
    private Clock clock = Clock.systemUTC();
    String baseUrl = "/";
    private int nextDeviceId = 1;
    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private final Set<String> rewardedTransactions = new HashSet<>();

    ServerApi() {
        try (Reader reader = new InputStreamReader(ServerApi.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, DataFile.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read stubs/server/data.json", e);
        }
    }

    /** Tests move time on (plan expiry, check-in days, captcha age). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Tests publish other notices (none: an empty list) and another latest version. */
    public synchronized void publish(List<Map<String, Object>> notices, String version) {
        data.notices = notices;
        data.upgrade.version = version;
    }

    /** The last captcha made for the email (also printed to the log), or null. */
    public synchronized String captcha(String email) {
        Captcha captcha = captchas.get(email);
        return captcha != null ? captcha.code : null;
    }

    /** Counts traffic on the account's plan, as the nodes would report it. */
    public synchronized void addTraffic(String email, long uplink, long downlink) {
        Account account = accountsByEmail.get(email);
        if (account != null && account.plan != null) {
            account.plan.uplink += uplink;
            account.plan.downlink += downlink;
        }
    }

    synchronized Body handle(String path, JsonObject request, ZoneId zone) {
        switch (path) {
            case "captcha": return captcha(request);
            case "account/register": return register(request);
            case "account/password": return password(request);
            case "account/login": return login(request);
            case "notices": return notices();
            case "upgrade": return upgrade(request);
            case "ad/times": return adTimes(request, zone);
            // The node list is shown signed out too; a tap on a node asks for sign-in.
            case "node/list": return nodeList();
            default: break;
        }
        Account account = accountsByToken.get(text(request, "token"));
        if (account == null) {
            return Body.error(SIGNED_OUT, "Please sign in.");
        }
        account.zone = zone;
        switch (path) {
            case "account/profile": return profile(account);
            case "account/checkin": return checkin(account, zone);
            case "coins/stats": return Body.ok().put("coin", coin(account.coins, null));
            case "coins/record": return coinRecords(account, request);
            case "coins/exchange": return exchange(account, request);
            case "coins/redeem": return redeem(account, request);
            case "plan/list": return planList();
            case "device/list": return deviceList(account);
            case "device/destroy": return deviceDestroy(account, request);
            case "node/proxy/config": return proxyConfig(account, request);
            case "invite/record": return inviteRecord(account);
            default: return Body.error(NOT_FOUND, "Unknown path: " + path);
        }
    }

    private Body captcha(JsonObject request) {
        String email = text(request, "email");
        if (email == null || !email.contains("@")) {
            return Body.error(BAD_REQUEST, "Enter a valid email address.");
        }
        Captcha old = captchas.get(email);
        if (old != null && old.createdAt.plusSeconds(CAPTCHA_INTERVAL).isAfter(now())) {
            return Body.error(TOO_SOON, "A code was sent less than a minute ago.");
        }
        Captcha captcha = new Captcha(String.format("%06d", random.nextInt(1000000)), now());
        captchas.put(email, captcha);
        AppServer.log("captcha for " + email + ": " + captcha.code);
        return Body.ok();
    }

    private Body checkCaptcha(String email, String given) {
        Captcha captcha = email != null ? captchas.get(email) : null;
        if (captcha == null) {
            return Body.error(CAPTCHA_MISSING, "Ask for a code first.");
        }
        if (captcha.createdAt.plusSeconds(CAPTCHA_LIFE).isBefore(now())) {
            return Body.error(CAPTCHA_EXPIRED, "The code has expired; ask for a new one.");
        }
        if (!captcha.code.equals(given)) {
            return Body.error(CAPTCHA_WRONG, "The code is wrong.");
        }
        return null;
    }

    private Body register(JsonObject request) {
        String email = text(request, "email");
        String password = text(request, "password");
        String fcode = text(request, "fcode");
        Body error = checkCaptcha(email, text(request, "captcha"));
        if (error != null) {
            return error;
        }
        if (password == null || !PASSWORD.matcher(password).matches()) {
            return Body.error(BAD_REQUEST, "The password needs 8 letters or digits, with at least one of each.");
        }
        if (accountsByEmail.containsKey(email)) {
            return Body.error(CONFLICT, "This email already has an account.");
        }
        Account inviter = null;
        if (fcode != null && !fcode.isEmpty()) {
            for (Account other : accountsByEmail.values()) {
                if (other.id.equals(fcode)) {
                    inviter = other;
                }
            }
            if (inviter == null) {
                return Body.error(FCODE_UNKNOWN, "No account has this F-code.");
            }
        }
        captchas.remove(email);
        Account account = new Account();
        account.id = newFcode();
        account.uid = UUID.randomUUID().toString();
        account.proxyPassword = UUID.randomUUID().toString();
        account.email = email;
        account.passwordHash = sha256(password);
        account.createdAt = now();
        accountsByEmail.put(email, account);
        if (inviter != null) {
            inviter.friends.add(account);
            addCoins(inviter, data.rewards.invite, "invite");
        }
        AppServer.log("registered " + email + " (F-code " + account.id + ")");
        return Body.ok().put("user", session(account));
    }

    private Body password(JsonObject request) {
        String email = text(request, "email");
        String password = text(request, "password");
        Body error = checkCaptcha(email, text(request, "captcha"));
        if (error != null) {
            return error;
        }
        Account account = accountsByEmail.get(email);
        if (account == null) {
            return Body.error(NOT_FOUND, "No account has this email.");
        }
        if (password == null || !PASSWORD.matcher(password).matches()) {
            return Body.error(BAD_REQUEST, "The password needs 8 letters or digits, with at least one of each.");
        }
        captchas.remove(email);
        account.passwordHash = sha256(password);
        // A new password signs every other session out.
        accountsByToken.values().removeIf(a -> a == account);
        return Body.ok().put("user", session(account));
    }

    private Body login(JsonObject request) {
        Account account = accountsByEmail.get(text(request, "email"));
        String password = text(request, "password");
        if (account == null || password == null || !account.passwordHash.equals(sha256(password))) {
            return Body.error(WRONG_PASSWORD, "Wrong email or password.");
        }
        return Body.ok().put("user", session(account));
    }

    private Map<String, Object> session(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        accountsByToken.put(token, account);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", account.uid);
        user.put("account", account.email);
        user.put("token", token);
        return user;
    }

    private Body profile(Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("username", account.email.substring(0, account.email.indexOf('@')));
        user.put("account", account.email);
        user.put("createdAt", ISO.format(account.createdAt));
        return Body.ok().put("user", user).put("coin", coin(account.coins, null)).put("plan", subscription(account.plan));
    }

    private Body checkin(Account account, ZoneId zone) {
        LocalDate today = LocalDate.now(clock.withZone(zone));
        if (today.equals(account.checkedIn)) {
            return Body.error(CONFLICT, "Already checked in today.");
        }
        account.checkedIn = today;
        addCoins(account, data.rewards.checkin, "checkin");
        return Body.ok().put("coin", coin(account.coins, data.rewards.checkin));
    }

    private Body coinRecords(Account account, JsonObject request) {
        int page = Math.max(1, number(request, "page", 1));
        int limit = Math.max(1, number(request, "limit", 30));
        List<Map<String, Object>> coins = new ArrayList<>();
        for (int i = account.records.size() - 1 - (page - 1) * limit; i >= 0 && coins.size() < limit; i--) {
            coins.add(account.records.get(i));
        }
        return Body.ok().put("coins", coins);
    }

    private Body exchange(Account account, JsonObject request) {
        PlanDef plan = plan(text(request, "id"));
        if (plan == null) {
            return Body.error(NOT_FOUND, "No such plan.");
        }
        int price = plan.discount != null && plan.discount != 0 ? plan.discount : plan.price;
        if (account.coins < price) {
            return Body.error(NO_COINS, "Not enough coins.");
        }
        addCoins(account, -price, "exchange");
        givePlan(account, plan);
        return Body.ok().put("plan", subscription(account.plan));
    }

    // ExchangeActivity's submit: a 15-character code, good once, gives coins or a plan.
    private Body redeem(Account account, JsonObject request) {
        String given = text(request, "code");
        CodeDef code = null;
        for (CodeDef c : data.codes) {
            if (c.code.equals(given)) {
                code = c;
            }
        }
        if (code == null) {
            return Body.error(NOT_FOUND, "This code is not valid.");
        }
        if (!usedCodes.add(code.code)) {
            return Body.error(CONFLICT, "This code has already been used.");
        }
        if (code.coins != null) {
            addCoins(account, code.coins, "redeem");
        }
        if (code.plan != null) {
            givePlan(account, plan(code.plan));
        }
        return Body.ok().put("coin", coin(account.coins, code.coins));
    }

    private Body planList() {
        List<Map<String, Object>> plans = new ArrayList<>();
        for (PlanDef plan : data.plans) {
            plans.add(planJson(plan));
        }
        return Body.ok().put("plans", plans);
    }

    private Body adTimes(JsonObject request, ZoneId zone) {
        String token = text(request, "token");
        Account account = token != null ? accountsByToken.get(token) : accountsByEmail.get(text(request, "email"));
        if (account == null) {
            return Body.error(SIGNED_OUT, "Please sign in.");
        }
        account.zone = zone;
        int left = adsLeft(account, LocalDate.now(clock.withZone(zone)));
        if (left == 0) {
            return Body.error(AD_NONE_LEFT, "No free coins left today.");
        }
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("times", left);
        ad.put("amount", left);
        return Body.ok().put("ad", ad);
    }

    private int adsLeft(Account account, LocalDate today) {
        if (!today.equals(account.adDay)) {
            account.adDay = today;
            account.adViews = 0;
        }
        return Math.max(0, data.rewards.adTimesPerDay - account.adViews);
    }

    /**
     * AdMob's server-side verification callback for the rewarded ad: user_id is the uid the app
     * sets; each transaction pays once, within the day's free ads. Returns the HTTP status.
     */
    synchronized int reward(String userId, String transactionId) {
        Account account = null;
        for (Account a : accountsByEmail.values()) {
            if (a.uid.equals(userId)) {
                account = a;
            }
        }
        if (account == null || transactionId == null) {
            return 400;
        }
        if (rewardedTransactions.add(transactionId) && adsLeft(account, LocalDate.now(clock.withZone(account.zone))) > 0) {
            account.adViews++;
            addCoins(account, data.rewards.ad, "ad");
        }
        return 200;
    }

    private Body deviceList(Account account) {
        List<Map<String, Object>> devices = new ArrayList<>();
        for (Device device : account.devices) {
            devices.add(device.json());
        }
        return Body.ok().put("devices", devices);
    }

    private Body deviceDestroy(Account account, JsonObject request) {
        String id = text(request, "id");
        if (!account.devices.removeIf(d -> d.id.equals(id))) {
            return Body.error(NOT_FOUND, "No such device.");
        }
        return Body.ok();
    }

    private Body nodeList() {
        Map<String, List<Map<String, Object>>> byCountry = new LinkedHashMap<>();
        for (NodeDef node : data.nodes) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("ip4", node.ip4);
            json.put("country", node.country);
            json.put("location", node.location);
            json.put("features", node.features);
            byCountry.computeIfAbsent(node.country, c -> new ArrayList<>()).add(json);
        }
        List<Map<String, Object>> countryNodes = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> entry : byCountry.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("country", entry.getKey());
            group.put("nodes", entry.getValue());
            countryNodes.add(group);
        }
        return Body.ok().put("countryNodes", countryNodes);
    }

    private Body proxyConfig(Account account, JsonObject request) {
        NodeDef node = null;
        for (NodeDef n : data.nodes) {
            if (n.ip4.equals(text(request, "id"))) {
                node = n;
            }
        }
        if (node == null) {
            return Body.error(NOT_FOUND, "No such node.");
        }
        Subscription plan = account.plan;
        if (plan == null) {
            return Body.error(PLAN_EMPTY, "You have no plan yet.");
        }
        if (!plan.expiresAt.isAfter(now())) {
            return Body.error(PLAN_EXPIRED, "Your plan has expired.");
        }
        if (plan.exceeded()) {
            return Body.error(PLAN_EXCEEDED, "Your plan's traffic is used up.");
        }
        JsonObject deviceJson = request.has("device") && request.get("device").isJsonObject() ? request.getAsJsonObject("device") : new JsonObject();
        String uniqueId = text(deviceJson, "uniqueId");
        if (uniqueId == null) {
            return Body.error(BAD_REQUEST, "The device is missing.");
        }
        int limit = plan.def.payload.devices;
        if (account.devices.size() > limit) {
            return Body.error(DEVICES_OVER_LIMIT, "Your plan allows " + limit + " devices; remove some.");
        }
        Device device = null;
        for (Device d : account.devices) {
            if (d.uniqueId.equals(uniqueId)) {
                device = d;
            }
        }
        if (device == null) {
            if (account.devices.size() == limit) {
                return Body.error(DEVICE_LIMIT, "All " + limit + " devices of your plan are in use; remove one.");
            }
            device = new Device();
            device.id = String.valueOf(nextDeviceId++);
            device.uniqueId = uniqueId;
            device.createdAt = now();
            account.devices.add(device);
        }
        device.abi = text(deviceJson, "abi");
        device.model = text(deviceJson, "model");
        device.brand = text(deviceJson, "brand");
        device.platform = text(deviceJson, "platform");
        device.manufacturer = text(deviceJson, "manufacturer");
        device.updatedAt = now();
        Map<String, Object> xray = new LinkedHashMap<>();
        xray.put("path", node.path);
        xray.put("email", account.email);
        xray.put("domain", node.domain);
        xray.put("network", orDefault(text(request, "network"), "websocket"));
        xray.put("password", account.proxyPassword);
        xray.put("protocol", orDefault(text(request, "protocol"), "vless"));
        Map<String, Object> proxy = new LinkedHashMap<>();
        proxy.put("xray", xray);
        return Body.ok().put("proxy", proxy);
    }

    private Body inviteRecord(Account account) {
        List<Map<String, Object>> friends = new ArrayList<>();
        for (Account friend : account.friends) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", friend.id);
            user.put("account", friend.email);
            user.put("createdAt", ISO.format(friend.createdAt));
            friends.add(user);
        }
        return Body.ok().put("friends", friends);
    }

    private Body notices() {
        return Body.ok().put("notices", data.notices);
    }

    // The app sends its version as "version"; an older or missing one gets the upgrade.
    private Body upgrade(JsonObject request) {
        String version = text(request, "version");
        if (version != null && compareVersions(version, data.upgrade.version) >= 0) {
            return Body.ok();
        }
        Map<String, Object> upgrade = new LinkedHashMap<>();
        upgrade.put("version", data.upgrade.version);
        upgrade.put("message", data.upgrade.message);
        // A url starting with "/" is on this server.
        String url = data.upgrade.url;
        upgrade.put("url", url.startsWith("/") ? baseUrl + url.substring(1) : url);
        return Body.ok().put("upgrade", upgrade);
    }

    UpgradeDef latest() {
        return data.upgrade;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? parse(x[i]) : 0, v = i < y.length ? parse(y[i]) : 0;
            if (u != v) {
                return Integer.compare(u, v);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void givePlan(Account account, PlanDef plan) {
        Subscription current = account.plan;
        Subscription next = new Subscription();
        next.def = plan;
        // The same plan, still running, is extended; anything else starts afresh.
        boolean extend = current != null && current.def == plan && current.expiresAt.isAfter(now());
        ZonedDateTime start = (extend ? current.expiresAt : now()).atZone(ZoneOffset.UTC);
        int value = plan.payload.time.value;
        next.expiresAt = ("month".equals(plan.payload.time.unit) ? start.plusMonths(value) : start.plusDays(value)).toInstant();
        if (extend) {
            next.uplink = current.uplink;
            next.downlink = current.downlink;
        }
        account.plan = next;
    }

    private Map<String, Object> subscription(Subscription plan) {
        if (plan == null) {
            return null;
        }
        Map<String, Object> json = planJson(plan.def);
        Map<String, Object> usage = new LinkedHashMap<>();
        usage.put("uplink", plan.uplink);
        usage.put("downlink", plan.downlink);
        json.put("usage", usage);
        json.put("exceed", plan.exceeded());
        json.put("expired", !plan.expiresAt.isAfter(now()));
        json.put("expiredAt", ISO.format(plan.expiresAt));
        return json;
    }

    private Map<String, Object> planJson(PlanDef plan) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", plan.id);
        json.put("name", plan.name);
        json.put("price", plan.price);
        json.put("discount", plan.discount);
        json.put("payload", plan.payload);
        return json;
    }

    private PlanDef plan(String id) {
        for (PlanDef plan : data.plans) {
            if (plan.id.equals(id)) {
                return plan;
            }
        }
        return null;
    }

    private void addCoins(Account account, int amount, String reason) {
        account.coins += amount;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("amount", amount);
        record.put("reason", reason);
        record.put("createdAt", ISO.format(now()));
        account.records.add(record);
    }

    private static Map<String, Object> coin(int total, Integer amount) {
        Map<String, Object> coin = new LinkedHashMap<>();
        coin.put("total", total);
        coin.put("amount", amount);
        return coin;
    }

    private String newFcode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        return code.toString();
    }

    private Instant now() {
        return clock.instant();
    }

    private static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    private static String text(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    private static int number(JsonObject json, String name, int fallback) {
        JsonElement element = json.get(name);
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber() ? element.getAsInt() : fallback;
    }

    private static String sha256(String text) {
        return AppServer.sha256(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The reply envelope. */
    static final class Body {
        final Integer code;
        final String message;
        Map<String, Object> data;

        private Body(int code, String message) {
            this.code = code;
            this.message = message;
        }

        static Body ok() {
            return new Body(OK, "OK");
        }

        static Body error(int code, String message) {
            return new Body(code, message);
        }

        Body put(String key, Object value) {
            if (data == null) {
                data = new LinkedHashMap<>();
            }
            data.put(key, value);
            return this;
        }
    }

    private static final class Account {
        // id is the account's F-code: the profile shows it, invite records list it, register takes it.
        String id, uid, email, passwordHash, proxyPassword;
        Instant createdAt;
        int coins;
        final List<Map<String, Object>> records = new ArrayList<>();
        Subscription plan;
        final List<Device> devices = new ArrayList<>();
        final List<Account> friends = new ArrayList<>();
        LocalDate checkedIn, adDay;
        int adViews;
        // The time zone of the account's last call (its Time-Zone header): days are counted there.
        ZoneId zone = ZoneOffset.UTC;
    }

    private static final class Subscription {
        PlanDef def;
        Instant expiresAt;
        long uplink, downlink;

        boolean exceeded() {
            Unit traffic = def.payload.traffic;
            long limit = (long) traffic.value * 1024 * 1024 * ("GB".equals(traffic.unit) ? 1024 : 1);
            return uplink + downlink >= limit;
        }
    }

    private static final class Device {
        String id, uniqueId, abi, model, brand, platform, manufacturer;
        Instant createdAt, updatedAt;

        Map<String, Object> json() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", id);
            json.put("abi", abi);
            json.put("model", model);
            json.put("brand", brand);
            json.put("uniqueId", uniqueId);
            json.put("platform", platform);
            json.put("manufacturer", manufacturer);
            json.put("createdAt", ISO.format(createdAt));
            json.put("updatedAt", ISO.format(updatedAt));
            return json;
        }
    }

    private static final class Captcha {
        final String code;
        final Instant createdAt;

        Captcha(String code, Instant createdAt) {
            this.code = code;
            this.createdAt = createdAt;
        }
    }

    // data.json
    private static final class DataFile {
        Rewards rewards;
        List<PlanDef> plans;
        List<NodeDef> nodes;
        List<Map<String, Object>> notices;
        UpgradeDef upgrade;
        List<CodeDef> codes;
    }

    private static final class Rewards {
        int checkin, ad, adTimesPerDay, invite;
    }

    private static final class PlanDef {
        String id, name;
        Integer price, discount;
        Payload payload;
    }

    private static final class Payload {
        Unit time;
        int devices;
        Unit traffic, bandwidth;
    }

    private static final class Unit {
        String unit;
        int value;
    }

    private static final class NodeDef {
        String ip4, country, location, features, domain, path;
    }

    static final class UpgradeDef {
        String version, message, url;
    }

    private static final class CodeDef {
        String code, plan;
        Integer coins;
    }
}
