// Stand-in backend domain: users, SMS codes, logins, profile, uploads, coins, purchases and orders.
package standin;

import com.google.gson.*;

import java.util.*;

import static standin.StandInServer.*;

final class Accounts {
    final StandInServer s;
    final Map<String, JsonObject> users = new LinkedHashMap<>(); // id -> user
    final Map<String, String> codes = new HashMap<>();            // phone -> last SMS code
    final Map<String, byte[]> files = new LinkedHashMap<>();      // stored upload name -> bytes
    final List<JsonObject> orders = new ArrayList<>();            // purchases (courses, shared files)
    final List<JsonObject> coinRecords = new ArrayList<>();       // trxType 1 recharge, 2 consumption
    final Map<String, JsonObject> recharges = new HashMap<>();    // orderNo -> unpaid recharge
    final Set<String> bought = new HashSet<>();                   // userId + ":" + kind + ":" + id
    private final Random random = new Random();

    Accounts(StandInServer s) {
        this.s = s;
        s.post("/api/user/app/user/sendCode", r -> {
            String phone = r.s("sysPhone");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            // No SMS is sent: the code is only printed to the console and can be read back through
            // /standin/lastCode.
            String code = String.valueOf(1000 + random.nextInt(9000));
            codes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return ok("发送成功", new JsonPrimitive(phone));
        });
        s.get("/standin/lastCode", r -> codes.containsKey(r.s("phone")) ? ok(new JsonPrimitive(codes.get(r.s("phone")))) : fail("没有验证码"));
        s.post("/api/user/app/user/codeLogin", r -> {
            if (!checkCode(r.s("phone"), r.s("code"))) return fail("验证码错误");
            JsonObject u = byPhone(r.s("phone"));
            return ok("登录成功", login(u != null ? u : create(r.s("phone"))));
        });
        s.post("/api/auth/accredit1", r -> {
            JsonObject u = byPhone(r.s("username"));
            if (u == null) return fail("该手机号未注册");
            if (str(u, "sysPassword").isEmpty() || !str(u, "sysPassword").equals(r.s("password"))) return fail("账号或密码错误");
            return ok("登录成功", login(u));
        });
        s.post("/api/user/app/user/registers", r -> {
            if (byPhone(r.s("phone")) != null) return fail("该手机号已注册");
            if (!checkCode(r.s("phone"), r.s("code"))) return fail("验证码错误");
            create(r.s("phone"));
            return ok("注册成功", new JsonPrimitive(r.s("phone")));
        });
        s.post("/api/user/app/user/registersByPassword", r -> {
            JsonObject u = byPhone(r.s("phone"));
            if (u == null) return fail("该手机号未注册");
            u.addProperty("sysPassword", r.s("password"));
            return ok("注册成功", new JsonPrimitive(r.s("phone")));
        });
        s.get("/api/wisdom/userAccount/findByUserId", this::account);
        s.get("/api/wisdom/userAccount/findByUserIdios", this::account);
        s.post("/api/wisdom/web/index/modifyData", r -> {
            JsonObject u = r.user("userId");
            if (u == null) return fail("用户不存在");
            u.addProperty("sysAge", String.valueOf(r.i("age", 0)));
            u.addProperty("sysRelname", r.s("userAccount"));
            u.addProperty("occupation", r.s("occupation"));
            if (!r.s("userIco").isEmpty()) u.addProperty("sysIco", r.s("userIco"));
            return ok("修改成功", obj("userId", str(u, "id"), "userAccount", str(u, "sysRelname"), "userIco", str(u, "sysIco"),
                    "age", num(u, "sysAge"), "occupation", str(u, "occupation")));
        });
        s.post("/api/user/app/user/updataByNameAndImg", r -> {
            JsonObject u = r.user("id");
            if (u == null) return fail("用户不存在");
            if (r.p.containsKey("sysIco")) u.addProperty("sysIco", r.s("sysIco"));
            if (r.p.containsKey("sysRelname")) u.addProperty("sysRelname", r.s("sysRelname"));
            return info(str(u, "id"), "1", "修改成功");
        });
        s.get("/api/wisdom/appCatalog/queryVersion", r -> ok(s.seed.get("appVersion")));
        s.post("/api/wisdom/upload/iosuploadfile", r -> {
            List<String> names = store(r);
            return names.isEmpty() ? fail("没有文件") : info(String.join(",", names), "1", "上传成功");
        });
        s.post("/api/user/admin/webServer/imgs", r -> {
            List<String> names = store(r);
            return names.isEmpty() ? fail("没有文件") : ok("上传成功", strings(names));
        });
        // coins and purchases
        s.post("/api/wisdom/appPaymentRecord/insert", r -> {
            JsonObject u = r.user("userId");
            if (u == null || r.d("amount") <= 0) return fail("下单失败");
            String no = "CZ" + now() + s.nextId();
            recharges.put(no, obj("orderNo", no, "userId", str(u, "id"), "amount", r.d("amount"), "paid", false));
            return ok("下单成功", new JsonPrimitive(no));
        });
        s.get("/api/wisdom/wxpay/unifiedOrder", r -> {
            JsonObject order = recharges.get(r.s("orderNo"));
            if (order == null) return fail("订单不存在");
            // No WeChat Pay order is made: prepayid and sign are derived locally from hash codes,
            // so no payment service issued them.
            JsonObject pay = obj("prepayid", "wx" + Integer.toHexString(r.s("orderNo").hashCode()), "noncestr", Long.toHexString(random.nextLong()),
                    "timestamp", String.valueOf(now() / 1000), "sign", Integer.toHexString((r.s("orderNo") + r.s("amount")).hashCode()).toUpperCase(),
                    "orderNo", r.s("orderNo"), "body", r.s("body"), "paid", false);
            JsonObject o = ok("下单成功", pay);
            o.add("payData", pay);
            return o;
        });
        s.post("/api/wisdom/appFullCatalog/addBatch", r -> {
            JsonObject u = r.user("userId"), c = s.catalog.course(r.s("catalogId"));
            if (u == null || c == null) return fail("课程不存在");
            String err = buy(u, "course", str(c, "catalogId"), str(c, "name"), str(c, "catalogIco"), num(c, "price"));
            if (err == null) c.addProperty("catalogLearningNum", num(c, "catalogLearningNum") + 1);
            return err == null ? ok("购买成功", new JsonPrimitive(str(c, "catalogId"))) : fail(err);
        });
        s.post("/api/wisdom/appRes/addBatch", r -> {
            JsonObject u = r.user("userId"), f = s.find("shareFiles", "id", r.s("id"));
            if (u == null || f == null) return env("201", "资源不存在", JsonNull.INSTANCE);
            String err = buy(u, "file", str(f, "id"), str(f, "rname"), str(f, "resIco"), num(f, "price"));
            return err == null ? ok("购买成功", new JsonPrimitive(str(f, "id"))) : env("201", err, JsonNull.INSTANCE);
        });
        s.get("/api/wisdom/order/listOther", r -> {
            String uid = r.uid("userId");
            List<JsonElement> l = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                if (str(o, "userId").equals(uid) && (r.s("status").isEmpty() || str(o, "status").equals(r.s("status")))) l.add(o);
            }
            return ok(listOf(l));
        });
        s.get("/api/wisdom/order/selectOne", r -> {
            for (JsonObject o : orders) if (str(o, "id").equals(r.s("id")) || str(o, "orderId").equals(r.s("id"))) return ok(o);
            return fail("订单不存在");
        });
        s.get("/api/wisdom/web/index/expensesRecord", r -> {
            String uid = r.uid("userId");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject c : coinRecords)
                if (str(c, "userId").equals(uid) && (r.s("trxType").isEmpty() || str(c, "trxType").equals(r.s("trxType")))) l.add(c);
            Collections.reverse(l);
            return ok(toArray(l));
        });
    }

    JsonObject byId(String id) { return users.get(id); }

    JsonObject byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject u : users.values()) if (str(u, "token").equals(token)) return u;
        return null;
    }

    JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (str(u, "sysPhone").equals(phone)) return u;
        return null;
    }

    String name(String userId) {
        JsonObject u = byId(userId);
        return u == null ? userId : str(u, "sysRelname");
    }

    String ico(String userId) { return str(byId(userId), "sysIco"); }

    private boolean checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    private JsonObject create(String phone) {
        String id = String.valueOf(s.nextId());
        JsonObject u = obj("id", id, "sysPhone", phone, "sysPassword", "", "sysRelname", "用户" + phone.substring(phone.length() - 4),
                "sysIco", "", "sysSex", "0", "sysAge", "0", "sysType", "1", "sysState", "1", "sysAddress", "", "schoolId", "0", "classId", "0",
                "logins", "0", "createTime", fmt(now()), "occupation", "", "currency", 0);
        users.put(id, u);
        return u;
    }

    /** New token; the answer is a PersonalInfoBean (no password, no balance). */
    private JsonObject login(JsonObject u) {
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("logins", String.valueOf(num(u, "logins") + 1));
        JsonObject p = copy(u);
        p.remove("sysPassword");
        p.remove("currency");
        p.remove("occupation");
        return p;
    }

    private JsonObject account(StandInServer.Req r) {
        JsonObject u = r.user("userId");
        if (u == null) return fail("用户不存在");
        return ok(obj("userId", str(u, "id"), "currency", num(u, "currency"), "userAccount", str(u, "sysRelname"), "userPhone", str(u, "sysPhone"),
                "userIco", str(u, "sysIco")));
    }

    private List<String> store(StandInServer.Req r) {
        List<String> names = new ArrayList<>();
        for (Object[] f : r.files) {
            String fn = (String) f[0];
            int dot = fn.lastIndexOf('.');
            String name = s.nextId() + (dot < 0 ? "" : fn.substring(dot).replaceAll("[^A-Za-z0-9.]", ""));
            files.put(name, (byte[]) f[1]);
            names.add(name);
        }
        return names;
    }

    boolean owns(String userId, String kind, String id) { return bought.contains(userId + ":" + kind + ":" + id); }

    /** Spend coins of u; null on success, else the refusal message. */
    String spend(JsonObject u, int amount, String what) {
        if (num(u, "currency") < amount) return "金币不足";
        u.addProperty("currency", num(u, "currency") - amount);
        if (amount > 0) coinRecords.add(obj("userId", str(u, "id"), "trxType", "2", "currency", amount, "name", what, "createTime", now() / 1000));
        return null;
    }

    void earn(String userId, int amount, String what) {
        JsonObject u = byId(userId);
        if (u == null || amount <= 0) return;
        u.addProperty("currency", num(u, "currency") + amount);
        coinRecords.add(obj("userId", userId, "trxType", "1", "currency", amount, "name", what, "createTime", now() / 1000));
    }

    private String buy(JsonObject u, String kind, String id, String name, String ico, int price) {
        String uid = str(u, "id");
        if (owns(uid, kind, id)) return "已购买";
        String err = spend(u, price, name);
        if (err != null) return err;
        bought.add(uid + ":" + kind + ":" + id);
        long t = now();
        String oid = String.valueOf(s.nextId());
        orders.add(obj("id", oid, "orderId", "DD" + t, "orderNum", "DD" + t, "userId", uid, "kind", kind, "targetId", id, "name", name,
                "catalogIco", ico, "price", price, "coupon", 0, "actualPay", price, "status", "1", "createTimeString", fmt(t),
                "paymentTimeString", fmt(t), "effectiveDate", "永久有效", "createTime", t));
        return null;
    }
}
