// Stand-in for the app's backend server, written from the app's calls: in-memory state seeded from /server/seed.json.
package com.elviren.stcproject.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, String> payPsd = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private int seq;

    /** A request the server refuses: answered with Code 1 and this message. */
    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private StandInServer(int port) throws IOException {
        JsonObject seed;
        try (Reader r = new InputStreamReader(StandInServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        }
        seq = seed.get("nextId").getAsInt();
        JsonObject defaults = seed.getAsJsonObject("defaults");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject o = el.getAsJsonObject();
                if (defaults.has(e.getKey()))
                    for (Map.Entry<String, JsonElement> d : defaults.getAsJsonObject(e.getKey()).entrySet())
                        if (!o.has(d.getKey())) o.add(d.getKey(), d.getValue().deepCopy());
                rows.add(o);
            }
            db.put(e.getKey(), rows);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + s.port() + "/api/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        byte[] out = null;
        String type = "application/json; charset=utf-8";
        try (InputStream in = ex.getRequestBody()) {
            if (path.startsWith("/api/")) {
                String body = new String(readAll(in), StandardCharsets.UTF_8), reply;
                synchronized (this) {
                    reply = api(path.substring(5), body);
                }
                if (reply != null) out = reply.getBytes(StandardCharsets.UTF_8);
            } else if ((path.startsWith("/img/") || path.startsWith("/webapp/")) && !path.contains("..")) {
                InputStream res = StandInServer.class.getResourceAsStream("/server" + URLDecoder.decode(path, "UTF-8"));
                if (res != null) try (InputStream r = res) {
                    out = readAll(r);
                    type = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
                }
            }
        }
        int status = 200;
        if (out == null) {
            status = 404;
            out = "{\"Code\":404,\"Msg\":\"接口不存在\"}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    /** Answers one API call; null for an unknown endpoint. */
    private String api(String rest, String body) {
        String name = rest.replaceFirst("/.*", "");
        String[] p = rest.split("/", -1);
        JsonObject b = new JsonObject();
        JsonArray arr = null;
        try {
            for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i].replace("+", "%2B"), "UTF-8");
            JsonElement in = body.trim().isEmpty() ? b : new JsonParser().parse(body);
            if (in.isJsonObject()) b = in.getAsJsonObject();
            else if (in.isJsonArray()) arr = in.getAsJsonArray();
            Object data = null;
            String msg = "操作成功";
            switch (name) {
                case "userlogin": {
                    JsonObject u = null;
                    String phone = need(b, "UserName");
                    for (JsonObject o : t("users"))
                        if (s(o, "CustPhone").equals(phone) && s(o, "CustPsd").equals(s(b, "UserPass"))) u = o;
                    if (u == null) throw new Fail("用户名或密码错误");
                    data = u;
                    msg = "登录成功";
                    break;
                }
                case "getmessage": {
                    String code = String.valueOf(100000 + random.nextInt(900000));
                    smsCodes.put(need(b, "CustPhone"), code);
                    data = code;
                    msg = "验证码已发送";
                    break;
                }
                case "register": {
                    String phone = need(b, "UserPhone");
                    if (find("users", "CustPhone", phone) != null) throw new Fail("该手机号已注册");
                    if (!need(b, "Code").equals(smsCodes.get(phone))) throw new Fail("验证码错误");
                    t("users").add(row("Addr", "---", "Bonus", "0", "CardNo1", "8800" + id(), "CreateTime", now(), "CrmId", id(), "CustId", id(),
                            "CustName", phone, "CustPhone", phone, "CustPsd", need(b, "UserPasswd"), "CustType", "0", "PeriodBonus", "0", "TotalBonus", "0", "UpdateTime", now()));
                    msg = "注册成功";
                    break;
                }
                case "modifymessage": {
                    JsonObject u = user(need(b, "CustId"));
                    switch (need(b, "ModifyType")) {
                        case "2": {
                            String phone = need(b, "UserPhone");
                            JsonObject other = find("users", "CustPhone", phone);
                            if (other != null && other != u) throw new Fail("该手机号已注册");
                            u.addProperty("CustPhone", phone);
                            break;
                        }
                        case "3":
                            u.addProperty("CustName", need(b, "UserName"));
                            break;
                        case "6":
                            u.addProperty("CustType", need(b, "UserType"));
                            break;
                        case "8":
                            u.addProperty("IdCardNo", need(b, "IdCard"));
                            break;
                        case "9":
                            if (!u.get("CustPsd").getAsString().equals(s(b, "UserOldPasswd"))) throw new Fail("原密码错误");
                            u.addProperty("CustPsd", need(b, "UserPasswd"));
                            break;
                        case "10": {
                            String old = payPsd.get(s(u, "CustId"));
                            if (old != null && !old.equals(s(b, "OldPayWsd"))) throw new Fail("原支付密码错误");
                            payPsd.put(s(u, "CustId"), need(b, "Pay"));
                            break;
                        }
                        default:
                            throw new Fail("不支持的修改类型");
                    }
                    u.addProperty("UpdateTime", now());
                    msg = "修改成功";
                    break;
                }
                case "getintegraldetails":
                    data = where("ledger", "CustId", s(user(arg(p, 1)), "CustId"));
                    break;
                case "getaddr":
                    data = where("addrs", "CustId", s(user(arg(p, 1)), "CustId"));
                    break;
                case "newaddr": {
                    JsonObject a = row("AddrId", id(), "CustId", s(user(need(b, "CustId")), "CustId"));
                    fillAddr(a, b);
                    t("addrs").add(a);
                    msg = "添加成功";
                    break;
                }
                case "modifyaddr":
                    fillAddr(addr(b), b);
                    msg = "修改成功";
                    break;
                case "deleteaddr":
                    t("addrs").remove(addr(b));
                    msg = "删除成功";
                    break;
                case "getclass1":
                    data = t("class1");
                    break;
                case "getclass2":
                    data = where("class2", "CateId", arg(p, 1));
                    break;
                case "gethomepageadv":
                    data = ads("homeAdv");
                    break;
                case "getmallpageadv":
                    data = ads("mallAdv");
                    break;
                case "adddeliver": {
                    JsonArray list = b.has("deliverL") && b.get("deliverL").isJsonArray() ? b.getAsJsonArray("deliverL") : new JsonArray();
                    if (list.size() == 0) throw new Fail("没有投递物品");
                    String bill = id(), now = now();
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement el : list) {
                        JsonObject d = el.getAsJsonObject();
                        JsonObject u = find("users", "CrmId", need(d, "CRMID"));
                        if (u == null) throw new Fail("用户不存在");
                        String qr = need(d, "QrCode");
                        rows.add(order(u, bill, "0", need(d, "ObjName"), "-" + need(d, "Class1") + "-" + need(d, "Class2") + "-", need(d, "Number"),
                                need(d, "Bonus"), now, s(d, "CardNo"), "QrCode", qr, "MachineCode", qr));
                    }
                    t("orders").addAll(0, rows);
                    msg = "投递成功";
                    break;
                }
                case "getdeliverybox":
                case "getworkers": {
                    double lon = Double.parseDouble(arg(p, 1)), lat = Double.parseDouble(arg(p, 2));
                    data = nearest(name.equals("getworkers") ? "workers" : "terminals", lon, lat);
                    break;
                }
                case "addapoint": {
                    JsonObject u = user(need(b, "CustId"));
                    String cast = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd H:mm").parse(need(b, "UpTime")));
                    String lon = s(b, "Longitude"), lat = s(b, "Latitude");
                    List<JsonObject> w = nearest("workers", lon == null ? 0 : Double.parseDouble(lon), lat == null ? 0 : Double.parseDouble(lat));
                    JsonObject o = order(u, id(), "1", need(b, "ClassName"), need(b, "ClassId"), need(b, "Num"), need(b, "Bonus"), cast, s(b, "CardNo"),
                            "TimeRange", need(b, "TimeRange"), "CustNote", s(b, "NoteStr"), "CustAddr", "---".equals(s(u, "Addr")) ? null : s(u, "Addr"),
                            "WorkerName", w.isEmpty() ? null : s(w.get(0), "EmpName"), "WorkerPhone", w.isEmpty() ? null : s(w.get(0), "EmpPhone"));
                    o.addProperty("UpdateTime", now());
                    t("orders").add(0, o);
                    msg = "预约成功";
                    break;
                }
                case "getorder": {
                    String cust = s(user(need(b, "CustId")), "CustId"), type = s(b, "Type");
                    int page = num(need(b, "Page"));
                    Map<String, List<JsonObject>> bills = new LinkedHashMap<>();
                    for (JsonObject o : where("orders", "CustId", cust))
                        if (type == null || s(o, "IsChecked").equals("true".equals(type) ? "1" : "0"))
                            bills.computeIfAbsent(s(o, "BillId"), k -> new ArrayList<>()).add(o);
                    List<JsonObject> cur = new ArrayList<>();
                    int at = 0;
                    for (List<JsonObject> bill : bills.values()) {
                        if (!cur.isEmpty() && cur.size() + bill.size() > 10) {
                            if (at == page) break;
                            at++;
                            cur = new ArrayList<>();
                        }
                        cur.addAll(bill);
                    }
                    data = at == page ? cur : new ArrayList<>();
                    break;
                }
                case "addevaluate": {
                    List<JsonObject> rows = where("orders", "BillId", need(b, "OrderId"));
                    if (rows.isEmpty()) throw new Fail("订单不存在");
                    for (JsonObject o : rows) {
                        for (int i = 1; i <= 4; i++)
                            o.addProperty("Score" + i, s(b, "Score" + i) == null ? 0 : (int) Float.parseFloat(s(b, "Score" + i)));
                        o.addProperty("Content", s(b, "Content") == null ? "" : s(b, "Content"));
                    }
                    msg = "评价成功";
                    break;
                }
                case "getsevicebutton":
                    data = t("menu");
                    break;
                case "getsevicebuttondetil":
                    data = where("services", "Cate", need(b, "Cate"));
                    break;
                case "getdiscount": {
                    String crm = s(user(arg(p, 1)), "CrmId");
                    data = where("coupons", "CrmId", crm);
                    break;
                }
                case "severpay": {
                    JsonObject u = user(need(b, "CustId"));
                    int price = num(need(b, "DisPrice"));
                    String goodsName = need(b, "DisName");
                    JsonObject coupon = null;
                    if (s(b, "DisId") != null && !s(b, "DisId").isEmpty()) {
                        coupon = find("coupons", "DisId", s(b, "DisId"));
                        if (coupon == null || !s(coupon, "CrmId").equals(s(u, "CrmId")) || coupon.get("GoodsBillId").getAsInt() != 0)
                            throw new Fail("优惠券不可用");
                    }
                    points(u, -1, price, "便民服务", 1);
                    String bill = id();
                    t("serviceOrders").add(0, row("BillId", bill, "GoodsName", goodsName, "Bonus", String.valueOf(price), "BillStatus", "100", "AddTime", now(), "CustId", s(u, "CustId")));
                    if (coupon != null) {
                        coupon.addProperty("GoodsBillId", Integer.parseInt(bill));
                        coupon.addProperty("DisOrderId", Integer.parseInt(bill));
                        coupon.addProperty("Status", 1);
                    }
                    msg = "购买成功";
                    break;
                }
                case "getserviceorder": {
                    List<JsonObject> all = where("serviceOrders", "CustId", s(user(arg(p, 1)), "CustId"));
                    int page = num(arg(p, 2));
                    data = new ArrayList<>(page < 0 || page * 10 >= all.size() ? new ArrayList<>() : all.subList(page * 10, Math.min(all.size(), page * 10 + 10)));
                    break;
                }
                case "getcategoryforone":
                    data = t("tree");
                    break;
                case "searchgoods": {
                    String text = URLDecoder.decode(rest.substring(name.length()).replaceFirst("^/", "").replace("+", "%2B"), "UTF-8");
                    List<JsonObject> l = new ArrayList<>();
                    if (!text.isEmpty() && !text.equals("null"))
                        for (JsonObject g : t("goods")) if (s(g, "GoodsName").contains(text)) l.add(g);
                    data = l;
                    break;
                }
                case "getallgoods": {
                    String[] cate = need(b, "Cate").split("-");
                    List<JsonObject> l = new ArrayList<>();
                    for (JsonObject g : t("goods")) {
                        String[] c = s(g, "Cate").split("-");
                        if (c[c.length - 1].equals(cate[cate.length - 1])) l.add(g);
                    }
                    data = l;
                    break;
                }
                case "getshoppingcart":
                    data = where("cart", "CustId", s(user(arg(p, 1)), "CustId"));
                    break;
                case "addshoppingcart": {
                    String cust = s(user(need(b, "CustId")), "CustId");
                    JsonObject g = goods(need(b, "GoodsCid"));
                    int bonus = num(need(b, "Bonus")), n = num(need(b, "ObjNum"));
                    String spec = s(b, "Spec") == null ? "" : s(b, "Spec"), pat = s(b, "Patterns") == null ? "" : s(b, "Patterns");
                    JsonObject r = null;
                    for (JsonObject c : where("cart", "CustId", cust))
                        if (s(c, "GoodsCid").equals(s(g, "GoodsCid")) && s(c, "Spec").equals(spec) && s(c, "Patterns").equals(pat)) r = c;
                    if (r == null) {
                        r = row("GoodsBillId", id(), "GoodsCid", s(g, "GoodsCid"), "GoodsId", s(g, "GoodsId"), "GoodsName", s(g, "GoodsName"), "GoodsPic", s(g, "Pic1"),
                                "ObjNum", "0", "Spec", spec, "Patterns", pat, "CustId", cust, "AddTime", now());
                        t("cart").add(0, r);
                    }
                    n += num(s(r, "ObjNum"));
                    r.addProperty("Bonus", String.valueOf(bonus));
                    r.addProperty("ObjNum", String.valueOf(n));
                    r.addProperty("TotalBonus", String.valueOf(bonus * n));
                    msg = "加入购物车成功";
                    break;
                }
                case "delshoppingcart": {
                    JsonObject r = find("cart", "GoodsBillId", need(b, "GoodsBillId"));
                    if (r == null) throw new Fail("购物车中没有该商品");
                    t("cart").remove(r);
                    msg = "删除成功";
                    break;
                }
                case "goodspay": {
                    if (arr == null || arr.size() == 0) throw new Fail("没有要购买的商品");
                    JsonObject u = user(need(arr.get(0).getAsJsonObject(), "CustId"));
                    String cust = s(u, "CustId");
                    int total = 0, objs = 0;
                    List<JsonObject> lines = new ArrayList<>();
                    for (JsonElement el : arr) {
                        JsonObject e = el.getAsJsonObject();
                        JsonObject a = find("addrs", "AddrId", s(e, "AddrId"));
                        if (a == null || !s(a, "CustId").equals(cust)) throw new Fail("请选择地址");
                        JsonObject g = goods(need(e, "GoodsCid"));
                        int n = num(need(e, "ObjNum")), tb = num(need(e, "TotalBonus"));
                        total += tb;
                        objs += n;
                        lines.add(row("AddrId", s(a, "AddrId"), "AddrStr", s(a, "Area") + " " + s(a, "Address") + " " + s(a, "ReceiverName") + " " + s(a, "Phone"),
                                "CustId", cust, "CustName", s(a, "ReceiverName"), "CustPhone", s(a, "Phone"), "CustAddr", s(a, "Address"),
                                "GoodsCid", s(g, "GoodsCid"), "GoodsId", s(g, "GoodsId"), "GoodsName", s(g, "GoodsName"), "GoodsPic", s(g, "Pic1"),
                                "Bonus", need(e, "Bonus"), "ObjNum", String.valueOf(n), "TotalBonus", String.valueOf(tb),
                                "Spec", s(e, "Spec") == null ? "" : s(e, "Spec"), "Patterns", s(e, "Patterns") == null ? "" : s(e, "Patterns"),
                                "CartId", s(e, "GoodsBillId")));
                    }
                    points(u, -1, total, "积分商城购物", objs);
                    String bill = id(), now = now();
                    for (JsonObject l : lines) {
                        JsonElement cartId = l.remove("CartId");
                        if (cartId != null) {
                            JsonObject c = find("cart", "GoodsBillId", cartId.getAsString());
                            if (c != null && s(c, "CustId").equals(cust)) t("cart").remove(c);
                        }
                        l.addProperty("BillId", bill);
                        l.addProperty("GoodsBillId", id());
                        l.addProperty("BillStatus", "2");
                        l.addProperty("AddTime", now);
                    }
                    t("mallOrders").addAll(0, lines);
                    msg = "购买成功";
                    break;
                }
                case "getmallorder": {
                    String status = arg(p, 1), cust = s(user(arg(p, 2)), "CustId");
                    List<JsonObject> l = new ArrayList<>();
                    for (JsonObject o : where("mallOrders", "CustId", cust))
                        if (status.equals("-2") || s(o, "BillStatus").equals(status)) l.add(o);
                    data = l;
                    break;
                }
                case "cancelmallorder": {
                    JsonObject u = user(need(b, "CustId"));
                    JsonObject o = find("mallOrders", "GoodsBillId", need(b, "GoodsBillId"));
                    if (o == null || !s(o, "CustId").equals(s(u, "CustId")) || !s(o, "BillStatus").matches("[012]")) throw new Fail("订单无法取消");
                    o.addProperty("BillStatus", "6");
                    points(u, 1, num(s(o, "TotalBonus")), "订单取消退回", num(s(o, "ObjNum")));
                    msg = "订单已取消";
                    break;
                }
                case "confirmmallorder": {
                    JsonObject o = find("mallOrders", "GoodsBillId", need(b, "GoodsBillId"));
                    if (o == null || !s(o, "BillStatus").equals("2")) throw new Fail("订单无法确认收货");
                    o.addProperty("BillStatus", "7");
                    msg = "已确认收货";
                    break;
                }
                default:
                    return null;
            }
            JsonObject r = new JsonObject();
            r.addProperty("Code", 0);
            r.addProperty("Msg", msg);
            if (data != null) r.add("Data", GSON.toJsonTree(data));
            return GSON.toJson(r);
        } catch (Fail f) {
            return fail(f.getMessage());
        } catch (RuntimeException | IOException | ParseException e) {
            return fail("请求数据有误");
        }
    }

    private static String fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("Code", 1);
        r.addProperty("Msg", msg);
        return GSON.toJson(r);
    }

    private List<JsonObject> t(String table) {
        return db.get(table);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject o, String key) {
        String v = s(o, key);
        if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数" + key);
        return v.trim();
    }

    private static String arg(String[] p, int i) {
        if (p.length <= i || p[i].isEmpty()) throw new Fail("缺少参数");
        return p[i];
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("数字格式错误: " + v);
        }
    }

    private static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonObject o : t(table)) if (value != null && value.equals(s(o, key))) return o;
        return null;
    }

    private List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : t(table)) if (value.equals(s(o, key))) l.add(o);
        return l;
    }

    private JsonObject user(String custId) {
        JsonObject u = find("users", "CustId", custId);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    private JsonObject goods(String cid) {
        JsonObject g = find("goods", "GoodsCid", cid);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    private JsonObject addr(JsonObject b) {
        JsonObject a = find("addrs", "AddrId", need(b, "AddrId"));
        if (a == null || !s(a, "CustId").equals(need(b, "CustId"))) throw new Fail("地址不存在");
        return a;
    }

    private static void fillAddr(JsonObject a, JsonObject b) {
        a.addProperty("ReceiverName", need(b, "ReceiverName"));
        a.addProperty("Address", need(b, "Address"));
        a.addProperty("Area", need(b, "Area"));
        a.addProperty("Phone", need(b, "Phone"));
    }

    private String id() {
        return String.valueOf(seq++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private List<JsonObject> ads(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : t(table)) {
            JsonObject c = a.deepCopy();
            if (s(c, "AdvUrl").startsWith("/")) c.addProperty("AdvUrl", "http://127.0.0.1:" + port() + s(c, "AdvUrl"));
            l.add(c);
        }
        return l;
    }

    /** One recycling-order row of a delivery ("0") or an appointment ("1"), plus extra key/value pairs. */
    private JsonObject order(JsonObject u, String bill, String checked, String objName, String cate, String num, String bonus, String cast, String card, String... extra) {
        JsonObject o = row("BillId", bill, "RecycleBillId", id(), "IsChecked", checked, "BillStatus", "0", "ObjName", objName, "ObjCate", cate, "ObjNum", num,
                "Bonus", String.valueOf(Math.round(Double.parseDouble(bonus))), "CastTime", cast, "UpdateTime", now(), "CardNo", card,
                "CrmId", s(u, "CrmId"), "CustId", s(u, "CustId"), "CustName", s(u, "CustName"), "CustPhone", s(u, "CustPhone"));
        JsonObject e = row(extra);
        for (Map.Entry<String, JsonElement> en : e.entrySet()) o.add(en.getKey(), en.getValue());
        for (int i = 1; i <= 4; i++) o.addProperty("Score" + i, 0);
        return o;
    }

    /** Takes (sign -1) or gives back (sign 1) n points and writes the ledger row. */
    private void points(JsonObject u, int sign, int n, String intro, int objs) {
        int have = num(s(u, "Bonus"));
        if (sign < 0 && have < n) throw new Fail("积分不足");
        u.addProperty("Bonus", String.valueOf(have + sign * n));
        t("ledger").add(0, row("CustId", s(u, "CustId"), "BillBonus", (sign < 0 ? "-" : "+") + n, "BillDate", now(), "Intru", intro,
                "ObjNum", String.valueOf(objs), "TimeStamp", now()));
    }

    private List<JsonObject> nearest(String table, double lon, double lat) {
        List<JsonObject> l = new ArrayList<>(t(table));
        l.sort(Comparator.comparingDouble(o -> distance(o, lon, lat)));
        return l;
    }

    private static double distance(JsonObject o, double lon, double lat) {
        if (s(o, "Latitude") == null || s(o, "Longitude") == null) return Double.MAX_VALUE;
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(Double.parseDouble(s(o, "Latitude")));
        double dl = Math.toRadians(Double.parseDouble(s(o, "Longitude")) - lon);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * Math.asin(Math.sqrt(Math.min(1, a)));
    }
}
