/*
 * Stand-in for the app's backend: a small in-memory HTTP server on the loopback address only.
 * It routes on the last path segment (compared with URLManager.getEndPoint(type)), reads the
 * `data`, `d_info` and `token` values the way CallManager writes them (first 16 characters are the
 * key for Security), and answers key16 + Security.encData(json, key16). Users, balances,
 * transactions, redeem requests, referrals, comments and reports live in memory; the content
 * (settings, languages, news, offers, tasks, redeem options, notifications, gift amounts) comes
 * from backend-data.json beside this class.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telvelin.app.service.Security;
import com.telvelin.app.service.URLManager;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class StubBackendServer {

    private static final int[] TYPES = {1000, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010,
            1011, 1013, 1015, 1016, 10017, 1018, 1019, 1020, 1021, 1022, 1023, 1024};
    private static final int PAGE_SIZE = 30;
    private static final String TEAM_INCOME = "Team Income";

    private static class User {
        String id, socialId, token, name, email, phone = "";
        User referrer;
        boolean signedUp, active;
        int balance, teamIncome;
        List<JsonObject> transactions = new ArrayList<>();
        List<JsonObject> redeems = new ArrayList<>();
        Set<String> rewardedPackages = new HashSet<>();
    }

    private final HttpServer server;
    private final JsonObject content;
    private final Map<String, Integer> types = new HashMap<>();
    private final Map<String, User> bySocialId = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byId = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Random random = new Random();

    private StubBackendServer(int port) throws IOException {
        content = new JsonParser().parse(new InputStreamReader(
                StubBackendServer.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (int type : TYPES) {
            types.put(URLManager.getEndPoint(type), type);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static StubBackendServer start(int port) throws IOException {
        return new StubBackendServer(port);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized int balanceOf(String userId) {
        User user = byId.get(userId);
        return user == null ? 0 : user.balance;
    }

    public static void main(String[] args) throws IOException {
        StubBackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.getBaseUrl());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body = "";
        try {
            String path = exchange.getRequestURI().getPath();
            Integer type = types.get(path.substring(path.lastIndexOf('/') + 1));
            if (type == null) {
                status = 404;
            } else {
                Map<String, String> form = new HashMap<>();
                String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
                Map<String, String> params = new HashMap<>();
                String data = open(form.get("data"));
                for (String pair : (data == null ? "" : data).split("\\|\\|")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
                JsonObject json;
                if (type == 1000) {
                    json = login(params);
                } else {
                    User user = byToken.get(open(exchange.getRequestHeaders().getFirst("token")));
                    // Settings are asked for on every start, before log-in too.
                    json = user == null && type != 1002 ? status(type == 1023, 2, "Session expired, please login again") : answer(type, user, params);
                }
                String key = Security.getRandomData();
                body = key + Security.encData(json.toString(), key);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // A value written by CallManager: 16 key characters, then Security.encData(plain, key).
    private static String open(String value) {
        try {
            return Security.decData(value.substring(16), value.substring(0, 16));
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject status(boolean intCode, int code, String message) {
        JsonObject status = new JsonObject();
        if (intCode) {
            status.addProperty("code", code);
        } else {
            status.addProperty("code", String.valueOf(code));
        }
        status.addProperty("message", message);
        JsonObject json = new JsonObject();
        json.add("status", status);
        return json;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject json = status(false, 1, "Success");
        json.add("data", data);
        return json;
    }

    private static String now(long minusMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - minusMillis));
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }

    private JsonObject login(Map<String, String> params) {
        if (params.getOrDefault("recaptacha", "").isEmpty() || params.getOrDefault("social_id", "").isEmpty()) {
            return status(true, 0, "Verification failed, please try again");
        }
        User user = bySocialId.get(params.get("social_id"));
        if (user == null) {
            user = new User();
            user.id = String.valueOf(100001 + byId.size());
            user.socialId = params.get("social_id");
            user.name = params.getOrDefault("name", "");
            user.email = params.getOrDefault("email", "");
            bySocialId.put(user.socialId, user);
            byId.put(user.id, user);
        }
        byToken.remove(user.token);
        user.token = Security.getRandomData() + Security.getRandomData();
        byToken.put(user.token, user);
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("name", user.name);
        data.addProperty("email", user.email);
        data.addProperty("token", user.token);
        data.addProperty("is_singup", user.signedUp ? 0 : 1);
        data.addProperty("is_active", user.active ? "1" : "0");
        JsonObject json = status(true, 1, "Success");
        json.add("data", data);
        return json;
    }

    private JsonObject answer(int type, User user, Map<String, String> params) {
        switch (type) {
            case 1001:
                String code = params.getOrDefault("code", "");
                User referrer = byId.get(code);
                if (!code.isEmpty() && (referrer == null || referrer == user)) {
                    return status(false, 0, "Invalid referral code");
                }
                if (referrer != null) {
                    user.referrer = referrer;
                }
                user.name = params.getOrDefault("name", user.name);
                user.phone = params.getOrDefault("phone", "");
                user.signedUp = true;
                return status(false, 1, "Profile completed");
            case 1002:
                JsonObject settings = content.getAsJsonObject("settings").deepCopy();
                if (user != null) {
                    settings.addProperty("share_message", settings.get("share_message").getAsString() + " Code: " + user.id);
                }
                return ok(settings);
            case 1003:
                JsonObject balance = new JsonObject();
                balance.addProperty("balance", String.valueOf(user.balance));
                return ok(balance);
            case 1004:
                return ok(content.get("offers"));
            case 1005:
                return addCoins(user, params.get("title"), number(params.get("amount")));
            case 1006:
                return ok(page(user.transactions, params.get("page")));
            case 1007:
                return ok(page(user.redeems, params.get("page")));
            case 1008:
                int coins = number(params.get("amount"));
                if (coins <= 0 || coins > user.balance) {
                    return status(false, 0, "You do not have enough coins for this redeem");
                }
                user.balance -= coins;
                JsonObject redeem = new JsonObject();
                redeem.addProperty("amount", String.valueOf(coins));
                redeem.addProperty("created_date", now(0));
                redeem.addProperty("detail", params.getOrDefault("detail", ""));
                redeem.addProperty("method", params.getOrDefault("method", ""));
                redeem.addProperty("status", "0");
                user.redeems.add(redeem);
                return status(false, 1, "Your redeem request has been submitted");
            case 1009:
                return ok(content.get("notifications"));
            case 1010:
                return ok(content.get("redeem_options"));
            case 1011:
                JsonElement amounts = content.getAsJsonObject("redeem_amounts").get(params.getOrDefault("type", ""));
                return amounts == null ? status(false, 0, "Unknown redeem option") : ok(amounts);
            case 1013:
                int level = number(params.get("level"));
                if (level < 1 || level > 4) {
                    return status(false, 0, "Unknown level");
                }
                JsonArray members = new JsonArray();
                for (User member : team(user).get(level - 1)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", member.name);
                    row.addProperty("phone", member.phone);
                    row.addProperty("isactive", member.active ? "1" : "0");
                    members.add(row);
                }
                return ok(members);
            case 1015:
                return ok(content.get("activation_tasks"));
            case 1016:
                user.active = true;
                return status(false, 1, "Your account is active");
            case 10017:
                return ok(network(user));
            case 1018:
                return ok(content.get("team_tasks"));
            case 1019:
                JsonArray gifts = content.getAsJsonArray("gift_amounts");
                JsonObject gift = new JsonObject();
                gift.add("amount", gifts.get(random.nextInt(gifts.size())));
                return ok(gift);
            case 1020:
                JsonArray list = new JsonArray();
                List<JsonObject> posted = comments.getOrDefault(params.get("id"), new ArrayList<>());
                for (int i = posted.size() - 1; i >= 0; i--) {
                    list.add(posted.get(i));
                }
                return ok(list);
            case 1021:
                JsonObject comment = new JsonObject();
                comment.addProperty("name", user.name);
                comment.addProperty("comment", params.getOrDefault("comment", ""));
                comment.addProperty("created_date", now(0));
                comments.computeIfAbsent(params.get("id"), k -> new ArrayList<>()).add(comment);
                return status(false, 1, "Comment posted");
            case 1022:
                JsonArray news = new JsonArray();
                String language = params.getOrDefault("language", "");
                if (language.isEmpty()) {
                    language = content.getAsJsonArray("languages").get(0).getAsJsonObject().get("code").getAsString();
                }
                for (JsonElement element : content.getAsJsonArray("news")) {
                    JsonObject item = element.getAsJsonObject().deepCopy();
                    if (item.remove("language").getAsString().equals(language)
                            && item.get("category").getAsString().equals(params.get("category"))) {
                        long hours = item.remove("hours_ago").getAsLong();
                        item.addProperty("publish_date", now(hours * 3600000L));
                        item.addProperty("comments", String.valueOf(comments.getOrDefault(item.get("id").getAsString(), new ArrayList<>()).size()));
                        news.add(item);
                    }
                }
                return ok(news);
            case 1023:
                JsonObject languages = status(true, 1, "Success");
                languages.add("data", content.get("languages"));
                return languages;
            case 1024:
                JsonObject report = new JsonObject();
                report.addProperty("user_id", user.id);
                report.addProperty("id", params.get("id"));
                report.addProperty("comment", params.get("comment"));
                report.addProperty("email", params.get("email"));
                reports.add(report);
                return status(false, 1, "Thank you, your report has been sent");
            default:
                return status(false, 0, "Not available");
        }
    }

    private JsonObject addCoins(User user, String title, int amount) {
        if (amount <= 0) {
            return status(false, 0, "Invalid amount");
        }
        for (JsonElement offer : content.getAsJsonArray("offers")) {
            String pkg = offer.getAsJsonObject().get("package").getAsString();
            if (!pkg.isEmpty() && pkg.equals(title)) {
                if (!user.rewardedPackages.add(pkg)) {
                    return status(false, 0, "Already rewarded for this app");
                }
                title = offer.getAsJsonObject().get("name").getAsString();
            }
        }
        if (TEAM_INCOME.equals(title)) {
            if (amount > teamIncomeAvailable(user)) {
                return status(false, 0, "No team income available");
            }
            user.teamIncome += amount;
        }
        user.balance += amount;
        JsonObject transaction = new JsonObject();
        transaction.addProperty("amount", String.valueOf(amount));
        transaction.addProperty("created_date", now(0));
        transaction.addProperty("title", title);
        user.transactions.add(transaction);
        return status(false, 1, amount + " Coins added to your wallet");
    }

    private static JsonArray page(List<JsonObject> rows, String page) {
        JsonArray out = new JsonArray();
        int start = Math.max(number(page), 0) * PAGE_SIZE;
        for (int i = start; i < rows.size() && i < start + PAGE_SIZE; i++) {
            out.add(rows.get(rows.size() - 1 - i));
        }
        return out;
    }

    // Levels 1..4 of the referral tree below the user.
    private List<List<User>> team(User user) {
        List<List<User>> levels = new ArrayList<>();
        List<User> above = new ArrayList<>();
        above.add(user);
        for (int level = 0; level < 4; level++) {
            List<User> members = new ArrayList<>();
            for (User other : byId.values()) {
                if (above.contains(other.referrer)) {
                    members.add(other);
                }
            }
            levels.add(members);
            above = members;
        }
        return levels;
    }

    private static int activeCount(List<User> users) {
        int count = 0;
        for (User member : users) {
            if (member.active) {
                count++;
            }
        }
        return count;
    }

    // Team income earned by active level 1 members, less what was already added to the wallet.
    private int teamIncomeAvailable(User user) {
        int earned = activeCount(team(user).get(0)) * content.get("team_income_per_member").getAsInt();
        return Math.max(earned - user.teamIncome, 0);
    }

    private JsonObject network(User user) {
        JsonArray network = new JsonArray();
        int totalActive = 0, totalTeam = 0;
        List<List<User>> levels = team(user);
        for (int i = 0; i < levels.size(); i++) {
            int active = activeCount(levels.get(i));
            JsonObject row = new JsonObject();
            row.addProperty("level", String.valueOf(i + 1));
            row.addProperty("active", String.valueOf(active));
            row.addProperty("total", String.valueOf(levels.get(i).size()));
            row.addProperty("earning", String.valueOf(i == 0 ? user.teamIncome : 0));
            network.add(row);
            totalActive += active;
            totalTeam += levels.get(i).size();
        }
        JsonObject data = new JsonObject();
        data.add("network", network);
        data.addProperty("yesterday_income", String.valueOf(teamIncomeAvailable(user)));
        data.addProperty("total_earning", String.valueOf(user.teamIncome));
        data.addProperty("totalActive", String.valueOf(totalActive));
        data.addProperty("totalTeam", String.valueOf(totalTeam));
        return data;
    }
}
