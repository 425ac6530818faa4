// Replacement of the app's server for tests and the start command: the in-memory tables (seeded from
// stubs/server/seed.json), the generic table endpoints and the special endpoints the app calls.
// StubServer holds the lock; nothing here is synchronized on its own.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Store {

    /** Thrown for a refused request; its message becomes the response msg with code 0. */
    static class Refuse extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refuse(String msg) {
            super(msg);
        }
    }

    // table -> {column, nested name, joined table}: a row_X object read from the joined table by id
    private static final String[][] JOINS = {
            {"cart", "product_id", "row_product", "product"},
            {"cart", "productspec_id", "row_productspec", "productspec"},
            {"orderdetail", "product_id", "row_product", "product"},
            {"orderdetail", "productspec_id", "row_productspec", "productspec"},
            {"order", "member_id", "row_member", "member"},
            {"comment", "member_id", "row_member", "member"},
            {"giftorder", "gift_id", "row_gift", "gift"},
            {"giftorder", "address_id", "row_address", "address"},
            {"withdraw", "alipay_id", "row_alipay", "alipay"},
            {"orderexchange", "orderdetail_id", "row_orderdetail", "orderdetail"},
            {"orderintegral", "order_id", "row_order", "order"},
            {"manageintegral", "order_id", "row_order", "order"},
            {"spreadintegral", "order_id", "row_order", "order"},
            {"member", "vip_id", "row_vip", "vip"},
            {"viplog", "vip_id", "row_vip", "vip"},
    };
    // table -> {nested name, child table, child column holding the parent id}
    private static final String[][] CHILDREN = {
            {"order", "rows_orderdetail", "orderdetail", "order_id"},
            {"member", "rows_viplog", "viplog", "member_id"},
            {"vip", "rows_vipdetail", "vipdetail", "vip_id"},
            {"spec", "rows_specdetail", "specdetail", "spec_id"},
            {"product", "rows_productspec", "productspec", "product_id"},
    };
    private static final String[][] IMG_LISTS = {
            {"imgs", "list_img"}, {"imgs1", "list_img1"}, {"imgs2", "list_img2"},
            {"imgs3", "list_img3"}, {"imgs4", "list_img4"}, {"details", "list_detail"},
    };

    private static final Pattern P_IN = Pattern.compile("(?i)^`?(\\w+)`?\\s+(not\\s+)?in\\s*\\(([^)]*)\\)$");
    private static final Pattern P_CMP = Pattern.compile("(?i)^`?(\\w+)`?\\s*(>=|<=|<>|!=|=|>|<)\\s*(?:'([^']*)'|(-?[0-9.]+))$");
    private static final Pattern P_LIKE = Pattern.compile("(?i)^`?(\\w+)`?\\s+like\\s+'([^']*)'$");

    private final String seed_text;
    private final String base_url;
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Integer> next_id = new HashMap<>();
    private final Map<String, String> vcodes = new HashMap<>();
    private JSONObject settings = new JSONObject();
    private final Random random = new Random();

    Store(String seed_text, String base_url) {
        this.seed_text = seed_text;
        this.base_url = base_url;
        reset();
    }

    // ---------------------------------------------------------------- rows

    void reset() {
        tables.clear();
        next_id.clear();
        vcodes.clear();
        try {
            JSONObject seed = new JSONObject(seed_text);
            settings = seed.optJSONObject("settings");
            if (settings == null) {
                settings = new JSONObject();
            }
            JSONObject t = seed.optJSONObject("tables");
            if (t != null) {
                Iterator<String> names = t.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    JSONArray arr = t.getJSONArray(name);
                    List<JSONObject> list = rows(name);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject row = arr.getJSONObject(i);
                        Iterator<String> keys = row.keys();
                        List<String> cols = new ArrayList<>();
                        while (keys.hasNext()) {
                            cols.add(keys.next());
                        }
                        for (String c : cols) {
                            Object v = row.get(c);
                            if ("{today}".equals(v)) {
                                row.put(c, today());
                            } else if ("{now}".equals(v)) {
                                row.put(c, now());
                            }
                        }
                        insert(name, row);
                    }
                }
            }
        } catch (JSONException ex) {
            throw new IllegalStateException("seed.json: " + ex);
        }
    }

    List<JSONObject> rows(String table) {
        List<JSONObject> list = tables.get(table);
        if (list == null) {
            list = new ArrayList<>();
            tables.put(table, list);
        }
        return list;
    }

    /** Stores the row (id auto-assigned unless given; deleted 0 and fdate now when absent). */
    JSONObject insert(String table, JSONObject row) {
        try {
            int next = next_id.containsKey(table) ? next_id.get(table) : 1;
            int id;
            if (row.has("id") && !"".equals(row.optString("id"))) {
                id = dec(row.get("id")).intValue();
            } else {
                id = next;
            }
            row.put("id", id);
            next_id.put(table, Math.max(next, id + 1));
            if (!row.has("deleted")) {
                row.put("deleted", 0);
            }
            if (!row.has("fdate")) {
                row.put("fdate", now());
            }
            rows(table).add(row);
            return row;
        } catch (JSONException ex) {
            throw new Refuse("数据错误");
        }
    }

    JSONObject find(String table, Object id) {
        if (id == null) {
            return null;
        }
        for (JSONObject row : rows(table)) {
            if (eq(row.opt("id"), id)) {
                return row;
            }
        }
        return null;
    }

    String vcode(String mobile) {
        return vcodes.get(mobile);
    }

    String setting(String key) {
        String v = settings.optString(key, "");
        return v.startsWith("/") ? base_url + v : v;
    }

    // ---------------------------------------------------------------- endpoints

    JSONObject call(String name, Map<String, String> p) throws JSONException {
        switch (name) {
            case "flist": {
                String table = table(p);
                List<JSONObject> list = select(table, p, true);
                JSONArray data = new JSONArray();
                for (JSONObject row : list) {
                    data.put(expand(table, row));
                }
                return resp(1, "", data);
            }
            case "fcount":
                return resp(1, "", select(table(p), p, false).size());
            case "fsum": {
                String field = p.get("field");
                if (field == null || field.isEmpty()) {
                    throw new Refuse("缺少field");
                }
                BigDecimal sum = BigDecimal.ZERO;
                for (JSONObject row : select(table(p), p, false)) {
                    sum = sum.add(dec(row.opt(field)));
                }
                return resp(1, "", num(sum));
            }
            case "fgroupcount": {
                String group = p.get("group");
                if (group == null || group.isEmpty()) {
                    throw new Refuse("缺少group");
                }
                Map<String, Object> values = new LinkedHashMap<>();
                Map<String, Integer> counts = new HashMap<>();
                for (JSONObject row : select(table(p), p, false)) {
                    Object v = row.opt(group);
                    String key = v == null ? "" : v.toString();
                    values.putIfAbsent(key, v == null ? JSONObject.NULL : v);
                    counts.put(key, counts.getOrDefault(key, 0) + 1);
                }
                JSONArray data = new JSONArray();
                for (Map.Entry<String, Object> e : values.entrySet()) {
                    data.put(new JSONObject().put(group, e.getValue()).put("fcount", counts.get(e.getKey())));
                }
                return resp(1, "", data);
            }
            case "fupdate":
                return fupdate(table(p), p);
            case "do_login":
                return do_login(p);
            case "get_vcode": {
                String mobile = p.getOrDefault("mobile", "");
                if (mobile.isEmpty()) {
                    throw new Refuse("手机号不可为空");
                }
                String code = String.valueOf(1000 + random.nextInt(9000));
                vcodes.put(mobile, code);
                return resp(1, "验证码已发送", null);
            }
            case "do_reg":
                return do_reg(p);
            case "do_reset": {
                JSONObject member = member_by_username(p.get("username"));
                String password = p.getOrDefault("password", "");
                if (member == null || eq(member.opt("deleted"), 1)
                        || !member.optString("mobile").equals(p.getOrDefault("mobile", ""))) {
                    throw new Refuse("用户名与手机号不匹配");
                }
                if (password.isEmpty()) {
                    throw new Refuse("新密码不可为空");
                }
                if (!vcodes.remove(p.getOrDefault("mobile", ""), p.getOrDefault("vcode", ""))) {
                    throw new Refuse("验证码错误");
                }
                member.put("password", md5(password));
                return resp(1, "密码重置成功", null);
            }
            case "get_config": {
                JSONObject data = new JSONObject();
                Iterator<String> keys = settings.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    data.put(k, k.equals("wechatapp_link") ? setting(k) : settings.get(k));
                }
                return resp(1, "", data);
            }
            case "get_wechatapp_link":
                return resp(1, "", setting("wechatapp_link"));
            case "get_deliver_info": {
                JSONArray list = new JSONArray();
                for (JSONObject row : rows("logistics")) {
                    if (eq(row.opt("order_id"), p.get("order_id"))) {
                        list.put(new JSONObject().put("time", row.optString("time")).put("context", row.optString("context")));
                    }
                }
                if (list.length() == 0) {
                    throw new Refuse("暂无物流信息");
                }
                return resp(200, "", new JSONObject().put("logisticsList", list));
            }
            case "today_stepandintegral": {
                JSONObject step = today_step(p.get("member_id"));
                if (step == null) {
                    throw new Refuse("今日暂无步数");
                }
                BigDecimal steps = dec(step.opt("step"));
                return resp(1, "", new JSONObject().put("step", num(steps)).put("stepintegral", num(step_integral(steps))));
            }
            case "add_stepintegral":
                return add_stepintegral(p.get("member_id"));
            case "do_alipay": {
                JSONObject recharge = unpaid_recharge(p.get("recharge_id"));
                return resp(1, "", "recharge_id=" + recharge.opt("id") + "&money=" + recharge.opt("money"));
            }
            case "do_wechat_pay": {
                JSONObject recharge = unpaid_recharge(p.get("recharge_id"));
                JSONObject r = resp(1, "", null);
                // Nothing here contacts WeChat Pay: appid and mch_id are fixed, prepay_id is built
                // from the recharge id, and sign is only the uppercased MD5 of "recharge_id=" plus
                // that id. A real WeChat Pay signature is instead computed over the sorted
                // parameters together with the merchant key.
                r.put("appid", "YOUR_WECHAT_APP_ID");
                r.put("mch_id", "1000000001");
                r.put("prepay_id", "stub_prepay_" + recharge.opt("id"));
                r.put("nonce", Long.toHexString(random.nextLong()));
                r.put("timestamp", (int) (System.currentTimeMillis() / 1000));
                r.put("sign", md5("recharge_id=" + recharge.opt("id")).toUpperCase());
                return r;
            }
            default:
                throw new Refuse("未知接口: " + name);
        }
    }

    private JSONObject fupdate(String table, Map<String, String> p) throws JSONException {
        JSONObject row = json(p.get("row"), "row");
        JSONObject condition = json(p.get("condition"), "condition");
        JSONArray details = row.optJSONArray("rows_orderdetail");
        String old_password = row.has("old_password") ? row.optString("old_password") : null;
        List<String> cols = new ArrayList<>();
        Iterator<String> keys = row.keys();
        while (keys.hasNext()) {
            cols.add(keys.next());
        }
        for (String c : cols) {
            if (c.equals("old_password") || c.startsWith("row_") || c.startsWith("rows_") || c.startsWith("list_")) {
                row.remove(c);
            }
        }

        if (row.has("id") && !"".equals(row.optString("id"))) {
            JSONObject target = find(table, row.get("id"));
            if (target == null) {
                throw new Refuse("记录不存在");
            }
            if (table.equals("member") && old_password != null
                    && !old_password.equalsIgnoreCase(target.optString("password"))) {
                throw new Refuse("原密码错误");
            }
            copy_columns(row, target);
            return resp(1, "保存成功", target.get("id"));
        }
        if (condition.length() > 0) {
            int n = 0;
            for (JSONObject target : filter(table, condition)) {
                copy_columns(row, target);
                n++;
            }
            return resp(1, "保存成功", n);
        }

        switch (table) {
            case "order":
                return insert_order(row, details);
            case "giftorder": {
                JSONObject member = member_of(row);
                BigDecimal total = dec(row.opt("total"));
                debit(member, "step_integral", total, "运动积分不足");
                row.put("fdate", now());
                break;
            }
            case "withdraw": {
                JSONObject member = member_of(row);
                debit(member, "integral", dec(row.opt("integral")), "积分不足");
                break;
            }
            case "gametransfer": {
                JSONObject member = member_of(row);
                JSONObject gamer = find("gamemember", row.opt("game_member_id"));
                if (gamer == null) {
                    throw new Refuse("游戏账户不存在");
                }
                BigDecimal sale = dec(row.opt("sale_integral"));
                BigDecimal game = dec(row.opt("game_integral"));
                if (dec(gamer.opt("sale_integral")).compareTo(sale) < 0 || dec(gamer.opt("integral")).compareTo(game) < 0) {
                    throw new Refuse("游戏积分不足");
                }
                debit(gamer, "sale_integral", sale, "游戏积分不足");
                debit(gamer, "integral", game, "游戏积分不足");
                credit(member, "game_integral", dec(row.opt("integral")));
                break;
            }
            default:
                break;
        }
        JSONObject added = insert(table, row);
        return resp(1, "保存成功", added.get("id"));
    }

    private JSONObject insert_order(JSONObject row, JSONArray details) throws JSONException {
        JSONObject member = member_of(row);
        if (details == null || details.length() == 0) {
            throw new Refuse("订单没有商品");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < details.length(); i++) {
            JSONObject d = details.getJSONObject(i);
            JSONObject spec = find("productspec", d.opt("productspec_id"));
            if (spec == null || !eq(spec.opt("product_id"), d.opt("product_id"))) {
                throw new Refuse("商品规格不存在");
            }
            total = total.add(dec(spec.opt("price")).multiply(dec(d.opt("qty"))));
        }
        BigDecimal pay = dec(row.opt("integral")).add(dec(row.opt("gameintegral")))
                .add(dec(row.opt("stepintegral"))).add(dec(row.opt("card")));
        BigDecimal money = total.subtract(pay).max(BigDecimal.ZERO);
        if (total.subtract(dec(row.opt("total"))).abs().compareTo(new BigDecimal("0.01")) > 0
                || money.subtract(dec(row.opt("money"))).abs().compareTo(new BigDecimal("0.01")) > 0) {
            throw new Refuse("订单金额不符");
        }
        String[][] balances = {{"integral", "integral", "积分不足"}, {"gameintegral", "game_integral", "绿色积分不足"},
                {"stepintegral", "step_integral", "运动积分不足"}, {"card", "balance_card", "购物卡余额不足"}};
        for (String[] b : balances) {
            if (dec(member.opt(b[1])).compareTo(dec(row.opt(b[0]))) < 0) {
                throw new Refuse(b[2]);
            }
        }
        for (String[] b : balances) {
            debit(member, b[1], dec(row.opt(b[0])), b[2]);
        }
        JSONObject order = insert("order", row);
        int order_id = order.getInt("id");
        order.put("orderno", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", order_id));
        for (int i = 0; i < details.length(); i++) {
            JSONObject d = details.getJSONObject(i);
            d.remove("id");
            d.put("order_id", order_id);
            insert("orderdetail", d);
        }
        JSONObject r = resp(1, "订单提交成功", order_id);
        if (money.signum() > 0) {
            JSONObject recharge = new JSONObject().put("order_id", order_id).put("member_id", member.get("id"))
                    .put("money", num(money)).put("state", 0);
            insert("recharge", recharge);
            order.put("recharge_id", recharge.get("id"));
            r.put("recharge_id", recharge.get("id"));
        } else {
            order.put("state", 1);
        }
        return r;
    }

    private JSONObject do_login(Map<String, String> p) throws JSONException {
        String username = p.getOrDefault("username", "");
        String password = p.getOrDefault("password", "");
        JSONObject member = member_by_username(username);
        if (username.isEmpty() || member == null || !md5(password).equalsIgnoreCase(member.optString("password"))) {
            throw new Refuse("用户名或密码错误");
        }
        if (eq(member.opt("deleted"), 1)) {
            throw new Refuse("账户已注销");
        }
        if (!eq(member.opt("state"), 1)) {
            throw new Refuse("账户已停用");
        }
        JSONObject data = new JSONObject().put("id", member.get("id"))
                .put("level", dec(member.opt("level")).intValue()).put("path", member.optString("path"));
        return resp(1, "登录成功", data);
    }

    private JSONObject do_reg(Map<String, String> p) throws JSONException {
        String username = p.getOrDefault("username", "").trim();
        String password = p.getOrDefault("password", "");
        if (username.isEmpty() || password.isEmpty()) {
            throw new Refuse("用户名和密码不可为空");
        }
        if (member_by_username(username) != null) {
            throw new Refuse("用户名已存在");
        }
        // the invite code is the inviter's id (also the content of get_qrcode)
        JSONObject inviter = null;
        String code = p.getOrDefault("code", "").trim();
        if (!code.isEmpty()) {
            inviter = find("member", code);
            if (inviter == null || eq(inviter.opt("deleted"), 1)) {
                throw new Refuse("邀请码无效");
            }
        } else if (dec(p.get("pid")).signum() > 0) {
            inviter = find("member", p.get("pid"));
        }
        JSONObject member = new JSONObject().put("username", username).put("password", md5(password))
                .put("mobile", p.getOrDefault("mobile", "")).put("name", p.getOrDefault("name", ""))
                .put("idcard", p.getOrDefault("idcard", "")).put("img", "")
                .put("pid", inviter == null ? 0 : inviter.get("id"))
                .put("level", inviter == null ? 1 : dec(inviter.opt("level")).intValue() + 1)
                .put("state", 1).put("deleted", 0).put("vip_id", 0).put("total", 0)
                .put("integral", 0).put("game_integral", 0).put("step_integral", 0).put("balance_card", 0);
        // the code typed must be the last one get_vcode sent to this mobile; it is good once
        if (!vcodes.remove(p.getOrDefault("mobile", ""), p.getOrDefault("vcode", ""))) {
            throw new Refuse("验证码错误");
        }
        insert("member", member);
        String id = member.get("id").toString();
        member.put("path", inviter == null ? id : inviter.optString("path") + "," + id);
        return resp(1, "注册成功", new JSONObject().put("id", member.get("id")));
    }

    private JSONObject add_stepintegral(String member_id) throws JSONException {
        JSONObject member = find("member", member_id);
        if (member == null) {
            throw new Refuse("请先登录");
        }
        for (JSONObject row : rows("stepintegral")) {
            if (eq(row.opt("member_id"), member_id) && row.optString("fdate").startsWith(today())) {
                throw new Refuse("今日已兑换");
            }
        }
        JSONObject step = today_step(member_id);
        if (step == null) {
            throw new Refuse("今日暂无步数");
        }
        BigDecimal steps = dec(step.opt("step"));
        BigDecimal integral = step_integral(steps);
        insert("stepintegral", new JSONObject().put("member_id", member.get("id")).put("step", num(steps))
                .put("integral", num(integral)));
        credit(member, "step_integral", integral);
        return resp(1, "兑换成功", null);
    }

    // ---------------------------------------------------------------- queries

    private List<JSONObject> select(String table, Map<String, String> p, boolean paged) throws JSONException {
        JSONObject condition = json(p.get("condition"), "condition");
        if (table.equals("gamemember") && dec(p.get("gameserver_id")).signum() > 0) {
            condition.put("gameserver_id", p.get("gameserver_id"));
        }
        List<JSONObject> list = filter(table, condition);
        if (!paged) {
            return list;
        }
        String sort = p.get("sort");
        if (sort != null && !sort.trim().isEmpty()) {
            String[] parts = sort.trim().split("\\s+");
            final String col = parts[0].replace("`", "");
            final boolean desc = parts.length > 1 && parts[1].equalsIgnoreCase("desc");
            Comparator<JSONObject> cmp = (a, b) -> compare(a.opt(col), b.opt(col));
            list.sort(desc ? cmp.reversed() : cmp);
        }
        int start = p.containsKey("start") ? dec(p.get("start")).intValue() : 0;
        int size = p.containsKey("size") ? dec(p.get("size")).intValue() : 0;
        start = Math.min(Math.max(start, 0), list.size());
        int end = size > 0 ? Math.min(start + size, list.size()) : list.size();
        return new ArrayList<>(list.subList(start, end));
    }

    private List<JSONObject> filter(String table, JSONObject condition) {
        List<String> clauses = new ArrayList<>();
        String raw = condition.optString("_string", "").trim();
        if (!raw.isEmpty()) {
            for (String part : raw.split("(?i)\\s+and\\s+")) {
                clauses.add(part.trim());
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            boolean ok = true;
            Iterator<String> keys = condition.keys();
            while (ok && keys.hasNext()) {
                String k = keys.next();
                if (!k.equals("_string")) {
                    ok = eq(row.opt(k), condition.opt(k));
                }
            }
            for (int i = 0; ok && i < clauses.size(); i++) {
                ok = clause(row, clauses.get(i));
            }
            if (ok) {
                out.add(row);
            }
        }
        return out;
    }

    /** One `_string` fragment: col [not] in (..), col op 'value' / number, col like '..%'. */
    private boolean clause(JSONObject row, String c) {
        Matcher m = P_IN.matcher(c);
        if (m.matches()) {
            boolean found = false;
            for (String item : m.group(3).split(",")) {
                if (!item.trim().isEmpty() && eq(row.opt(m.group(1)), item.trim().replace("'", ""))) {
                    found = true;
                }
            }
            return m.group(2) == null ? found : !found;
        }
        m = P_CMP.matcher(c);
        if (m.matches()) {
            Object v = row.opt(m.group(1));
            if (v == null) {
                return false;
            }
            int r = compare(v, m.group(3) != null ? m.group(3) : m.group(4));
            switch (m.group(2)) {
                case ">=": return r >= 0;
                case "<=": return r <= 0;
                case ">": return r > 0;
                case "<": return r < 0;
                case "=": return r == 0;
                default: return r != 0;
            }
        }
        m = P_LIKE.matcher(c);
        if (m.matches()) {
            Object v = row.opt(m.group(1));
            StringBuilder re = new StringBuilder();
            for (char ch : m.group(2).toCharArray()) {
                re.append(ch == '%' ? ".*" : ch == '_' ? "." : Pattern.quote(String.valueOf(ch)));
            }
            return v != null && v.toString().matches(re.toString());
        }
        throw new Refuse("不支持的查询条件: " + c);
    }

    // ---------------------------------------------------------------- derived fields

    /** A copy of the row with its nested and derived fields: row_X, rows_X, list_X (never stored back). */
    JSONObject expand(String table, JSONObject row) throws JSONException {
        JSONObject out = new JSONObject();
        Iterator<String> keys = row.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            out.put(k, row.get(k));
        }
        if (table.equals("member")) {
            out.remove("password");
        }
        for (String[] l : IMG_LISTS) {
            if (row.has(l[0])) {
                out.put(l[1], split(row.optString(l[0])));
            }
        }
        for (String[] j : JOINS) {
            if (j[0].equals(table)) {
                JSONObject target = find(j[3], row.opt(j[1]));
                if (target != null) {
                    out.put(j[2], expand(j[3], target));
                }
            }
        }
        for (String[] c : CHILDREN) {
            if (c[0].equals(table)) {
                JSONArray arr = new JSONArray();
                for (JSONObject child : children(c[2], c[3], row.opt("id"))) {
                    arr.put(expand(c[2], child));
                }
                out.put(c[1], arr);
            }
        }
        if (table.equals("productspec")) {
            JSONArray ids = split(row.optString("specdetail_ids"));
            JSONArray details = new JSONArray();
            for (int i = 0; i < ids.length(); i++) {
                JSONObject d = find("specdetail", ids.get(i));
                if (d != null) {
                    details.put(expand("specdetail", d));
                }
            }
            out.put("list_specdetail_id", ids);
            out.put("rows_specdetail", details);
        }
        if (table.equals("product")) {
            out.put("rows_spec", product_specs(row));
        }
        return out;
    }

    /** The spec groups of a product in specdetail_ids position order, each with only the options used. */
    private JSONArray product_specs(JSONObject product) throws JSONException {
        List<List<Object>> used = new ArrayList<>();
        for (JSONObject ps : children("productspec", "product_id", product.opt("id"))) {
            JSONArray ids = split(ps.optString("specdetail_ids"));
            for (int i = 0; i < ids.length(); i++) {
                if (used.size() <= i) {
                    used.add(new ArrayList<>());
                }
                JSONObject d = find("specdetail", ids.get(i));
                if (d != null && !used.get(i).contains(d)) {
                    used.get(i).add(d);
                }
            }
        }
        JSONArray out = new JSONArray();
        for (List<Object> group : used) {
            if (group.isEmpty()) {
                continue;
            }
            group.sort((a, b) -> compare(((JSONObject) a).opt("id"), ((JSONObject) b).opt("id")));
            JSONObject spec = find("spec", ((JSONObject) group.get(0)).opt("spec_id"));
            JSONObject s = new JSONObject();
            s.put("id", spec == null ? 0 : spec.get("id"));
            s.put("name", spec == null ? "" : spec.optString("name"));
            JSONArray details = new JSONArray();
            for (Object d : group) {
                details.put(expand("specdetail", (JSONObject) d));
            }
            s.put("rows_specdetail", details);
            out.put(s);
        }
        return out;
    }

    private List<JSONObject> children(String table, String column, Object parent_id) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            if (eq(row.opt(column), parent_id) && !eq(row.opt("deleted"), 1)) {
                out.add(row);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private JSONObject today_step(String member_id) {
        for (JSONObject row : rows("step")) {
            if (eq(row.opt("member_id"), member_id) && today().equals(row.optString("tdate"))
                    && !eq(row.opt("deleted"), 1)) {
                return row;
            }
        }
        return null;
    }

    private BigDecimal step_integral(BigDecimal steps) {
        return steps.multiply(dec(settings.opt("step_ratio"))).setScale(2, RoundingMode.DOWN);
    }

    private JSONObject unpaid_recharge(String id) {
        JSONObject recharge = find("recharge", id);
        if (recharge == null) {
            throw new Refuse("支付记录不存在");
        }
        if (eq(recharge.opt("state"), 1)) {
            throw new Refuse("订单已支付");
        }
        return recharge;
    }

    private JSONObject member_by_username(String username) {
        for (JSONObject row : rows("member")) {
            if (row.optString("username").equals(username)) {
                return row;
            }
        }
        return null;
    }

    private JSONObject member_of(JSONObject row) {
        JSONObject member = find("member", row.opt("member_id"));
        if (member == null || eq(member.opt("deleted"), 1)) {
            throw new Refuse("会员不存在");
        }
        return member;
    }

    private void debit(JSONObject row, String col, BigDecimal amount, String msg) {
        BigDecimal have = dec(row.opt(col));
        if (have.compareTo(amount) < 0) {
            throw new Refuse(msg);
        }
        put(row, col, num(have.subtract(amount)));
    }

    private void credit(JSONObject row, String col, BigDecimal amount) {
        put(row, col, num(dec(row.opt(col)).add(amount)));
    }

    private static void copy_columns(JSONObject from, JSONObject to) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            if (!k.equals("id")) {
                to.put(k, from.get(k));
            }
        }
    }

    private static void put(JSONObject row, String k, Object v) {
        try {
            row.put(k, v);
        } catch (JSONException ex) {
            throw new Refuse("数据错误");
        }
    }

    private static String table(Map<String, String> p) {
        String t = p.getOrDefault("table", "");
        if (!t.matches("\\w+")) {
            throw new Refuse("缺少table");
        }
        return t;
    }

    private static JSONObject json(String s, String what) {
        if (s == null || s.trim().isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(s);
        } catch (JSONException ex) {
            throw new Refuse(what + "格式错误");
        }
    }

    static JSONObject resp(int code, String msg, Object data) throws JSONException {
        JSONObject r = new JSONObject();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data == null ? JSONObject.NULL : data);
        return r;
    }

    private static JSONArray split(String s) {
        JSONArray out = new JSONArray();
        for (String item : s.split(",")) {
            if (!item.trim().isEmpty()) {
                out.put(item.trim());
            }
        }
        return out;
    }

    private static BigDecimal number(Object v) {
        if (v == null || v == JSONObject.NULL) {
            return null;
        }
        try {
            return new BigDecimal(v.toString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** The value as a number; absent or non-numeric counts as 0. */
    static BigDecimal dec(Object v) {
        BigDecimal d = number(v);
        return d == null ? BigDecimal.ZERO : d;
    }

    /** An Integer when whole (so 100 shows as "100"), else a Double. */
    static Object num(BigDecimal d) {
        BigDecimal s = d.stripTrailingZeros();
        if (s.scale() <= 0 && s.abs().compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0) {
            return s.intValue();
        }
        return d.doubleValue();
    }

    /** Loose equality: "1" equals 1, "0" equals 0.0; otherwise string equality. */
    static boolean eq(Object a, Object b) {
        if (a == null || b == null) {
            return false;
        }
        BigDecimal x = number(a);
        BigDecimal y = number(b);
        if (x != null && y != null) {
            return x.compareTo(y) == 0;
        }
        return a.toString().equals(b.toString());
    }

    /** Numeric when both are numbers, else string order; absent sorts first. */
    private static int compare(Object a, Object b) {
        BigDecimal x = number(a);
        BigDecimal y = number(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        return (a == null ? "" : a.toString()).compareTo(b == null ? "" : b.toString());
    }

    static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
