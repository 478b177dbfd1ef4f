package com.galrarel.lovecamer.backend;

import com.galrarel.lovecamer.utils.sin.Des3;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * takes the app's envelope and answers every path the app calls, from data files of its own.
 * The app is pointed at it with SharedUtil.putString("BASE_SERVER_URL", url()), and, for the IP
 * look-up and the weather (two outside services, answered here too), "IP_SERVER_URL" and
 * "TIANQI_SERVER_URL" likewise.
 *
 * Envelope: POST form jiaMi=2&parm=Des3(JSON); reply {"parm":"Des3(reply JSON)"}, the reply JSON
 * being {"code":int,"msg":String[,"info":...]}. Paths are taken as the app sends them
 * (BASE_SERVER_URL ends in "/" and the paths begin with "/": repeated slashes count as one).
 *
 * Data: the seed files of stubs/backend (settings.json, goods.json, blacklist.json, words.txt,
 * weather.json; -Dbackend.seed) are copied at start into the data dir (second argument,
 * -Dbackend.data, default target/backend-data), and every request reads them there. Recorded
 * there: users.json, tokens.json, orders.json, suggestions.json, log.jsonl and the uploaded
 * objects under oss/.
 *
 * Paths (params -> reply):
 *  /Apis/Run/getShuijinSet {joinType} -> info.mfNum, the free-use quota
 *  /Newtool/Onoff/getOnAbStatus {joinType,version,downloadSource} -> info {quanju,C300,C301}
 *  /Publicapi/User/getAdidData {joinType} -> info [{qudao,kaipingId,jiliId,chapingId}]
 *  /Publicapi/User/getAdsetData70 {joinType,qudao} -> info {sumLimitNum,dayLimit,getHuiyuan}
 *  /Publicapi/Ad/getAd_H_b {phoneValue,ipValue,shebeiNoValue,oaidValue} -> hcode (1 = blacklist
 *      on), bcode (0 = one of the values is listed in blacklist.json, else 1)
 *  /Newtool/Wtypro/obtainUserInfo, /Newtool/Wtypro/obtainUserInfo235 {userToken,joinType[,jwtType]}
 *      -> info {id,nickname,headTmg,phone (Base64),vtype,regTime,dueTime,testing,invitationUrl};
 *      an unknown or expired token answers -2 when jwtType is "phone", else -1
 *  /Weituyun/Salewxcode/getkefuWx {joinType} -> info.fenxiang {fenxiangUrl,hwfenxiangUrl,...}
 *  /Apis/Aihuihua/checkMingganCi {userToken,words,isXuyao} -> mingganWord (the listed words found
 *      in words, comma-separated, "" when clean), isMinggan; logged
 *  /Publicapi/Goods/getGoosInfoNologin {appStore,joinType} -> info: the rows of goods.json
 *  /Publicapi/Payzfb/createOrder, /Publicapi/Payada/createOrder, /Publicapi/Paywx/createOrder
 *      {userToken,goodsId,joinType,total_amount,dayNum}: records an unpaid order and answers
 *      orderString (Alipay) / info as a JSON string with expend.qrcode_url / info {errorMsg
 *      "success",responseData.app_response {appid,partnerid,prepayid,noncestr,timestamp,sign}};
 *      nothing here ever marks an order paid or grants membership
 *  /Publicapi/User/addUserShiyong {userToken} -> code 0 and settings' trialMsg; grants nothing
 *  /Newtool/User/addSuggestions {userToken,content,resourceUrl1} -> recorded in suggestions.json
 *  /Apis/Suiyin/addSuiyinlog {userToken,type[,content]} -> logged
 * Paths for server resolution, the one-key login, the app-open log and the image upload:
 *  GET /ping -> 200 "pong" (server resolution: Yunminselecor pings BASE_SERVER_URL + "ping")
 *  /Newtool/User/oneKeyLogin {accessToken (the number-auth token),joinType} -> the carrier's number
 *      for the token is settings' carrierPhone; its user is created on first login;
 *      info {userToken,id,phone (Base64)}; code 0 with an empty accessToken
 *  /Newtool/User/addOpenApp {userToken,joinType,event,...} -> logged (LoginActivity.addOpenAPP)
 *  PUT /bucket/key (the OSS SDK, path style when its endpoint is an IP such as 127.0.0.1) -> stores
 *      the bytes, 200 with ETag "MD5"; GET /bucket/key answers them. The JDK server writes the
 *      header as "Etag", which the SDK looks up case-sensitively: its PutObjectResult's ETag is null.
 * Paths of the outside services (WelcomeActivity's getip, gettq and gettqnew):
 *  GET /ip -> {"origin":"<the caller's address as this server sees it>"}
 *  GET /tianqi/index?key=&type=&city= -> {"code":200,"msg":"success","result":{"weather","real"}}, the
 *      city's entry in weather.json (a city name or an address that /ip answered; the key is taken
 *      as it comes); an unlisted city answers code 250 with a msg
 */
