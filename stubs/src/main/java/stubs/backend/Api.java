// Stands in for the app's backend logic: an in-memory store, the route table and the object shapes the app parses.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import stubs.backend.BackendServer.Refuse;
import stubs.backend.BackendServer.Req;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Serves the app's API from memory. The constructor loads seed lists and maps from the bundled
 * data.json. call() looks up the handler for a path, stores the request and the user behind its
 * token in the req and cur fields, and only then runs the handler; the record-shaping helpers read
 * those fields to build URLs and per-viewer flags, so they work only inside a call. Handlers read
 * and change the in-memory maps directly, and nothing is written out, so each new Api starts again
 * from the seed data.
 */
class Api {
    interface H {
        Object h(Req r);
    }

    /** A stored record: string fields, plus lists made on demand. */
    static class M extends LinkedHashMap<String, Object> {
        M() {
        }

        M(Map<String, ?> m) {
            super(m);
        }

        String s(String k) {
            Object v = get(k);
            return v == null ? "" : v.toString();
        }

        @SuppressWarnings("unchecked")
        List<String> l(String k) {
            Object v = get(k);
            if (!(v instanceof List)) {
                v = new ArrayList<String>();
                put(k, v);
            }
            return (List<String>) v;
        }
    }

    private static final int PAGE = 10;
    private static final String DEPOSIT = "20";
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, H> routes = new HashMap<>();
    /**
     * Ids for every created record come from this one counter, so they start at 1001 on each run
     * instead of continuing from stored data.
     */
    private int seq = 1000;
    /** An order's status words, by its status "0" to "3", as the order list's tabs name them. */
    private static final String[] ORDER_STATUS = {"未开始", "进行中", "已完成", "已取消"};

    private final M config;
    private final List<M> categories, banners, cities, schools, topics, actImages, tags;
    private final Map<String, M> circles = new LinkedHashMap<>(), stores = new LinkedHashMap<>();

    private final Map<String, M> users = new LinkedHashMap<>(), posts = new LinkedHashMap<>(),
            comments = new LinkedHashMap<>(), acts = new LinkedHashMap<>(), shops = new LinkedHashMap<>(),
            orders = new LinkedHashMap<>(), messages = new LinkedHashMap<>(), clocks = new LinkedHashMap<>(),
            reports = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>();
    private final Set<String> follows = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private Req req;
    private M cur;

