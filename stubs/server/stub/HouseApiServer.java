// Replaces the app's server (api/app.php, the older servlet, images and portal pages) for runs and
// tests: answers every host name on 127.0.0.1:80 from state kept in memory, seeded from stubs/data/seed.json.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseApiServer {
	private static final String KEY = "stub.HouseApiServer";
	private static final File DATA = new File(System.getProperty("basedir", "."), "stubs/data");
	// ServiceManager.quyuchazhao: region ids 2912..2930 in this order.
	private static final List<String> AREAS = Arrays.asList("和平", "河西", "南开", "河北", "河东", "红桥", "东丽", "津南",
			"西青", "北辰", "塘沽", "汉沽", "大港", "武清", "宝坻", "经济开发区", "宁河", "静海", "蓟县");
	private static final String[] ITEM = {"goods_id", "app_img", "goods_name", "tag", "takebonus", "balance", "bonus",
			"hot", "junjia", "quyu", "yongjin", "shuxing", "tehui"};

	private static HttpServer server;
	private static JSONObject seed;
	private static final Map<String, String> codes = new HashMap<String, String>();
	private static int banben = 1;

	/** Starts the server on 127.0.0.1:80 unless this class already runs it; one started by another class loader is stopped. */
	public static synchronized void start() {
		Object old = System.getProperties().get(KEY);
		if (old != null && old == server) return;
		if (old != null) ((HttpServer) old).stop(0);
		try {
			load();
			HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
			s.createContext("/", HouseApiServer::handle);
			s.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "house-api");
				t.setDaemon(true);
				return t;
			}));
			s.start();
			server = s;
			System.getProperties().put(KEY, s);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Stops the server, as when the network is down; start() runs it again. */
	public static synchronized void stop() {
		if (server != null) server.stop(0);
		server = null;
		System.getProperties().remove(KEY);
	}

	/** Starts the server if needed and puts back the seed state. */
	public static synchronized void reset() {
		start();
		load();
	}

	/** The last SMS code sent to that phone, or null. */
	public static synchronized String lastCode(String phone) {
		return codes.get(phone);
	}

	/** The versionCode the act "version" offers. */
	public static synchronized void setVersion(int code) {
		banben = code;
	}

	/** JSON text of a state list: houses, users, referrals, bills, messages, employees. */
	public static synchronized String state(String name) {
		return seed.optJSONArray(name).toString();
	}

	private static synchronized void load() {
		try {
			seed = new JSONObject(new String(Files.readAllBytes(new File(DATA, "seed.json").toPath()), StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		codes.clear();
		banben = 1;
	}

	private static void handle(HttpExchange ex) {
		try {
			String path = ex.getRequestURI().getPath();
			int status = 200;
			String type = "application/json; charset=utf-8";
			byte[] body;
			if (path.endsWith("/api/app.php")) {
				body = api(query(ex.getRequestURI().getRawQuery())).toString().getBytes(StandardCharsets.UTF_8);
			} else if (path.endsWith("/httpServerServlet")) {
				String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				body = servlet(new JSONObject(query(form).get("params"))).toString().getBytes(StandardCharsets.UTF_8);
			} else if (path.startsWith("/img/") && new File(DATA, path).isFile()) {
				type = "image/png";
				body = Files.readAllBytes(new File(DATA, path).toPath());
			} else if (path.startsWith("/weizhan/")) {
				String name = path.substring(9).replace(".htm", "");
				type = "text/html; charset=utf-8";
				body = ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
						+ "</h1><p>示例平台</p></body></html>").getBytes(StandardCharsets.UTF_8);
			} else {
				status = 404;
				type = "text/plain";
				body = "not found".getBytes(StandardCharsets.UTF_8);
			}
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(status, body.length);
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			ex.close();
		}
	}

	private static synchronized Object api(Map<String, String> p) throws JSONException {
		String act = p.get("act");
		if (act == null) return code(400);
		switch (act) {
		case "user":
			return user(p.get("username")) == null ? code(402).put("data", 0) : code(200).put("data", 1);
		case "message": {
			String phone = p.get("username");
			if (phone == null || phone.isEmpty()) return code(400);
			String c = String.valueOf(1000 + new Random().nextInt(9000));
			codes.put(phone, c);
			System.out.println("[SMS] to " + phone + ": 验证码 " + c);
			return code(200).put("data", c);
		}
		case "register": {
			String phone = p.get("username");
			if (empty(phone) || empty(p.get("password")) || empty(p.get("truename"))) return code(400);
			if (user(phone) != null) return code(403);
			JSONArray users = seed.getJSONArray("users");
			int id = 0;
			for (int i = 0; i < users.length(); i++) id = Math.max(id, users.getJSONObject(i).getInt("user_id"));
			JSONObject u = new JSONObject().put("user_id", id + 1).put("user_name", phone).put("password", p.get("password"))
					.put("truename", p.get("truename")).put("zhiye", opt(p, "zhiye")).put("user_money", "0")
					.put("rank_points", "0").put("grade", "1").put("area", opt(p, "area")).put("employee_key", opt(p, "employee_key"));
			users.put(u);
			return code(200).put("data", id + 1);
		}
		case "login": {
			JSONObject u = user(p.get("username"));
			if (u == null || !u.getString("password").equals(p.get("password"))) return code(401);
			JSONObject d = new JSONObject();
			for (String k : new String[] {"truename", "user_name", "zhiye", "user_money", "rank_points", "grade", "user_id"}) d.put(k, u.get(k));
			return code(200).put("data", d);
		}
		case "resetpass": {
			JSONObject u = user(p.get("username"));
			if (u == null || empty(p.get("password"))) return code(404);
			u.put("password", p.get("password"));
			return code(200);
		}
		case "version":
			return code(200).put("data", new JSONObject().put("wangzhi", "http://www.appserver.example/download/app.apk").put("banben", banben));
		case "employee":
			return code(200).put("data", seed.getJSONArray("employees"));
		case "best1":
			return code(200).put("data", new JSONObject().put("data", houses(null, null)));
		case "search":
			return code(200).put("data", new JSONObject().put("data", houses(p, null)));
		case "goods": {
			JSONObject h = house(p.get("goodsid"));
			if (h == null) return code(404);
			JSONObject d = new JSONObject(h.getJSONObject("detail").toString());
			for (String k : new String[] {"goods_name", "takebonus", "quyu", "junjia", "yongjin", "tehui", "shuxing", "bonus"}) d.put(k, h.get(k));
			return code(200).put("data", new JSONArray().put(new JSONObject().put("data", new JSONArray().put(d)))
					.put(new JSONObject().put("data1", h.getJSONArray("plans"))));
		}
		case "carousel":
			return code(200).put("data", seed.getJSONArray("carousel"));
		case "background":
			return code(200).put("data", seed.getJSONArray("background"));
		case "tuijian": {
			String phone = p.get("phone");
			if (empty(phone) || empty(p.get("userid")) || empty(p.get("truename"))) return code(400);
			JSONArray refs = seed.getJSONArray("referrals");
			for (int i = 0; i < refs.length(); i++) if (refs.getJSONObject(i).getString("phone").equals(phone)) return code(403);
			JSONObject r = new JSONObject().put("userid", Integer.parseInt(p.get("userid"))).put("goodid", opt(p, "goodid"))
					.put("truename", p.get("truename")).put("phone", phone).put("loupan1", opt(p, "loupan1"))
					.put("loupan2", opt(p, "loupan2")).put("loupan3", opt(p, "loupan3")).put("huxing", opt(p, "huxing"))
					.put("zongjia", opt(p, "zongjia")).put("beizhu", opt(p, "beizhu")).put("status", "已提交")
					.put("addtime", now("yyyy-MM-dd")).put("adminMark", "null");
			refs.put(r);
			JSONObject h = house(p.get("goodid"));
			if (h != null) h.getJSONObject("detail").put("tjCount", h.getJSONObject("detail").getInt("tjCount") + 1);
			return code(404);
		}
		case "lmyrecommend":
		case "rmyrecommend": {
			boolean done = act.equals("rmyrecommend");
			JSONArray out = new JSONArray();
			for (JSONObject r : mine("referrals", p.get("userid"))) {
				String st = r.getString("status");
				if (done == (st.equals("已成交") || st.equals("客户未成交") || st.equals("审核未通过"))) {
					JSONObject o = new JSONObject();
					for (String k : new String[] {"truename", "phone", "loupan1", "status", "addtime", "adminMark"}) o.put(k, r.get(k));
					out.put(o);
				}
			}
			return code(200).put("data", out);
		}
		case "check": {
			JSONArray out = new JSONArray();
			for (JSONObject b : mine("bills", p.get("userid"))) {
				JSONObject o = new JSONObject(b.toString());
				o.remove("userid");
				out.put(o);
			}
			return code(200).put("data", out);
		}
		case "tixianSave": {
			JSONObject u = userById(p.get("userid"));
			if (u == null) return code(404);
			BigDecimal jine;
			try {
				jine = new BigDecimal(p.get("jine"));
			} catch (Exception e) {
				return code(400);
			}
			BigDecimal left = new BigDecimal(u.getString("user_money")).subtract(jine);
			if (jine.signum() <= 0 || left.signum() < 0) return code(405);
			u.put("user_money", left.stripTrailingZeros().toPlainString());
			seed.getJSONArray("bills").put(new JSONObject().put("userid", u.getInt("user_id")).put("truename", "null")
					.put("change_desc", "提现").put("change_time", now("yyyy-MM-dd HH:mm:ss")).put("change_type", "2")
					.put("phone", "null").put("loupan1", "null")
					.put("remark", "提现到" + opt(p, "bankname") + " " + opt(p, "kahao") + " " + opt(p, "name"))
					.put("user_money", jine.negate().stripTrailingZeros().toPlainString()));
			return code(200);
		}
		case "changepass": {
			JSONObject u = userById(p.get("userid"));
			if (u == null || !u.getString("password").equals(p.get("password")) || empty(p.get("newpassword"))) return code(403);
			u.put("password", p.get("newpassword"));
			return code(200);
		}
		case "changeuser": {
			JSONObject u = userById(p.get("userid"));
			String nu = p.get("newusername");
			if (u == null || empty(nu)) return code(404);
			JSONObject other = user(nu);
			if (other != null && other != u) return code(403);
			String old = u.getString("user_name");
			u.put("user_name", nu);
			for (JSONObject m : mine("messages", old)) m.put("userid", nu);
			return code(200);
		}
		case "tuisong": {
			JSONArray out = new JSONArray();
			for (JSONObject m : mine("messages", p.get("userid"))) {
				out.put(new JSONObject().put("content", m.get("content")).put("add_time", m.get("add_time"))
						.put("is_ts", m.get("is_ts")).put("tuisong_id", m.get("tuisong_id")));
			}
			return code(200).put("data", out);
		}
		case "changets": {
			JSONArray ms = seed.getJSONArray("messages");
			for (int i = 0; i < ms.length(); i++) {
				JSONObject m = ms.getJSONObject(i);
				if (m.getString("tuisong_id").equals(p.get("tuisongid"))) {
					m.put("is_ts", p.containsKey("ts") ? p.get("ts") : "1");
					return code(200);
				}
			}
			return code(404);
		}
		case "addtuisong": {
			if (empty(p.get("userid")) || empty(p.get("content"))) return code(400);
			JSONArray ms = seed.getJSONArray("messages");
			int id = 0;
			for (int i = 0; i < ms.length(); i++) id = Math.max(id, ms.getJSONObject(i).getInt("tuisong_id"));
			JSONArray out = new JSONArray().put(new JSONObject().put("tuisong_id", id + 1).put("userid", p.get("userid"))
					.put("title", opt(p, "title")).put("content", p.get("content")).put("add_time", now("yyyy-MM-dd HH:mm:ss"))
					.put("is_ts", p.containsKey("ts") ? p.get("ts") : "0"));
			for (int i = 0; i < ms.length(); i++) out.put(ms.get(i));
			seed.put("messages", out);
			return code(200);
		}
		default:
			return code(400);
		}
	}

	/** The older servlet: a bare JSON array for flag house, mohu (+name) or shouruchaxun (+userid). */
	private static synchronized JSONArray servlet(JSONObject req) throws JSONException {
		String flag = req.optString("flag");
		if (flag.equals("house")) return houses(null, null);
		if (flag.equals("mohu")) return houses(null, req.optString("name"));
		JSONArray out = new JSONArray();
		if (flag.equals("shouruchaxun")) {
			for (JSONObject b : mine("bills", req.optString("userid"))) {
				out.put(new JSONObject().put("shouru", b.get("user_money")).put("time", b.get("change_time"))
						.put("desc", b.get("change_desc")).put("name", b.get("truename")).put("type", b.get("change_type"))
						.put("remark", b.get("remark")));
			}
		}
		return out;
	}

	/** House items passing the one search filter given (none: all), or whose name contains name. */
	private static JSONArray houses(Map<String, String> p, String name) throws JSONException {
		if (p == null) p = new HashMap<String, String>();
		if (name != null) p.put("sousuo", name);
		JSONArray hs = seed.getJSONArray("houses");
		JSONArray out = new JSONArray();
		for (int i = 0; i < hs.length(); i++) {
			JSONObject h = hs.getJSONObject(i);
			int junjia = Integer.parseInt(h.getString("junjia"));
			boolean ok = true;
			if (p.containsKey("sousuo")) ok = h.getString("goods_name").contains(p.get("sousuo"));
			else if (p.containsKey("regionid")) ok = String.valueOf(2912 + AREAS.indexOf(h.getString("quyu"))).equals(p.get("regionid"));
			else if (p.containsKey("junjiamin")) ok = junjia > num(p.get("junjiamin")) && junjia <= num(p.get("junjiamax"));
			else if (p.containsKey("huxingid")) ok = ("," + h.getJSONArray("huxing").join(",") + ",").contains("," + p.get("huxingid") + ",");
			else if (p.containsKey("tagid")) ok = ("," + h.getString("tag") + ",").contains("," + p.get("tagid") + ",");
			if (!ok) continue;
			JSONObject o = new JSONObject();
			for (String k : ITEM) o.put(k, h.get(k));
			out.put(o);
		}
		return out;
	}

	private static JSONObject house(String id) throws JSONException {
		JSONArray hs = seed.getJSONArray("houses");
		for (int i = 0; i < hs.length(); i++) if (hs.getJSONObject(i).getString("goods_id").equals(id)) return hs.getJSONObject(i);
		return null;
	}

	private static JSONObject user(String phone) throws JSONException {
		JSONArray us = seed.getJSONArray("users");
		for (int i = 0; i < us.length(); i++) if (us.getJSONObject(i).getString("user_name").equals(phone)) return us.getJSONObject(i);
		return null;
	}

	private static JSONObject userById(String id) throws JSONException {
		JSONArray us = seed.getJSONArray("users");
		for (int i = 0; i < us.length(); i++) if (us.getJSONObject(i).getString("user_id").equals(id)) return us.getJSONObject(i);
		return null;
	}

	/** Rows of a state list whose userid is that value. */
	private static List<JSONObject> mine(String list, String userid) throws JSONException {
		List<JSONObject> out = new ArrayList<JSONObject>();
		JSONArray a = seed.getJSONArray(list);
		for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).getString("userid").equals(userid)) out.add(a.getJSONObject(i));
		return out;
	}

	private static JSONObject code(int c) throws JSONException {
		return new JSONObject().put("code", c);
	}

	private static boolean empty(String s) {
		return s == null || s.isEmpty();
	}

	private static String opt(Map<String, String> p, String k) {
		return p.containsKey(k) ? p.get(k) : "";
	}

	private static long num(String s) {
		try {
			return Long.parseLong(s);
		} catch (Exception e) {
			return 0;
		}
	}

	private static String now(String format) {
		return new SimpleDateFormat(format).format(new Date());
	}

	/** Query or form text to a map, values decoded as UTF-8. */
	private static Map<String, String> query(String q) throws Exception {
		Map<String, String> m = new HashMap<String, String>();
		if (q == null) return m;
		for (String pair : q.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			m.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return m;
	}
}