public class BackendServer implements HttpHandler {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Path data;

    private BackendServer(HttpServer server, Path data) {
        this.server = server;
        this.data = data;
    }

    /**
     * Starts on 127.0.0.1:port (0 = a free port). Tests: start(0, dir), then
     * SharedUtil.putString("BASE_SERVER_URL", url()), and stop() when done.
     */
    public static BackendServer start(int port, File dataDir) throws IOException {
        Path data = dataDir.toPath();
        Files.createDirectories(data.resolve("oss"));
        try (DirectoryStream<Path> seed = Files.newDirectoryStream(Paths.get(System.getProperty("backend.seed", "stubs/backend")))) {
            for (Path file : seed) {
                Files.copy(file, data.resolve(file.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(server, data);
        server.createContext("/", backend);
        server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Arguments: [port [data dir]]; prints the URL it listens on.
     */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "0"));
        String dir = args.length > 1 ? args[1] : System.getProperty("backend.data", "target/backend-data");
        System.out.println(start(port, new File(dir)).url());
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        // toString keeps the path as sent: "//Apis/..." would otherwise parse as an authority
        String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/");
        try {
            synchronized (this) {
                switch (ex.getRequestMethod()) {
                    case "POST":
                        envelope(ex, path);
                        break;
                    case "PUT":
                        putObject(ex, path);
                        break;
                    case "GET":
                        getObject(ex, path);
                        break;
                    default:
                        send(ex, HttpURLConnection.HTTP_BAD_METHOD, null, new byte[0]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private void envelope(HttpExchange ex, String path) throws Exception {
        Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), UTF_8));
        JsonObject in = JsonParser.parseString(Des3.des3DecodeCBC(form.get("parm"))).getAsJsonObject();
        JsonObject out = answer(path, in);
        if (out == null) {
            send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", ("no such path " + path).getBytes(UTF_8));
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("parm", Des3.des3EncodeCBC(out.toString()));
        send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
    }

    private static Map<String, String> form(String fields) {
        Map<String, String> form = new HashMap<>();
        for (String field : fields.split("&")) {
            String[] kv = field.split("=", 2);
            form.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return form;
    }

    private JsonObject answer(String path, JsonObject in) throws Exception {
        JsonObject settings = read("settings.json", null).getAsJsonObject();
        switch (path) {
            case "/Apis/Run/getShuijinSet": {
                JsonObject info = new JsonObject();
                info.add("mfNum", settings.get("mfNum"));
                return reply(1, "获取成功", info);
            }
            case "/Newtool/Onoff/getOnAbStatus":
                return reply(1, "获取成功", settings.get("abStatus"));
            case "/Publicapi/User/getAdidData":
                return reply(1, "获取成功", settings.get("adids"));
            case "/Publicapi/User/getAdsetData70":
                return reply(1, "获取成功", settings.get("adset"));
            case "/Publicapi/Ad/getAd_H_b": {
                JsonObject list = read("blacklist.json", null).getAsJsonObject();
                boolean listed = listed(list, "phones", str(in, "phoneValue")) || listed(list, "ips", str(in, "ipValue"))
                        || listed(list, "devices", str(in, "shebeiNoValue")) || listed(list, "oaids", str(in, "oaidValue"));
                JsonObject r = reply(1, "获取成功", null);
                r.addProperty("hcode", list.get("enabled").getAsBoolean() ? 1 : 0);
                r.addProperty("bcode", listed ? 0 : 1);
                return r;
            }
            case "/Newtool/Wtypro/obtainUserInfo":
            case "/Newtool/Wtypro/obtainUserInfo235": {
                JsonObject user = user(in);
                if (user == null) {
                    return reply("phone".equals(str(in, "jwtType")) ? -2 : -1, "登录已失效，请重新登录", null);
                }
                JsonObject info = user.deepCopy();
                info.addProperty("phone", base64(user.get("phone").getAsString()));
                info.add("invitationUrl", settings.getAsJsonObject("fenxiang").get("fenxiangUrl"));
                return reply(1, "获取成功", info);
            }
            case "/Weituyun/Salewxcode/getkefuWx": {
                JsonObject info = new JsonObject();
                info.add("fenxiang", settings.get("fenxiang"));
                return reply(1, "获取成功", info);
            }
            case "/Apis/Aihuihua/checkMingganCi": {
                String words = str(in, "words").toLowerCase();
                List<String> found = new ArrayList<>();
                for (String line : Files.readAllLines(data.resolve("words.txt"), UTF_8)) {
                    String word = line.trim().toLowerCase();
                    if (!word.isEmpty() && words.contains(word) && !found.contains(word)) {
                        found.add(word);
                    }
                }
                log(path, in);
                JsonObject r = reply(1, found.isEmpty() ? "检测通过" : "含有敏感词", null);
                r.addProperty("isMinggan", found.isEmpty() ? "否" : "是");
                r.addProperty("mingganWord", String.join(",", found));
                return r;
            }
            case "/Publicapi/Goods/getGoosInfoNologin":
                return reply(1, "获取成功", read("goods.json", null));
            case "/Publicapi/Payzfb/createOrder":
                return order(in, "zfb", settings.getAsJsonObject("pay"));
            case "/Publicapi/Payada/createOrder":
                return order(in, "hfzfb", settings.getAsJsonObject("pay"));
            case "/Publicapi/Paywx/createOrder":
                return order(in, "wx", settings.getAsJsonObject("pay"));
            case "/Publicapi/User/addUserShiyong":
                log(path, in);
                return user(in) == null ? reply(-1, "请先登录", null) : reply(0, settings.get("trialMsg").getAsString(), null);
            case "/Newtool/User/addSuggestions": {
                JsonObject user = user(in);
                JsonArray list = read("suggestions.json", new JsonArray()).getAsJsonArray();
                JsonObject s = new JsonObject();
                s.addProperty("id", list.size() + 1);
                s.addProperty("userId", user == null ? "" : user.get("id").getAsString());
                s.addProperty("content", str(in, "content"));
                s.addProperty("resourceUrl1", str(in, "resourceUrl1"));
                s.addProperty("time", now(0));
                list.add(s);
                write("suggestions.json", list);
                return reply(1, "提交成功", null);
            }
            case "/Apis/Suiyin/addSuiyinlog":
            case "/Newtool/User/addOpenApp":
                log(path, in);
                return reply(1, "记录成功", null);
            case "/Newtool/User/oneKeyLogin":
                return login(in, settings);
            default:
                return null;
        }
    }

    /**
     * The number-auth token stands for this device's line, settings' carrierPhone: its user is
     * found or created (not a member: dueTime = regTime), and a new user token is handed out.
     */
    private JsonObject login(JsonObject in, JsonObject settings) throws IOException {
        if (str(in, "accessToken").isEmpty()) {
            return reply(0, "登录凭证为空，请重新登录", null);
        }
        String phone = settings.get("carrierPhone").getAsString();
        JsonArray users = read("users.json", new JsonArray()).getAsJsonArray();
        JsonObject user = null;
        for (JsonElement u : users) {
            if (u.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                user = u.getAsJsonObject();
            }
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(users.size() + 1));
            user.addProperty("phone", phone);
            user.addProperty("nickname", "普通用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.addProperty("headTmg", "");
            user.addProperty("vtype", 0);
            user.addProperty("regTime", now(0));
            user.addProperty("dueTime", now(0));
            user.addProperty("testing", "0");
            users.add(user);
            write("users.json", users);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject tokens = read("tokens.json", new JsonObject()).getAsJsonObject();
        JsonObject entry = new JsonObject();
        entry.add("userId", user.get("id"));
        entry.addProperty("expires", now(settings.get("tokenDays").getAsLong() * 86400000L));
        tokens.add(token, entry);
        write("tokens.json", tokens);
        JsonObject info = new JsonObject();
        info.addProperty("userToken", token);
        info.add("id", user.get("id"));
        info.addProperty("phone", base64(phone));
        return reply(1, "登录成功", info);
    }

    /**
     * Records the order unpaid and answers what the pay channel's SDK or app is handed.
     */
    private JsonObject order(JsonObject in, String payType, JsonObject pay) throws Exception {
        JsonObject user = user(in);
        JsonObject goods = null;
        for (JsonElement g : read("goods.json", null).getAsJsonArray()) {
            JsonObject row = g.getAsJsonObject();
            if (row.get("id").getAsString().equals(str(in, "goodsId")) && row.get("payType").getAsString().equals(payType)) {
                goods = row;
            }
        }
        String fail = user == null ? "请先登录" : goods == null ? "商品不存在" : !sameAmount(goods.get("price").getAsString(), str(in, "total_amount")) ? "商品价格有误" : null;
        if (fail != null) {
            JsonObject info = new JsonObject();
            info.addProperty("errorMsg", fail);
            return reply(0, fail, "wx".equals(payType) ? info : null);
        }
        JsonArray orders = read("orders.json", new JsonArray()).getAsJsonArray();
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.add("userId", user.get("id"));
        order.add("goodsId", goods.get("id"));
        order.add("goodsName", goods.get("goodsName"));
        order.addProperty("payType", payType);
        order.add("amount", goods.get("price"));
        order.addProperty("dayNum", str(in, "dayNum"));
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", now(0));
        orders.add(order);
        write("orders.json", orders);

        if ("zfb".equals(payType)) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", orderNo);
            biz.add("total_amount", goods.get("price"));
            biz.add("subject", goods.get("goodsName"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            JsonObject r = reply(1, "下单成功", null);
            r.addProperty("orderString", "app_id=" + pay.get("alipayAppId").getAsString() + "&biz_content=" + URLEncoder.encode(biz.toString(), UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + URLEncoder.encode(now(0), UTF_8) + "&version=1.0");
            return r;
        }
        if ("hfzfb".equals(payType)) {
            JsonObject expend = new JsonObject();
            expend.addProperty("qrcode_url", pay.get("qrcodeUrl").getAsString() + orderNo);
            JsonObject info = new JsonObject();
            info.addProperty("orderNo", orderNo);
            info.add("expend", expend);
            return reply(1, "下单成功", new JsonPrimitive(info.toString()));
        }
        Map<String, String> req = new TreeMap<>();
        req.put("appid", pay.get("wxAppId").getAsString());
        req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        req.put("package", "Sign=WXPay");
        req.put("partnerid", pay.get("wxPartnerId").getAsString());
        req.put("prepayid", "wx" + orderNo);
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        req.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        signed.append("key=").append(pay.get("wxApiKey").getAsString());
        req.remove("package");
        req.put("sign", md5(signed.toString().getBytes(UTF_8)));
        JsonObject responseData = new JsonObject();
        responseData.add("app_response", GSON.toJsonTree(req));
        JsonObject info = new JsonObject();
        info.addProperty("errorMsg", "success");
        info.add("responseData", responseData);
        return reply(1, "下单成功", info);
    }

    private static boolean sameAmount(String price, String amount) {
        try {
            return new BigDecimal(price).compareTo(new BigDecimal(amount)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The user of a known, unexpired userToken, or null.
     */
    private JsonObject user(JsonObject in) throws IOException {
        JsonObject token = read("tokens.json", new JsonObject()).getAsJsonObject().getAsJsonObject(str(in, "userToken"));
        if (token == null || token.get("expires").getAsString().compareTo(now(0)) < 0) {
            return null;
        }
        for (JsonElement u : read("users.json", new JsonArray()).getAsJsonArray()) {
            if (u.getAsJsonObject().get("id").equals(token.get("userId"))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean listed(JsonObject list, String key, String value) {
        return !value.isEmpty() && list.getAsJsonArray(key).contains(new JsonPrimitive(value));
    }

    private void putObject(HttpExchange ex, String path) throws Exception {
        Path file = object(path);
        byte[] body = ex.getRequestBody().readAllBytes();
        Files.createDirectories(file.getParent());
        Files.write(file, body);
        ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
        ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
        send(ex, HttpURLConnection.HTTP_OK, null, new byte[0]);
    }

    private void getObject(HttpExchange ex, String path) throws IOException {
        if ("/ping".equals(path)) {
            send(ex, HttpURLConnection.HTTP_OK, "text/plain", "pong".getBytes(UTF_8));
            return;
        }
        if ("/ip".equals(path)) {
            JsonObject r = new JsonObject();
            r.addProperty("origin", ex.getRemoteAddress().getAddress().getHostAddress());
            send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", r.toString().getBytes(UTF_8));
            return;
        }
        if ("/tianqi/index".equals(path)) {
            String query = ex.getRequestURI().getRawQuery();
            JsonElement weather = read("weather.json", null).getAsJsonObject().get(form(query == null ? "" : query).getOrDefault("city", ""));
            JsonObject r = new JsonObject();
            r.addProperty("code", weather == null ? 250 : 200);
            r.addProperty("msg", weather == null ? "没有该城市的天气" : "success");
            r.add("result", weather);
            send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", r.toString().getBytes(UTF_8));
            return;
        }
        Path file = object(path);
        if (Files.isRegularFile(file)) {
            String type = Files.probeContentType(file);
            send(ex, HttpURLConnection.HTTP_OK, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        } else {
            send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", ("no such object " + path).getBytes(UTF_8));
        }
    }

    private Path object(String path) {
        Path oss = data.resolve("oss");
        Path file = oss.resolve(path.substring(1)).normalize();
        if (!file.startsWith(oss) || file.equals(oss)) {
            throw new IllegalArgumentException("bad object path " + path);
        }
        return file;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject reply(int code, String msg, JsonElement info) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        if (info != null) {
            r.add("info", info);
        }
        return r;
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * Uppercase hex MD5, as the WeChat Pay sign and the OSS ETag give it.
     */
    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    private static String base64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(UTF_8));
    }

    /**
     * Now plus offset, as "yyyy-MM-dd HH:mm:ss" (the app parses this form; it also sorts as text).
     */
    private static String now(long offset) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offset));
    }

    private JsonElement read(String name, JsonElement empty) throws IOException {
        Path file = data.resolve(name);
        return Files.exists(file) ? JsonParser.parseString(Files.readString(file, UTF_8)) : empty;
    }

    private void write(String name, JsonElement e) throws IOException {
        Files.writeString(data.resolve(name), GSON.toJson(e), UTF_8);
    }

    private void log(String path, JsonObject in) throws IOException {
        JsonObject line = new JsonObject();
        line.addProperty("time", now(0));
        line.addProperty("path", path);
        line.add("params", in);
        Files.writeString(data.resolve("log.jsonl"), line + "\n", UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