    Api() {
        Map<String, Object> d = gson.fromJson(new InputStreamReader(Api.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
        config = new M(cast(d.get("config")));
        categories = list(d, "categories");
        banners = list(d, "banners");
        cities = list(d, "cities");
        schools = list(d, "schools");
        topics = list(d, "topics");
        actImages = list(d, "activity_images");
        tags = list(d, "personal_tags");
        for (M c : list(d, "circles")) circles.put(c.s("id"), c);
        for (M s : list(d, "stores")) stores.put(s.s("id"), s);
        for (M u : list(d, "users")) users.put(u.s("id"), u);
        for (M p : list(d, "posts")) posts.put(p.s("id"), p);
        routes();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<M> list(Map<String, Object> d, String key) {
        List<M> out = new ArrayList<>();
        for (Object o : (List<Object>) d.get(key)) out.add(new M((Map<String, Object>) o));
        return out;
    }

    Object call(String path, Req r) {
        H h = routes.get(path);
        if (h == null) throw new Refuse("接口不存在");
        req = r;
        String uid = tokens.get(r.p("token"));
        cur = uid == null ? null : users.get(uid);
        return h.h(r);
    }

    // The payment provider's notice that an order is paid: a join then counts, a recharge is added to the balance.
    synchronized void paid(String orderId) {
        M od = orders.get(orderId);
        if (od == null || "1".equals(od.s("paid"))) return;
        od.put("paid", "1");
        M a = acts.get(od.s("activity_id"));
        M u = users.get(od.s("user_id"));
        if (a != null) a.l("joiners").add(u.s("id"));
        else u.put("balance", money(dbl(u.s("balance")) + dbl(od.s("amount"))));
    }

    String smsCode(String mobile) {
        synchronized (this) {
            return sms.get(mobile);
        }
    }

    void putFile(String path, byte[] b) {
        synchronized (this) {
            files.put(path, b);
        }
    }

    /**
     * An unknown path under /static/ is answered with bytes from Png.solid, seeded with the path's
     * hash, instead of a missing file. The bytes are then cached, so later reads of that path get
     * the same content.
     */
    byte[] getFile(String path) {
        synchronized (this) {
            byte[] b = files.get(path);
            if (b == null && path.startsWith("/static/")) {
                b = Png.solid(path.hashCode());
                files.put(path, b);
            }
            return b;
        }
    }

    // ---- helpers

    private static M o(Object... kv) {
        M m = new M();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String id() {
        return String.valueOf(++seq);
    }

    private static int num(String s, int d) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return d;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double d) {
        return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }

    private static String need(Req r, String k, String msg) {
        String v = r.p(k).trim();
        if (v.isEmpty()) throw new Refuse(msg);
        return v;
    }

    private static M find(Map<String, M> map, String id, String msg) {
        M m = map.get(id);
        if (m == null) throw new Refuse(msg);
        return m;
    }

    private M me() {
        if (cur == null) throw new Refuse("请先登录");
        return cur;
    }

    private String myId() {
        return cur == null ? "" : cur.s("id");
    }

    private static boolean toggle(List<String> l, String v) {
        if (l.remove(v)) return false;
        l.add(v);
        return true;
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.replace("[", "").replace("]", "").split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static <T> List<T> newest(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    private List<Object> page(List<?> all, Req r) {
        int from = (Math.max(1, num(r.p("page"), 1)) - 1) * PAGE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    private static M byId(List<M> l, String id) {
        for (M m : l) if (m.s("id").equals(id)) return m;
        return null;
    }

    private String catName(String id) {
        M c = byId(categories, id);
        return c == null ? "" : c.s("name");
    }

    private static long parseTime(String s) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    private static String fmt(String f, long t) {
        return new SimpleDateFormat(f).format(t);
    }

    private static String ago(long t) {
        long s = (System.currentTimeMillis() - t) / 1000;
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        return fmt("MM-dd HH:mm", t);
    }

    private static double km(String lat1, String lng1, String lat2, String lng2) {
        double a1 = Math.toRadians(dbl(lat1)), a2 = Math.toRadians(dbl(lat2));
        double dl = Math.toRadians(dbl(lng2) - dbl(lng1));
        double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl);
        return 6371 * Math.acos(Math.min(1, Math.max(-1, c)));
    }

    private String followStatus(String id) {
        String me = myId();
        if (me.isEmpty()) return "0";
        if (me.equals(id)) return "-1";
        boolean a = follows.contains(me + ">" + id), b = follows.contains(id + ">" + me);
        return a && b ? "3" : a ? "1" : b ? "2" : "0";
    }

    private void message(String to, String from, String content, String activityId, String shopId) {
        String id = id();
        messages.put(id, o("id", id, "to", to, "from", from, "content", content, "activity_id", activityId, "shop_id", shopId,
                "t", System.currentTimeMillis()));
    }

    private static long t(M m) {
        return ((Number) m.get("t")).longValue();
    }

    private String age(M u) {
        long b = parseTime(u.s("birthday"));
        if (b == 0) return "";
        Calendar now = Calendar.getInstance(), bc = Calendar.getInstance();
        bc.setTimeInMillis(b);
        int y = now.get(Calendar.YEAR) - bc.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < bc.get(Calendar.DAY_OF_YEAR)) y--;
        return String.valueOf(y);
    }

    // ---- shapes

    private List<M> interests(M u) {
        List<M> out = new ArrayList<>();
        for (String id : u.l("interests")) out.add(o("id", id, "name", catName(id)));
        return out;
    }

    private M user(M u) {
        String id = u.s("id");
        return o("id", id, "user_id", id, "username", id, "avatar", req.url(u.s("avatar")), "nickname", u.s("nickname"),
                "gender", u.s("gender"), "age", age(u), "age_tag", age(u).isEmpty() ? "" : age(u) + "岁",
                "interest_list", interests(u), "follow_status", followStatus(id), "role", "", "headwear_id", u.s("headwear_id"),
                "activity_talent_status", u.s("talent"), "store_auth_type", "0", "delete_btn_status", "0",
                "personal", u.s("personal"), "job", u.s("job"), "background_image", req.url(u.s("background_image")),
                "credit_score", String.valueOf(fans(id).size()), "card_status", "0");
    }

    private List<M> users(Collection<String> ids) {
        List<M> out = new ArrayList<>();
        for (String id : ids) if (users.containsKey(id)) out.add(user(users.get(id)));
        return out;
    }

    private M publisher(M u) {
        return o("id", u.s("id"), "avatar", req.url(u.s("avatar")), "gender", u.s("gender"), "nickname", u.s("nickname"));
    }

    private List<String> fans(String id) {
        List<String> out = new ArrayList<>();
        for (String f : follows) if (f.endsWith(">" + id)) out.add(f.substring(0, f.indexOf('>')));
        return out;
    }

    private List<String> following(String id) {
        List<String> out = new ArrayList<>();
        for (String f : follows) if (f.startsWith(id + ">")) out.add(f.substring(f.indexOf('>') + 1));
        return out;
    }

    private M userInfo(M u) {
        String id = u.s("id");
        int likes = 0;
        for (M p : posts.values()) if (p.s("user_id").equals(id)) likes += p.l("likers").size();
        M league = null;
        for (M s : stores.values()) if (s.l("members").contains(id)) league = s;
        M school = byId(schools, u.s("school_id"));
        List<String> visitors = newest(u.l("visitors"));
        M looked = o("red_dot", visitors.size() > num(u.s("visitors_seen"), 0) ? "1" : "0",
                "tips", visitors.isEmpty() ? "还没有人看过你" : visitors.size() + "人看过你");
        if (visitors.size() >= 3) looked.put("user_list", users(visitors.subList(0, 3)));
        List<M> album = new ArrayList<>();
        for (String a : u.l("album")) album.add(o("aid", a.substring(0, a.indexOf(':')), "image", req.url(a.substring(a.indexOf(':') + 1))));
        StringBuilder tagText = new StringBuilder();
        for (String t : u.l("tags")) {
            M tag = byId(tags, t);
            if (tag != null) tagText.append(tagText.length() > 0 ? "," : "").append(tag.s("title"));
        }
        M m = user(u);
        m.putAll(o("alliance_id", league == null ? "" : league.s("id"), "alliance_name", league == null ? "" : league.s("alliance_name"),
                "fans_num", String.valueOf(fans(id).size()), "follow_num", String.valueOf(following(id).size()),
                "like_num", String.valueOf(likes), "background_id", u.s("background_id"), "looked", looked,
                "balance", u.s("balance"), "school_name", school == null ? "" : school.s("school_name"),
                "album", album, "personal_tags", tagText.toString(), "mobile", u.s("mobile"), "gift", u.l("gift")));
        return m;
    }

    private M loginInfo(M u) {
        return o("userinfo", o("user_id", u.s("id"), "token", u.s("token"), "nickname", u.s("nickname"),
                "avatar", req.url(u.s("avatar")), "im_password", u.s("im_password"),
                "profile_status", u.s("nickname").isEmpty() ? "0" : "1"));
    }

    private M post(M c) {
        M a = acts.get(c.s("activity_id"));
        M circle = circles.get(c.s("circle_id"));
        List<M> tl = new ArrayList<>();
        for (String tid : c.l("topic_ids")) {
            M t = byId(topics, tid);
            if (t != null) tl.add(o("id", tid, "name", t.s("name")));
        }
        List<String> images = new ArrayList<>();
        for (String i : c.l("images")) images.add(req.url(i));
        long t = t(c);
        int comments = 0;
        for (M cm : this.comments.values()) if (cm.s("creation_id").equals(c.s("id"))) comments++;
        return o("id", c.s("id"), "user_id", c.s("user_id"), "user", user(users.get(c.s("user_id"))),
                "create_time_text", ago(t), "create_date", o("year", fmt("yyyy", t), "month", fmt("MM", t), "day", fmt("dd", t),
                        "today", fmt("yyyyMMdd", t).equals(fmt("yyyyMMdd", System.currentTimeMillis())) ? "1" : "0"),
                "content", c.s("content"), "images", images, "video", req.url(c.s("video")),
                "video_image", c.s("video").isEmpty() ? "" : req.url("/static/video_cover.png"),
                "address", c.s("address"), "lng", c.s("lng"), "lat", c.s("lat"), "type", c.s("type"), "top", c.s("top").isEmpty() ? "0" : c.s("top"), "ads_tag", c.s("ads_tag"),
                "like_status", c.l("likers").contains(myId()) ? "1" : "0", "like_num", String.valueOf(c.l("likers").size()),
                "comment_num", String.valueOf(comments), "activity_id", a == null ? "0" : a.s("id"), "activity", a == null ? null : act(a),
                "circle", o("id", circle == null ? "" : circle.s("id"), "name", circle == null ? "" : circle.s("name")),
                "circle_id", circle == null ? "" : circle.s("id"), "topic_list", tl, "follow_status", followStatus(c.s("user_id")));
    }

    private List<Object> postPage(List<M> l, Req r) {
        List<Object> out = new ArrayList<>();
        for (Object c : page(l, r)) out.add(post((M) c));
        return out;
    }

    private String status(M a) {
        long start = parseTime(a.s("start_time")), now = System.currentTimeMillis();
        return now < start ? "0" : now < start + 3 * 3600_000L ? "1" : "2";
    }

    private M act(M a) {
        M p = users.get(a.s("user_id"));
        List<M> jl = new ArrayList<>();
        for (String j : a.l("joiners")) if (users.containsKey(j)) jl.add(o("id", j, "avatar", req.url(users.get(j).s("avatar"))));
        String st = status(a);
        String place = a.s("address_title").isEmpty() ? a.s("address") : a.s("address_title");
        return o("id", a.s("id"), "user_id", a.s("user_id"), "title", a.s("title"), "activity_text", a.s("title"),
                "image", req.url(a.s("image")), "address", place, "source", "1", "category_name", catName(a.s("category_id")),
                "hot", String.valueOf(a.l("viewers").size() + a.l("joiners").size()), "unit_price", a.s("unit_price"),
                "total_num", a.s("total_num"), "join_num", String.valueOf(a.l("joiners").size()), "publisher", publisher(p),
                "nickname", p.s("nickname"), "join_list", jl, "start_time", a.s("start_time"),
                "start_time_text", fmt("MM月dd日 HH:mm", parseTime(a.s("start_time"))), "status", st,
                "status_text", "0".equals(st) ? "未开始" : "1".equals(st) ? "进行中" : "已结束", "lng", a.s("lng"), "lat", a.s("lat"),
                "type_id", a.s("category_id"), "reward_coin", "");
    }

    private List<Object> actPage(List<M> l, Req r) {
        List<Object> out = new ArrayList<>();
        for (Object a : page(l, r)) out.add(act((M) a));
        return out;
    }

    private M circle(M c) {
        String n = String.valueOf(c.l("members").size());
        return o("id", c.s("id"), "name", c.s("name"), "desc", c.s("desc"), "image", req.url(c.s("image")),
                "background_image", req.url(c.s("background_image")), "join_num", n, "source_join_num", n,
                "join_status", c.l("members").contains(myId()) ? "1" : "0", "cate_name", catName(c.s("category_id")),
                "category_id", c.s("category_id"));
    }

    private List<Object> circlePage(List<M> l, Req r) {
        List<Object> out = new ArrayList<>();
        for (Object c : page(l, r)) out.add(circle((M) c));
        return out;
    }

    private M league(M s) {
        return o("id", s.s("id"), "alliance_name", s.s("alliance_name"), "title", s.s("title"), "desc", s.s("desc"),
                "store_image", req.url(s.s("store_image")), "circle_image", req.url(s.s("store_image")),
                "join_num", String.valueOf(s.l("members").size()), "join_status", s.l("members").contains(myId()) ? "1" : "0",
                "auth_type", "1", "user_id", "", "address", s.s("address"), "city_name", s.s("city_name"));
    }

    private M comment(M c) {
        M u = users.get(c.s("user_id")), ru = users.get(c.s("reply_user_id"));
        List<M> replies = new ArrayList<>();
        for (M x : comments.values()) if (x.s("parent_id").equals(c.s("id"))) replies.add(comment(x));
        return o("id", c.s("id"), "user_id", c.s("user_id"), "user", publisher(u), "reply_user", ru == null ? null : publisher(ru),
                "create_time_text", ago(t(c)), "content", c.s("content"), "like_status", c.l("likers").contains(myId()) ? "1" : "0",
                "like_num", String.valueOf(c.l("likers").size()), "list", replies);
    }

    private M shop(M s) {
        M u = users.get(s.s("user_id"));
        List<String> images = new ArrayList<>();
        for (String i : s.l("images")) images.add(req.url(i));
        return o("id", s.s("id"), "user_id", s.s("user_id"), "user", publisher(u), "title", s.s("title"), "content", s.s("content"),
                "home_image", images.isEmpty() ? "" : images.get(0), "image", images.isEmpty() ? "" : images.get(0), "images_list", images,
                "address", s.s("address"), "long", s.s("long"), "longX", s.s("long"), "lat", s.s("lat"), "city_code", s.s("city_code"),
                "unit_price", s.s("unit_price"), "join_num", s.s("join_num"), "shop_type", s.s("shop_type"),
                "like_num", String.valueOf(s.l("likers").size()), "like_status", s.l("likers").contains(myId()) ? "1" : "0",
                "collect_status", s.l("collectors").contains(myId()) ? "1" : "0", "follow_status", followStatus(s.s("user_id")),
                "business_time", s.s("business_time"), "interval_time", s.s("interval_time"));
    }

    private List<Object> shopPage(List<M> l, Req r) {
        List<Object> out = new ArrayList<>();
        for (Object s : page(l, r)) out.add(shop((M) s));
        return out;
    }

    /**
     * The payment strings are built locally rather than by a payment provider. The WeChat object
     * has a fixed appid, partnerid and sign, and takes the order id as its prepay id, whereas real
     * WeChat Pay app parameters carry a signature computed over them. The Alipay string is an
     * unsigned query of order id and amount. Any other pay code gives an empty string.
     */
    private String payStr(String code, String orderId, String amount) {
        if ("wechat".equals(code)) {
            return gson.toJson(o("appid", "wx-local", "partnerid", "local", "prepayid", orderId,
                    "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "local"));
        }
        if ("alipay".equals(code)) return "out_trade_no=" + orderId + "&total_amount=" + amount;
        return "";
    }

    // ---- queries over the store

    private List<M> postsWhere(java.util.function.Predicate<M> f) {
        List<M> out = new ArrayList<>();
        for (M p : newest(posts.values())) if (f.test(p)) out.add(p);
        return out;
    }

    private List<M> actsWhere(java.util.function.Predicate<M> f) {
        List<M> out = new ArrayList<>();
        for (M a : newest(acts.values())) if (f.test(a)) out.add(a);
        return out;
    }

    private List<M> myActs(String uid) {
        return actsWhere(a -> a.s("user_id").equals(uid) || a.l("joiners").contains(uid));
    }

    private List<M> hot(List<M> l) {
        l.sort(Comparator.comparingInt((M p) -> -p.l("likers").size()));
        return l;
    }

    private void checkJoin(M a, M u, String pwd) {
        if (a.s("user_id").equals(u.s("id"))) throw new Refuse("不能加入自己发起的活动");
        if (a.l("joiners").contains(u.s("id"))) throw new Refuse("你已加入该活动");
        if (!"0".equals(status(a))) throw new Refuse("活动已开始");
        if ("0".equals(a.s("recruit"))) throw new Refuse("活动已停止招募");
        if (num(a.s("total_num"), 0) > 0 && a.l("joiners").size() >= num(a.s("total_num"), 0)) throw new Refuse("人数已满");
        if (!a.s("invite_gender").isEmpty() && !"0".equals(a.s("invite_gender")) && !a.s("invite_gender").equals(u.s("gender")))
            throw new Refuse("1".equals(a.s("invite_gender")) ? "该活动仅限男生加入" : "该活动仅限女生加入");
        if (!a.s("password").isEmpty() && !a.s("password").equals(pwd)) throw new Refuse("活动密码错误");
    }

    private String actualPrice(M a) {
        return money(dbl(a.s("unit_price")) + dbl(DEPOSIT));
    }

    private M clockable(M u) {
        long now = System.currentTimeMillis();
        M best = null;
        for (M a : myActs(u.s("id"))) {
            long start = parseTime(a.s("start_time"));
            boolean clocked = false;
            for (M c : clocks.values()) clocked |= c.s("user_id").equals(u.s("id")) && c.s("activity_id").equals(a.s("id"));
            if (clocked || now > start + 3 * 3600_000L || !fmt("yyyyMMdd", start).equals(fmt("yyyyMMdd", now))) continue;
            if (best == null || start < parseTime(best.s("start_time"))) best = a;
        }
        return best;
    }

    private String clockStatus(M a) {
        if (a == null) return "0";
        return System.currentTimeMillis() >= parseTime(a.s("start_time")) - 3600_000L ? "1" : "2";
    }

    private List<M> myGroups(String uid) {
        return myActs(uid);
    }

    private Object upload(Req r) {
        if (r.file == null) throw new Refuse("请选择文件");
        String name = r.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String event = r.p("event").isEmpty() ? "file" : r.p("event");
        String path = "/uploads/" + event + "/" + id() + ext;
        files.put(path, r.file);
        return o("dir_url", path, "url", r.url(path));
    }

    // ---- routes

    private void on(String path, H h) {
        routes.put("/api/" + path, h);
    }

    private void routes() {
        // session and config
        on("index/global_config", r -> o("h5_url", r.url(config.s("h5_url")), "contact_mobile", config.s("contact_mobile")));
        on("category/index", r -> categories);
        // The code is not sent to the phone: it is only stored per mobile and printed to standard
        // output, and smsCode() lets a caller read it. A new request replaces the previous code,
        // and user/login removes it once used.
        on("common/send_sms", r -> {
            String mobile = need(r, "mobile", "请输入手机号");
            String code = String.format("%04d", random.nextInt(10000));
            sms.put(mobile, code);
            System.out.println("SMS " + mobile + " " + code);
            return "";
        });
        on("user/login", r -> {
            String mobile = need(r, "mobile", "请输入手机号");
            if (!need(r, "captcha", "请输入验证码").equals(sms.get(mobile))) throw new Refuse("验证码错误");
            sms.remove(mobile);
            M u = null;
            for (M x : users.values()) if (x.s("mobile").equals(mobile)) u = x;
            if (u == null) {
                String id = id();
                u = o("id", id, "mobile", mobile, "nickname", "", "avatar", config.s("default_avatar"), "gender", "", "birthday", "",
                        "personal", "", "job", "", "headwear_id", "0", "background_id", "0", "balance", "0", "talent", "1",
                        "invite_status", "1", "im_password", Long.toHexString(random.nextLong()), "t", System.currentTimeMillis());
                users.put(id, u);
            }
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            tokens.remove(u.s("token"));
            u.put("token", token);
            tokens.put(token, u.s("id"));
            return loginInfo(u);
        });
        on("user/profile", r -> {
            M u = me();
            u.put("nickname", need(r, "nickname", "请输入昵称"));
            if (!r.p("avatar").isEmpty()) u.put("avatar", r.p("avatar"));
            u.put("birthday", r.p("birthday"));
            u.put("gender", r.p("gender"));
            if (!r.p("invite_code").isEmpty()) bindInvite(u, r.p("invite_code"));
            return loginInfo(u);
        });
        on("user/interest", r -> {
            M u = me();
            List<String> ids = split(need(r, "ids", "请选择兴趣"));
            u.l("interests").clear();
            u.l("interests").addAll(ids);
            return "";
        });
        on("user/logout", r -> {
            tokens.remove(me().s("token"));
            me().put("token", "");
            return "";
        });
        on("user/account", r -> o("coin_balance", me().s("balance")));

        // users and profiles
        on("user/me", r -> userInfo(me()));
        on("personal/index", r -> {
            M u = find(users, need(r, "user_id", "缺少用户"), "用户不存在");
            if (cur != null && cur != u) {
                u.l("visitors").remove(myId());
                u.l("visitors").add(myId());
            }
            return userInfo(u);
        });
        on("user/creation", r -> postPage(postsWhere(p -> p.s("user_id").equals(me().s("id"))), r));
        on("personal/creation", r -> postPage(postsWhere(p -> p.s("user_id").equals(r.p("user_id"))), r));
        on("user/activity", r -> actPage(myActs(me().s("id")), r));
        on("personal/activity", r -> actPage(myActs(r.p("user_id")), r));
        on("personal/shop", r -> {
            List<M> l = new ArrayList<>();
            for (M s : newest(shops.values())) if (s.s("user_id").equals(r.p("user_id"))) l.add(s);
            return shopPage(l, r);
        });
        on("user/edit_profile", r -> {
            M u = me();
            if (r.has("nickname")) u.put("nickname", need(r, "nickname", "请输入昵称"));
            for (String k : new String[]{"avatar", "personal", "job", "headwear_id", "background_id", "background_image"})
                if (r.has(k)) u.put(k, r.p(k));
            return "";
        });
        on("user/looked", r -> {
            M u = me();
            u.put("visitors_seen", String.valueOf(u.l("visitors").size()));
            return page(users(newest(u.l("visitors"))), r);
        });
        on("user/get_personal_tags", r -> tags);
        on("user/set_personal_tags", r -> {
            List<String> ids = split(r.p("ids"));
            if (ids.size() > 6) throw new Refuse("最多选择6个标签");
            me().l("tags").clear();
            me().l("tags").addAll(ids);
            return "";
        });
        on("user/checkUserIsInviteCode", r -> o("status", me().s("inviter").isEmpty() ? "0" : "1"));
        on("user/createInviteCode", r -> {
            bindInvite(me(), need(r, "invite_code", "请输入邀请码"));
            return "";
        });
        on("setting/get_info", r -> o("invite_status", me().s("invite_status"), "store_status", "未认证"));
        on("setting/invite_status", r -> {
            me().put("invite_status", "0".equals(me().s("invite_status")) ? "1" : "0");
            return o("invite_status", me().s("invite_status"), "store_status", "未认证");
        });
        on("album/upload", r -> {
            List<M> out = new ArrayList<>();
            for (String img : split(need(r, "images", "请选择图片"))) {
                String aid = id();
                me().l("album").add(aid + ":" + img);
                out.add(o("aid", aid, "image", r.url(img)));
            }
            return out;
        });
        on("album/delete", r -> {
            String aid = need(r, "id", "缺少相册id");
            if (!me().l("album").removeIf(a -> a.startsWith(aid + ":"))) throw new Refuse("图片不存在");
            return "";
        });
        on("user/circle", r -> {
            List<Object> out = new ArrayList<>();
            for (M c : circles.values()) if (c.l("members").contains(me().s("id"))) out.add(circle(c));
            return out;
        });

        // social
        on("follow/handle", r -> {
            M u = find(users, need(r, "user_id", "缺少用户"), "用户不存在");
            if (u == me()) throw new Refuse("不能关注自己");
            String key = myId() + ">" + u.s("id");
            boolean now = follows.add(key);
            if (!now) follows.remove(key);
            else message(u.s("id"), myId(), me().s("nickname") + "关注了你", "", "");
            return o("is_follow", now ? "1" : "0");
        });
        on("follow/index", r -> page(users(following(me().s("id"))), r));
        on("follow/ta", r -> page(users(following(r.p("user_id"))), r));
        on("fans/index", r -> page(users(fans(me().s("id"))), r));
        on("fans/ta", r -> page(users(fans(r.p("user_id"))), r));
        on("message/index", r -> {
            List<M> l = new ArrayList<>();
            for (M m : newest(messages.values())) {
                if (!m.s("to").equals(me().s("id"))) continue;
                M from = users.get(m.s("from"));
                l.add(o("id", m.s("id"), "user_id", m.s("from"), "avatar", r.url(from.s("avatar")), "nickname", from.s("nickname"),
                        "content", m.s("content"), "create_time_text", ago(t(m)),
                        "other_id", o("shop_id", m.s("shop_id"), "activity_id", m.s("activity_id"))));
            }
            return page(l, r);
        });
        on("message/delete", r -> {
            M m = find(messages, need(r, "id", "缺少消息id"), "消息不存在");
            if (!m.s("to").equals(me().s("id"))) throw new Refuse("消息不存在");
            messages.remove(m.s("id"));
            return "";
        });
        on("friends/recommend", r -> {
            String me = me().s("id");
            List<M> others = new ArrayList<>();
            for (M u : users.values()) if (!u.s("id").equals(me) && !follows.contains(me + ">" + u.s("id"))) others.add(u);
            if ("1".equals(r.p("type"))) Collections.shuffle(others, random);
            others.sort(Comparator.comparingInt((M u) -> {
                Set<String> s = new HashSet<>(u.l("interests"));
                s.retainAll(me().l("interests"));
                return -s.size();
            }));
            List<M> list = new ArrayList<>(), rec = new ArrayList<>();
            for (M u : others.subList(0, Math.min(8, others.size()))) list.add(o("id", u.s("id"), "avatar", r.url(u.s("avatar"))));
            for (M u : others.subList(0, Math.min(10, others.size()))) rec.add(user(u));
            return o("list", list, "recommend", rec);
        });
        on("friends/get_invite_activity", r -> {
            List<Object> out = new ArrayList<>();
            for (M a : actsWhere(a -> a.s("user_id").equals(me().s("id")) && "0".equals(status(a)))) out.add(act(a));
            return out;
        });
        on("friends/invite_join_activity", r -> {
            M u = find(users, need(r, "user_id", "缺少用户"), "用户不存在");
            M a = find(acts, need(r, "activity_id", "请选择活动"), "活动不存在");
            if (!a.s("user_id").equals(me().s("id"))) throw new Refuse("只能邀请加入自己发起的活动");
            if ("0".equals(u.s("invite_status"))) throw new Refuse("对方已关闭活动邀请");
            if (a.l("joiners").contains(u.s("id"))) throw new Refuse("对方已加入该活动");
            u.l("inviters").remove(myId());
            u.l("inviters").add(myId());
            message(u.s("id"), myId(), me().s("nickname") + "邀请你加入活动：" + a.s("title"), a.s("id"), "");
            return "";
        });
        on("friends/index", r -> {
            List<String> mutual = new ArrayList<>();
            for (String f : following(me().s("id"))) if (follows.contains(f + ">" + myId())) mutual.add(f);
            return page(users(mutual), r);
        });
        on("activity/looked", r -> {
            List<M> l = new ArrayList<>();
            for (M a : actsWhere(a -> a.s("user_id").equals(me().s("id"))))
                for (String v : newest(a.l("viewers"))) {
                    M row = user(users.get(v));
                    row.put("activity", act(a));
                    l.add(row);
                }
            return page(l, r);
        });
        on("ranking/index", r -> {
            List<M> l = new ArrayList<>(users.values());
            l.sort(Comparator.comparingInt((M u) -> -fans(u.s("id")).size()));
            List<Object> out = new ArrayList<>();
            for (M u : l) out.add(user(u));
            return out;
        });

        // posts, comments, likes
        on("creation/lists", r -> {
            String tab = r.p("tab");
            M u = cur;
            List<M> l;
            if ("-2".equals(tab)) l = postsWhere(p -> u != null && follows.contains(u.s("id") + ">" + p.s("user_id")));
            else if ("-1".equals(tab)) l = postsWhere(p -> u == null || u.s("city_code").isEmpty() || u.s("city_code").equals(p.s("city_code")));
            else if ("-3".equals(tab)) l = hot(postsWhere(p -> true));
            else l = postsWhere(p -> true);
            return postPage(l, r);
        });
        on("creation/detail", r -> post(find(posts, need(r, "creation_id", "缺少动态id"), "动态不存在")));
        on("creation/comment_list", r -> {
            List<Object> out = new ArrayList<>();
            for (M c : comments.values())
                if (c.s("creation_id").equals(r.p("creation_id")) && c.s("parent_id").isEmpty()) out.add(comment(c));
            return page(newest(out), r);
        });
        on("creation/comment", r -> {
            M p = find(posts, need(r, "creation_id", "缺少动态id"), "动态不存在");
            String content = need(r, "content", "请输入评论内容");
            String parent = "", replyUser = "";
            if (!r.p("comment_id").isEmpty()) {
                M to = find(comments, r.p("comment_id"), "评论不存在");
                parent = to.s("parent_id").isEmpty() ? to.s("id") : to.s("parent_id");
                replyUser = to.s("parent_id").isEmpty() ? "" : to.s("user_id");
            }
            String id = id();
            comments.put(id, o("id", id, "creation_id", p.s("id"), "user_id", me().s("id"), "parent_id", parent,
                    "reply_user_id", replyUser, "content", content, "t", System.currentTimeMillis()));
            if (!p.s("user_id").equals(myId())) message(p.s("user_id"), myId(), me().s("nickname") + "评论了你的动态", "", "");
            return "";
        });
        on("creation/report", r -> {
            M p = find(posts, need(r, "id", "缺少动态id"), "动态不存在");
            String id = id();
            reports.put(id, o("id", id, "creation_id", p.s("id"), "user_id", myId(), "content", need(r, "content", "请选择举报原因")));
            return "";
        });
        // A shop's comments are kept with the posts' comments, under the shop's id marked with "s".
        on("shop/comment_list", r -> {
            List<Object> out = new ArrayList<>();
            for (M c : comments.values())
                if (c.s("creation_id").equals("s" + r.p("shop_id")) && c.s("parent_id").isEmpty()) out.add(comment(c));
            return page(newest(out), r);
        });
        on("shop/comment", r -> {
            M shop = find(shops, need(r, "shop_id", "缺少店铺id"), "店铺不存在");
            String content = need(r, "content", "请输入评论内容");
            String parent = "";
            if (!r.p("comment_id").isEmpty()) {
                M to = find(comments, r.p("comment_id"), "评论不存在");
                parent = to.s("parent_id").isEmpty() ? to.s("id") : to.s("parent_id");
            }
            String id = id();
            comments.put(id, o("id", id, "creation_id", "s" + shop.s("id"), "user_id", myId(), "parent_id", parent,
                    "reply_user_id", "", "content", content, "t", System.currentTimeMillis()));
            return "";
        });
        on("creation/comment_like", r -> {
            M c = find(comments, need(r, "comment_id", "缺少评论id"), "评论不存在");
            return o("like_status", toggle(c.l("likers"), me().s("id")) ? "1" : "0", "like_num", String.valueOf(c.l("likers").size()));
        });
        on("creation/like_handle", r -> {
            M p = find(posts, need(r, "creation_id", "缺少动态id"), "动态不存在");
            return o("like_status", toggle(p.l("likers"), me().s("id")) ? "1" : "0", "like_num", String.valueOf(p.l("likers").size()));
        });
        on("creation/create", r -> {
            M u = me();
            String content = need(r, "content", "请输入内容");
            String id = id();
            M p = o("id", id, "user_id", u.s("id"), "content", content, "video", r.p("video"),
                    "address", r.p("address_title").isEmpty() ? r.p("address") : r.p("address_title"),
                    "lng", r.p("lng"), "lat", r.p("lat"), "city_code", r.p("city_code").isEmpty() ? u.s("city_code") : r.p("city_code"),
                    "type", r.p("type").isEmpty() ? "1" : r.p("type"), "activity_id", r.p("activity_id"), "circle_id", r.p("circle_id"),
                    "store_id", r.p("store_id"), "t", System.currentTimeMillis());
            p.l("images").addAll(split(r.p("images")));
            p.l("topic_ids").addAll(split(r.p("topic_ids")));
            posts.put(id, p);
            return r.has("topic_ids") || r.has("store_id") ? "" : o("activity_talent_tips", "");
        });
        on("creation/list_by_type", r -> postPage(postsWhere(p -> p.s("type").equals(r.p("type"))), r));
        on("creation/delCreation", r -> {
            M p = find(posts, need(r, "id", "缺少动态id"), "动态不存在");
            if (!p.s("user_id").equals(me().s("id"))) throw new Refuse("只能删除自己的动态");
            posts.remove(p.s("id"));
            comments.values().removeIf(c -> c.s("creation_id").equals(p.s("id")));
            return "";
        });
        on("creation/getTopicList", r -> {
            List<M> out = new ArrayList<>();
            for (M t : topics) out.add(o("id", t.s("id"), "name", t.s("name")));
            return out;
        });

        // circles
        on("circle/detail", r -> {
            M c = find(circles, need(r, "circle_id", "缺少圈子id"), "圈子不存在");
            M m = circle(c);
            m.put("user_list", users(c.l("members")));
            return m;
        });
        on("circle/creation", r -> postPage(postsWhere(p -> p.s("circle_id").equals(r.p("circle_id"))), r));
        on("circle/hot_creation", r -> postPage(hot(postsWhere(p -> p.s("circle_id").equals(r.p("circle_id")))), r));
        on("circle/join_handle", r -> {
            M c = find(circles, need(r, "circle_id", "缺少圈子id"), "圈子不存在");
            boolean in = toggle(c.l("members"), me().s("id"));
            return o("join_status", in ? "1" : "0", "join_num", String.valueOf(c.l("members").size()));
        });
        on("circle/get_user_list", r -> page(users(find(circles, need(r, "circle_id", "缺少圈子id"), "圈子不存在").l("members")), r));
        on("circle/index", r -> {
            List<Object> out = new ArrayList<>();
            for (M c : circles.values()) if (!"-2".equals(r.p("tab")) || c.l("members").contains(myId())) out.add(circle(c));
            return out;
        });
        on("circle/getBannerList", r -> banners(r, r.p("type")));
        on("circle/getMyCircleData", r -> {
            List<M> l = new ArrayList<>();
            for (M c : circles.values()) if (c.l("members").contains(me().s("id"))) l.add(c);
            return circlePage(l, r);
        });
        on("circle/getHotCircleData", r -> {
            List<M> l = new ArrayList<>();
            for (M c : circles.values()) if (r.p("category_id").isEmpty() || c.s("category_id").equals(r.p("category_id"))) l.add(c);
            l.sort(Comparator.comparingInt((M c) -> -c.l("members").size()));
            return circlePage(l, r);
        });
        on("circle/searchCircleData", r -> {
            List<M> l = new ArrayList<>();
            for (M c : circles.values()) if (c.s("name").contains(r.p("search"))) l.add(c);
            return circlePage(l, r);
        });

        // topics
        on("topic/getTopicInfo", r -> {
            M t = byId(topics, need(r, "topic_id", "缺少话题id"));
            if (t == null) throw new Refuse("话题不存在");
            return o("id", t.s("id"), "name", t.s("name"), "desc", t.s("desc"), "image", r.url(t.s("image")));
        });
        on("topic/creation_list", r -> postPage(postsWhere(p -> p.l("topic_ids").contains(r.p("topic_id"))), r));

        // leagues (stores)
        on("store/getUnionStoreDetail", r -> {
            M s = find(stores, need(r, "store_id", "缺少公会id"), "公会不存在");
            M m = league(s);
            m.put("user_list", users(s.l("members")));
            return m;
        });
        on("store/creation", r -> postPage(postsWhere(p -> p.s("store_id").equals(r.p("store_id"))), r));
        on("store/activity", r -> actPage(actsWhere(a -> a.s("store_id").equals(r.p("store_id"))), r));
        on("store/join_handle", r -> {
            M s = find(stores, need(r, "store_id", "缺少公会id"), "公会不存在");
            toggle(s.l("members"), me().s("id"));
            return league(s);
        });
        on("store/get_user_list", r -> page(users(find(stores, need(r, "store_id", "缺少公会id"), "公会不存在").l("members")), r));
        on("store/get_union_store_list", r -> {
            List<Object> out = new ArrayList<>();
            for (M s : stores.values()) out.add(league(s));
            return page(out, r);
        });
        on("store/index", r -> {
            List<Object> out = new ArrayList<>();
            for (M s : stores.values()) if (r.p("class_id").isEmpty() || split(s.s("class_ids")).contains(r.p("class_id"))) out.add(league(s));
            return page(out, r);
        });

        // schools
        on("school/info", r -> {
            M u = me();
            M s = byId(schools, u.s("school_id"));
            if (s == null) return o("status", "0", "school_id", "", "school_name", "", "user_list", new ArrayList<>());
            List<M> mates = schoolmates(s.s("id"));
            return o("status", "1", "school_id", s.s("id"), "school_name", s.s("school_name"),
                    "user_list", mates.subList(0, Math.min(10, mates.size())));
        });
        on("school/creation", r -> postPage(postsWhere(p -> r.p("school_id").equals(users.get(p.s("user_id")).s("school_id"))), r));
        on("school/activity", r -> actPage(actsWhere(a -> r.p("school_id").equals(users.get(a.s("user_id")).s("school_id"))), r));
        on("school/hot", r -> {
            List<M> out = new ArrayList<>();
            for (M s : schools) if ("1".equals(s.s("hot"))) out.add(o("id", s.s("id"), "school_name", s.s("school_name")));
            return page(out, r);
        });
        on("school/search", r -> {
            String q = need(r, "content", "请输入学校名称");
            List<M> out = new ArrayList<>();
            for (M s : schools) if (s.s("school_name").contains(q)) out.add(o("id", s.s("id"), "school_name", s.s("school_name")));
            return page(out, r);
        });
        on("school/add", r -> {
            M s = byId(schools, need(r, "school_id", "请选择学校"));
            if (s == null) throw new Refuse("学校不存在");
            me().put("school_id", s.s("id"));
            me().put("major", need(r, "major", "请输入专业"));
            me().put("inschool_time", need(r, "inschool_time", "请选择入学时间"));
            return "";
        });
        on("school/user_list", r -> page(schoolmates(r.p("school_id")), r));

        // home
        on("home/info", r -> {
            M u = me();
            Set<String> viewers = new HashSet<>();
            for (M a : actsWhere(a -> a.s("user_id").equals(u.s("id")))) viewers.addAll(a.l("viewers"));
            List<M> inv = new ArrayList<>();
            for (String id : newest(u.l("inviters"))) {
                if (inv.size() == 3) break;
                inv.add(o("id", Integer.parseInt(id), "avatar", r.url(users.get(id).s("avatar"))));
            }
            return o("activity_look_tips", viewers.isEmpty() ? "" : viewers.size() + "人看过你的活动", "invite_user_list", inv);
        });
        on("home/index", r -> {
            List<String> cats = split(r.p("category_ids"));
            M u = cur;
            double dist = dbl(r.p("distance"));
            List<M> l = actsWhere(a -> {
                if (!"0".equals(status(a))) return false;
                if (!cats.isEmpty() && !cats.contains(a.s("category_id"))
                        && !(cats.contains("-1") && u != null && follows.contains(u.s("id") + ">" + a.s("user_id")))) return false;
                return dist <= 0 || u == null || u.s("lat").isEmpty() || a.s("lat").isEmpty()
                        || km(u.s("lat"), u.s("lng"), a.s("lat"), a.s("lng")) <= dist;
            });
            l.sort(Comparator.comparingLong((M a) -> parseTime(a.s("start_time"))));
            return actPage(l, r);
        });
        on("home/activity", r -> actPage(actsWhere(a -> true), r));
        on("find/index", r -> actPage(actsWhere(a -> r.p("target_id").isEmpty() || a.s("category_id").equals(r.p("target_id"))), r));
        on("activity/get_targets", r -> categories);
        on("home/get_activity_icon", r -> {
            List<Object> out = new ArrayList<>();
            for (M a : actsWhere(a -> !a.s("lat").isEmpty())) out.add(act(a));
            return out;
        });
        on("home/get_date_activity", r -> {
            Map<String, M> groups = new LinkedHashMap<>();
            for (M a : actsWhere(a -> !a.s("lat").isEmpty())) {
                M g = groups.get(a.s("lat") + "#" + a.s("lng"));
                if (g == null) {
                    g = o("lat", a.s("lat"), "lng", a.s("lng"), "list", new ArrayList<M>());
                    groups.put(a.s("lat") + "#" + a.s("lng"), g);
                }
                @SuppressWarnings("unchecked") List<M> gl = (List<M>) g.get("list");
                gl.add(act(a));
            }
            return new ArrayList<>(groups.values());
        });
        on("home/get_location_activity", r -> actPage(actsWhere(a -> a.s("lat").equals(r.p("lat")) && a.s("lng").equals(r.p("lng"))), r));
        on("ads/index", r -> banners(r, r.p("location")));
        on("search/hot_keys", r -> config.s("hot_keys"));
        on("search/index", r -> {
            String q = need(r, "content", "请输入搜索内容");
            if ("2".equals(r.p("type"))) {
                List<M> l = new ArrayList<>();
                for (M u : users.values()) if (u.s("nickname").contains(q)) l.add(user(u));
                return page(l, r);
            }
            if ("3".equals(r.p("type"))) return actPage(actsWhere(a -> a.s("title").contains(q)), r);
            return postPage(postsWhere(p -> p.s("content").contains(q)), r);
        });

        // activities
        on("activity/talent_status", r -> o("status", me().s("talent")));
        on("activity/detail", r -> {
            M a = find(acts, need(r, "id", "缺少活动id"), "活动不存在");
            String me = myId();
            if (!me.isEmpty() && !a.s("user_id").equals(me)) {
                a.l("viewers").remove(me);
                a.l("viewers").add(me);
            }
            M p = users.get(a.s("user_id"));
            boolean mine = a.s("user_id").equals(me), joined = a.l("joiners").contains(me);
            boolean full = num(a.s("total_num"), 0) > 0 && a.l("joiners").size() >= num(a.s("total_num"), 0);
            boolean open = "0".equals(status(a));
            String js, jt;
            if (mine) {
                js = open ? "3" : "0";
                jt = !open ? "活动已开始" : "0".equals(a.s("recruit")) ? "继续招募" : "停止招募";
            } else if (joined) {
                js = open ? "2" : "0";
                jt = open ? "退出活动" : "已参加";
            } else if (!open || full || "0".equals(a.s("recruit"))) {
                js = "0";
                jt = !open ? "活动已开始" : full ? "人数已满" : "已停止招募";
            } else {
                js = "1";
                jt = "立即加入";
            }
            M shop = shops.get(a.s("shop_id"));
            List<M> jl = new ArrayList<>();
            for (String j : a.l("joiners")) jl.add(o("id", j, "avatar", r.url(users.get(j).s("avatar"))));
            M m = act(a);
            m.putAll(o("address", a.s("address"), "address_title", a.s("address_title"),
                    "show_address", a.s("address_title") + (a.s("address").isEmpty() ? "" : " " + a.s("address")),
                    "edit_status", mine && open ? "1" : "0", "im_group_id", "g" + a.s("id"),
                    "im_status", mine || joined ? "1" : "0", "invite_gender", a.s("invite_gender"), "join_status", js,
                    "join_status_text", jt, "join_user_list", jl, "password_status", a.s("password").isEmpty() ? "0" : "1",
                    "join_price", a.s("unit_price"), "actual_price", actualPrice(a), "price_type", a.s("price_type"),
                    "share_image", r.url(a.s("image")), "deposit_amount", DEPOSIT, "store_pay_btn_status", "0",
                    "user", publisher(p), "pay_type", a.s("pay_type"), "pay_type_text", "2".equals(a.s("pay_type")) ? "AA制" : "我请客",
                    "create_time_text", ago(t(a)), "collect_status", a.l("collectors").contains(me) ? "1" : "0",
                    "is_password", a.s("password").isEmpty() ? "0" : "1", "sub_title", a.s("sub_title"),
                    "target", catName(a.s("category_id")), "shop_id", a.s("shop_id"),
                    "shop", shop == null ? null : o("address", shop.s("address"), "pay_channel", shop.s("pay_channel"), "long", shop.s("long"),
                            "lat", shop.s("lat"), "unit_price", shop.s("unit_price"))));
            return m;
        });
        on("activity/share_image", r -> o("image_url", r.url(find(acts, need(r, "activity_id", "缺少活动id"), "活动不存在").s("image"))));
        on("activity/join_check", r -> {
            checkJoin(find(acts, need(r, "id", "缺少活动id"), "活动不存在"), me(), r.p("password"));
            return "";
        });
        on("activity/join", r -> {
            M a = find(acts, need(r, "id", "缺少活动id"), "活动不存在");
            M u = me();
            checkJoin(a, u, r.p("password"));
            String code = need(r, "pay_code", "请选择支付方式");
            String amount = actualPrice(a);
            if ("wallet".equals(code)) {
                if (dbl(u.s("balance")) < dbl(amount)) throw new Refuse("余额不足");
                u.put("balance", money(dbl(u.s("balance")) - dbl(amount)));
            }
            // WeChat and Alipay never complete here: such a join waits for paid(), which only a test calls.
            boolean online = "wechat".equals(code) || "alipay".equals(code);
            if (!online) a.l("joiners").add(u.s("id"));
            String oid = id();
            orders.put(oid, o("id", oid, "user_id", u.s("id"), "activity_id", a.s("id"), "pay_code", code, "amount", amount,
                    "cancelled", "0", "paid", online ? "0" : "1", "t", System.currentTimeMillis()));
            message(a.s("user_id"), u.s("id"), u.s("nickname") + "加入了你的活动：" + a.s("title"), a.s("id"), "");
            return o("pay_str", payStr(code, oid, amount), "activity_id", a.s("id"));
        });
        on("activity/quit", r -> {
            M a = find(acts, need(r, "id", "缺少活动id"), "活动不存在");
            if (!a.l("joiners").remove(me().s("id"))) throw new Refuse("你未加入该活动");
            for (M od : orders.values())
                if (od.s("activity_id").equals(a.s("id")) && od.s("user_id").equals(myId())) od.put("cancelled", "1");
            return "";
        });
        on("activity/recruit_handle", r -> {
            M a = mine(r.p("id"));
            a.put("recruit", "0".equals(a.s("recruit")) ? "1" : "0");
            return o("recruit_status", a.s("recruit"));
        });
        on("activity/collect_handle", r -> {
            M a = find(acts, need(r, "id", "缺少活动id"), "活动不存在");
            return o("is_collect", toggle(a.l("collectors"), me().s("id")) ? "1" : "0");
        });
        on("activity/get_join_user", r -> {
            M a = find(acts, need(r, "activity_id", "缺少活动id"), "活动不存在");
            List<M> l = users(a.l("joiners"));
            for (M u : l) u.put("delete_btn_status", a.s("user_id").equals(myId()) ? "1" : "0");
            return l;
        });
        on("activity/delete_joiner", r -> {
            M a = mine(r.p("activity_id"));
            if (!a.l("joiners").remove(need(r, "user_id", "缺少用户"))) throw new Refuse("该用户未加入活动");
            return "";
        });
        on("activity/get_images", r -> {
            List<M> out = new ArrayList<>();
            for (M i : actImages)
                if (i.s("category_id").equals(r.p("category_id"))) out.add(o("id", i.s("id"), "image", r.url(i.s("image"))));
            if (out.isEmpty()) for (M i : actImages) out.add(o("id", i.s("id"), "image", r.url(i.s("image"))));
            return out;
        });
        on("activity/check_start_time", r -> {
            checkStart(r);
            return "";
        });
        on("activity/create", r -> {
            M u = me();
            String title = need(r, "title", "请输入活动标题");
            String start = checkStart(r);
            M shop = shops.get(r.p("id"));
            M store = stores.get(r.p("store_id"));
            boolean atStore = store != null && r.p("lng").isEmpty();
            String cat = r.p("category_id").isEmpty() ? r.p("target_id") : r.p("category_id");
            String image = r.p("image");
            M img = byId(actImages, r.p("image_id"));
            if (img != null) image = img.s("image");
            if (image.isEmpty()) for (M i : actImages) if (image.isEmpty() && i.s("category_id").equals(cat)) image = i.s("image");
            String id = id();
            M a = o("id", id, "user_id", u.s("id"), "title", title, "sub_title", r.p("sub_title"), "category_id", cat, "image", image,
                    "start_time", start, "invite_gender", r.p("invite_gender"), "password", r.p("password"),
                    "price_type", r.p("price_type"), "unit_price", r.p("unit_price").isEmpty() ? "0" : r.p("unit_price"),
                    "store_id", r.p("store_id"), "shop_id", shop == null ? "" : shop.s("id"), "pay_type", r.p("pay_type"),
                    "lng", shop != null ? shop.s("long") : atStore ? store.s("lng") : r.p("lng"),
                    "lat", shop != null ? shop.s("lat") : atStore ? store.s("lat") : r.p("lat"),
                    "city_code", atStore ? store.s("city_code") : r.p("city_code"), "address_title", shop == null ? r.p("address_title") : shop.s("title"),
                    "address", shop == null ? r.p("address") : shop.s("address"),
                    "total_num", shop == null ? "0" : shop.s("join_num"), "recruit", "1", "t", System.currentTimeMillis());
            acts.put(id, a);
            return o("activity_id", id, "pay_str", payStr(r.p("pay_code"), id, a.s("unit_price")));
        });
        on("activity/edit_info", r -> {
            M a = mine(r.p("activity_id"));
            return o("invite_gender", num(a.s("invite_gender"), 0), "password", a.s("password"), "start_time", a.s("start_time"), "title", a.s("title"));
        });
        on("activity/edit", r -> {
            M a = mine(r.p("activity_id"));
            a.put("title", need(r, "title", "请输入活动标题"));
            a.put("start_time", checkStart(r));
            a.put("invite_gender", r.p("invite_gender"));
            a.put("password", r.p("password"));
            return "";
        });
        on("activity/get_create_info", r -> {
            M s = find(shops, need(r, "id", "缺少商家id"), "商家不存在");
            String[] bt = (s.s("business_time") + "|").split("\\|");
            List<String> times = new ArrayList<>();
            String[] hours = (bt[1].isEmpty() ? "09:00-22:00" : bt[1]).split("-");
            int step = Math.max(30, (int) Math.round(dbl(s.s("interval_time")) * 60));
            for (int m = minutes(hours[0]); m <= minutes(hours[hours.length - 1]); m += step) times.add(String.format("%02d:%02d", m / 60, m % 60));
            String[] weeks = (bt[0].isEmpty() ? "1-7" : bt[0]).split("-");
            List<M> list = new ArrayList<>();
            for (int w = num(weeks[0], 1); w <= num(weeks[weeks.length - 1], 7); w++) list.add(o("week", String.valueOf(w), "start_time", times));
            return o("join_num", s.s("join_num"), "business_time_list", list, "pay_channel", s.s("pay_channel"), "unit_price", s.s("unit_price"),
                    "total_price", money(dbl(s.s("unit_price")) * num(s.s("join_num"), 0)), "interval_time", s.s("interval_time"));
        });
        on("activity/relation_list", r -> actPage(myActs(me().s("id")), r));
        on("daily/index", r -> {
            Set<String> dates = new LinkedHashSet<>();
            for (M a : myActs(me().s("id"))) {
                long t = parseTime(a.s("start_time"));
                if (fmt("yyyy-M", t).equals(r.p("month"))) dates.add(fmt("yyyy-M-d", t));
            }
            List<M> out = new ArrayList<>();
            for (String d : dates) out.add(o("date", d));
            return out;
        });
        on("daily/activity", r -> {
            List<Object> out = new ArrayList<>();
            for (M a : myActs(me().s("id"))) if (fmt("yyyy-M-d", parseTime(a.s("start_time"))).equals(r.p("date"))) out.add(act(a));
            return out;
        });
        on("order/index", r -> {
            List<M> l = new ArrayList<>();
            for (M od : newest(orders.values())) {
                if (!od.s("user_id").equals(me().s("id"))) continue;
                M a = acts.get(od.s("activity_id"));
                if (a == null) continue;
                String st = "1".equals(od.s("cancelled")) ? "3" : status(a);
                if (!"-1".equals(r.p("status")) && !r.p("status").isEmpty() && !st.equals(r.p("status"))) continue;
                M m = act(a);
                m.putAll(o("order_id", od.s("id"), "order_status", st, "status_text", ORDER_STATUS[Integer.parseInt(st)], "pay_code", od.s("pay_code"), "amount", od.s("amount")));
                l.add(m);
            }
            return page(l, r);
        });
        on("collect/activity", r -> actPage(actsWhere(a -> a.l("collectors").contains(me().s("id"))), r));
        on("collect/shop", r -> {
            List<M> l = new ArrayList<>();
            for (M s : newest(shops.values())) if (s.l("collectors").contains(me().s("id"))) l.add(s);
            return shopPage(l, r);
        });

        // shops
        on("shop/detail", r -> shop(find(shops, need(r, "id", "缺少商家id"), "商家不存在")));
        on("shop/activity", r -> actPage(actsWhere(a -> a.s("shop_id").equals(r.p("id"))), r));
        on("shop/like_handle", r -> {
            M s = find(shops, need(r, "id", "缺少商家id"), "商家不存在");
            String st = toggle(s.l("likers"), me().s("id")) ? "1" : "0";
            return o("is_like", st, "like_status", st, "like_num", String.valueOf(s.l("likers").size()));
        });
        on("shop/collect_handle", r -> o("is_collect",
                toggle(find(shops, need(r, "id", "缺少商家id"), "商家不存在").l("collectors"), me().s("id")) ? "1" : "0"));
        on("shop/lists", r -> {
            List<M> l = new ArrayList<>();
            for (M s : newest(shops.values()))
                if ((r.p("id").isEmpty() || s.s("shop_type").equals(r.p("id"))) && s.s("title").contains(r.p("search"))) l.add(s);
            return o("info", null, "list", shopPage(l, r));
        });
        on("shop/follow_list", r -> {
            List<M> l = new ArrayList<>();
            for (M s : newest(shops.values())) if (follows.contains(me().s("id") + ">" + s.s("user_id"))) l.add(s);
            return o("info", null, "list", shopPage(l, r));
        });
        on("shop/recommends", r -> {
            List<M> l = new ArrayList<>(shops.values());
            l.sort(Comparator.comparingInt((M s) -> -s.l("likers").size()));
            return o("info", null, "list", shopPage(l, r));
        });
        on("shopcreate/get_info", r -> {
            M last = null;
            for (M s : shops.values()) if (s.s("user_id").equals(me().s("id"))) last = s;
            if (last == null) return null;
            String[] bt = (last.s("business_time") + "|").split("\\|");
            String[] w = (bt[0] + "-").split("-"), h = (bt[1] + "-").split("-");
            return o("business_time", o("start_week", w[0], "end_week", w.length > 1 ? w[1] : "", "start_time", h[0], "end_time", h.length > 1 ? h[1] : ""),
                    "unit_price", last.s("unit_price"), "join_num", last.s("join_num"), "shop_interval_time", last.s("interval_time"));
        });
        on("shopcreate/send", r -> {
            String id = id();
            M s = o("id", id, "user_id", me().s("id"), "title", need(r, "title", "请输入标题"), "content", r.p("content"),
                    "shop_type", r.p("shop_type"), "address", r.p("address"), "long", r.p("long"), "lat", r.p("lat"),
                    "city_code", r.p("city_code"), "business_time", r.p("business_time"), "unit_price", r.p("unit_price"),
                    "join_num", r.p("join_num"), "interval_time", r.p("interval_time"),
                    "pay_channel", r.p("pay_channel").isEmpty() ? "1" : r.p("pay_channel"), "t", System.currentTimeMillis());
            s.l("images").addAll(split(r.p("images")));
            shops.put(id, s);
            return "";
        });

        // money, uploads, location, push, IM, clock-in
        on("recharge/create", r -> {
            double amount = dbl(r.p("amount"));
            if (amount <= 0) throw new Refuse("请输入充值金额");
            String code = need(r, "pay_code", "请选择支付方式");
            String oid = id();
            orders.put(oid, o("id", oid, "user_id", me().s("id"), "activity_id", "", "pay_code", code, "amount", money(amount),
                    "cancelled", "0", "paid", "0", "t", System.currentTimeMillis()));
            return o("pay_str", payStr(code, oid, money(amount)));
        });
        on("common/upload", this::upload);
        on("address/upload", r -> {
            M u = me();
            u.put("city_code", r.p("city_code"));
            u.put("lng", r.p("lng"));
            u.put("lat", r.p("lat"));
            return "";
        });
        on("address/city", r -> {
            List<M> hot = new ArrayList<>();
            for (M c : cities) if ("1".equals(c.s("hot"))) hot.add(c);
            return o("list", cities, "hot", hot);
        });
        on("push/upload_reg_id", r -> {
            me().put("registration_id", need(r, "registration_id", "缺少推送id"));
            return "";
        });
        on("im/get_users", r -> {
            List<M> out = new ArrayList<>();
            for (String id : split(r.p("user_ids"))) {
                M u = users.get(id);
                if (u != null) out.add(o("username", id, "nickname", u.s("nickname"), "avatar", r.url(u.s("avatar"))));
            }
            return out;
        });
        on("im/get_group_users", r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (M a : myGroups(me().s("id"))) {
                ids.add(a.s("user_id"));
                ids.addAll(a.l("joiners"));
            }
            List<M> out = new ArrayList<>();
            for (M a : myGroups(me().s("id"))) out.add(o("username", "g" + a.s("id"), "nickname", a.s("title"), "avatar", r.url(a.s("image"))));
            for (String id : ids) out.add(o("username", id, "nickname", users.get(id).s("nickname"), "avatar", r.url(users.get(id).s("avatar"))));
            return out;
        });
        on("im/group", r -> {
            List<M> out = new ArrayList<>();
            for (M a : myGroups(me().s("id")))
                out.add(o("im_group_id", "g" + a.s("id"), "activity_id", a.s("id"), "title", a.s("title"), "group_name", a.s("title"),
                        "image", r.url(a.s("image")), "num", String.valueOf(a.l("joiners").size() + 1)));
            return out;
        });
        on("im/get_users_by_group_id", r -> {
            M a = find(acts, need(r, "im_group_id", "缺少群id").substring(1), "群不存在");
            List<String> ids = new ArrayList<>();
            ids.add(a.s("user_id"));
            ids.addAll(a.l("joiners"));
            List<M> out = new ArrayList<>();
            for (String id : ids) out.add(publisher(users.get(id)));
            return out;
        });
        on("clock/get_info", r -> {
            M a = clockable(me());
            return o("clock_status", clockStatus(a), "time_info", "活动开始前1小时至开始后3小时内，到达活动地点100米内可打卡，打卡成功后退还" + DEPOSIT + "元押金",
                    "activity", a == null ? null : act(a));
        });
        on("clock/record", r -> {
            String uid = me().s("id");
            List<Object> out = new ArrayList<>();
            for (Object o : page(myActs(uid), r)) {
                M a = (M) o;
                boolean clocked = false;
                for (M c : clocks.values()) clocked |= c.s("user_id").equals(uid) && c.s("activity_id").equals(a.s("id"));
                M v = act(a);
                v.put("clock_status", clocked ? "1" : "0");
                out.add(v);
            }
            return out;
        });
        on("clock/create", r -> {
            M u = me();
            M a = clockable(u);
            if (!"1".equals(clockStatus(a))) throw new Refuse("未进入打卡时间");
            if (km(r.p("lat"), r.p("lng"), a.s("lat"), a.s("lng")) > 0.1) throw new Refuse("不在打卡范围内");
            String id = id();
            clocks.put(id, o("id", id, "user_id", u.s("id"), "activity_id", a.s("id"), "t", System.currentTimeMillis()));
            if (a.l("joiners").contains(u.s("id"))) u.put("balance", money(dbl(u.s("balance")) + dbl(DEPOSIT)));
            return "";
        });
    }

    private void bindInvite(M u, String code) {
        if (!u.s("inviter").isEmpty()) throw new Refuse("已绑定邀请码");
        if (!users.containsKey(code) || code.equals(u.s("id"))) throw new Refuse("邀请码无效");
        u.put("inviter", code);
    }

    private M mine(String activityId) {
        M a = find(acts, activityId, "活动不存在");
        if (!a.s("user_id").equals(me().s("id"))) throw new Refuse("只能操作自己发起的活动");
        return a;
    }

    private String checkStart(Req r) {
        String s = need(r, "start_time", "请选择开始时间");
        long t = parseTime(s);
        if (t == 0) throw new Refuse("时间格式错误");
        if (t < System.currentTimeMillis()) throw new Refuse("开始时间不能早于当前时间");
        return fmt("yyyy-MM-dd HH:mm", t);
    }

    private static int minutes(String hm) {
        String[] p = hm.split(":");
        return num(p[0], 0) * 60 + (p.length > 1 ? num(p[1], 0) : 0);
    }

    private List<M> schoolmates(String schoolId) {
        List<M> out = new ArrayList<>();
        for (M u : users.values()) if (u.s("school_id").equals(schoolId)) out.add(user(u));
        return out;
    }

    private List<M> banners(Req r, String type) {
        List<M> out = new ArrayList<>();
        for (M b : banners) {
            if (!b.s("type").equals(type)) continue;
            M m = new M(b);
            m.put("image", r.url(b.s("image")));
            if (b.s("jump_url").startsWith("/")) m.put("jump_url", r.url(b.s("jump_url")));
            out.add(m);
        }
        return out;
    }
}
