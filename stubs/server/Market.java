// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Marketplace: goods, shops, buying, orders, addresses, merchant certification.
 */
final class Market {
    /** The goods categories (home.bean.ZhuFenLeiBean: id, name, img). */
    private static final String[][] CATEGORIES = {
            {"1", "数码"}, {"2", "服饰"}, {"3", "家居"}, {"4", "图书"}, {"5", "美食"},
    };
    /** Weather by city: type, temperature. */
    private static final String[][] WEATHER = {
            {"重庆", "晴", "25"}, {"北京", "多云", "18"}, {"上海", "小雨", "20"}, {"广州", "阴", "28"}, {"深圳", "晴", "29"},
    };
    /** Where uploaded files are served. */
    static final String UPLOAD_PATH = "/upload/";

    private Market() {
    }

    static final class Goods {
        int id;
        String uid;
        int typeId;
        String name;
        String content;
        BigDecimal price;
        String originalPrice;
        String logisticsPrice;
        int stock;
        int sold;
        String shipAddress;
        List<String> imgs = new ArrayList<>();
        List<String> dimgs = new ArrayList<>();
        int isNew;
        int deliveryType;
        int isQuery;
        int isSpike;
        String latitude;
        String longitude;
        /** 1 on sale, 0 taken down. */
        int status = 1;
    }

    static final class Order {
        int id;
        int gid;
        String buyer;
        String seller;
        String name;
        String firstImg;
        String goodsPrice;
        BigDecimal payPrice;
        /** 2 paid, 3 shipped, 4 done, 6 refund asked, 7 refund refused, 8 refunded. */
        int status;
        String createTime;
        long payTime;
        String code;
        String address;
        String username;
        String usermobile;
        String remark;
        int reminders;
        boolean buyerDeleted;
        boolean sellerDeleted;
    }

    /** The area's records. */
    static final class Data {
        final Map<Integer, Goods> goods = new LinkedHashMap<>();
        final Map<Integer, Order> orders = new LinkedHashMap<>();
        /** Collections: id → {uid, type, context, source_id, source_type}. */
        final Map<Integer, JSONObject> collections = new LinkedHashMap<>();
        /** Delivery addresses: id → ShouHuoDiZhiBean's fields plus uid. */
        final Map<Integer, JSONObject> addresses = new LinkedHashMap<>();
        /** Merchant certifications by uid: ShangHuRenZhengZhuangTaiBean's fields plus status. */
        final Map<String, JSONObject> merchants = new LinkedHashMap<>();
        /** Keys handed out by verify_pwd, by key: the uid. */
        final Map<String, String> payKeys = new LinkedHashMap<>();
        /** Uploaded files by path. */
        final Map<String, byte[]> uploads = new LinkedHashMap<>();
        int nextId = 1;
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** The user's merchant certification: 0 none, 1 under review, 2 certified, 3 refused. */
    static int merchantStatus(State state, String uid) {
        JSONObject merchant = data(state).merchants.get(uid);
        return merchant == null ? 0 : merchant.getIntValue("status");
    }

    /**
     * What getcode answers (act 6, personalcenter.bean.XiaoFeiQuanCodeBean) for a consumer code
     * scanned by the seller of its order: {order_id, code}; null when it is no such code.
     */
    static JSONObject consumerCode(State state, String sellerUid, String code) {
        for (Order o : data(state).orders.values()) {
            if (o.seller.equals(sellerUid) && o.code.equals(code)) {
                JSONObject answer = new JSONObject(true);
                answer.put("order_id", o.id);
                answer.put("code", o.code);
                return answer;
            }
        }
        return null;
    }

    /** Test setup: the review of the user's merchant certification ends (2 certified, 3 refused). */
    static boolean reviewMerchant(State state, String uid, boolean pass) {
        JSONObject merchant = data(state).merchants.get(uid);
        if (merchant == null) {
            return false;
        }
        merchant.put("status", pass ? 2 : 3);
        return true;
    }

    /** A file uploaded to the stand-in, or 404. */
    static MockResponse file(State state, String path) {
        byte[] bytes;
        synchronized (state) {
            bytes = data(state).uploads.get(path);
        }
        return bytes == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(bytes));
    }

    static void register(BackendStandIn server) {
        State state = server.state;
        Data d = data(state);

        server.on("gettianqi", (p, request) -> {
            String city = p.get("city") == null ? "" : p.get("city");
            for (String[] row : WEATHER) {
                if (city.startsWith(row[0])) {
                    JSONObject forecast = new JSONObject();
                    forecast.put("type", row[1]);
                    JSONObject weather = new JSONObject();
                    weather.put("wendu", row[2]);
                    weather.put("forecast", new JSONArray(List.of(forecast)));
                    JSONObject answer = new JSONObject();
                    answer.put("data", weather);
                    return Answer.ok(answer);
                }
            }
            return Answer.fail("获取天气失败");
        });

        server.onSignedIn("category", (user, p, request) -> {
            return Answer.ok(categories(false));
        });

        server.onSignedIn("goodsad", (user, p, request) -> {
            int limit = intOf(p.get("limit"), 10);
            JSONArray ban = new JSONArray();
            JSONArray ad = new JSONArray();
            List<Goods> onSale = select(d, g -> g.status == 1, "1");
            for (Goods g : onSale) {
                // The banner shows the newest goods' covers, the ads those of the goods on spike.
                if (ban.size() < limit && !g.imgs.isEmpty()) {
                    ban.add(image(g.imgs.get(0)));
                }
                if (ad.size() < limit && g.isSpike == 1 && !g.imgs.isEmpty()) {
                    ad.add(image(g.imgs.get(0)));
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("ban", ban);
            answer.put("ad", ad);
            answer.put("category", categories(true));
            return Answer.ok(answer);
        });

        server.on("goods", (p, request) -> {
            int typeId = intOf(p.get("type_id"), -1);
            String name = p.get("name") == null ? "" : p.get("name");
            List<Goods> found = select(d, g -> g.status == 1 && (typeId == -1 || g.typeId == typeId) && g.name.contains(name),
                    p.get("sotr"));
            JSONArray rows = new JSONArray();
            for (Goods g : page(found, p)) {
                rows.add(row(d, g));
            }
            return Answer.ok(rows);
        });

        server.on("goodsinfo", (p, request) -> {
            Goods g = d.goods.get(intOf(p.get("id"), 0));
            if (g == null) {
                return Answer.fail("商品不存在");
            }
            JSONObject info = row(d, g);
            State.User seller = state.users.get(g.uid);
            info.put("uid", Integer.parseInt(g.uid));
            info.put("nick", nick(seller));
            info.put("head", head(seller));
            info.put("logistics_price", g.logisticsPrice);
            info.put("stock", g.stock);
            info.put("num", select(d, o -> o.uid.equals(g.uid) && o.status == 1, "1").size());
            info.put("is_query", g.isQuery);
            info.put("is_spike", g.isSpike);
            info.put("type_id", g.typeId);
            info.put("category_name", categoryName(g.typeId));
            info.put("collect", collectionId(d, p.get("uid"), g.id));
            info.put("img", images(g.imgs));
            info.put("dimg", images(g.dimgs));
            JSONArray goods = new JSONArray();
            for (Goods o : select(d, o -> o.status == 1 && o.typeId == g.typeId && o.id != g.id, "1")) {
                if (goods.size() < 6) {
                    goods.add(row(d, o));
                }
            }
            info.put("goods", goods);
            return Answer.ok(info);
        });

        // Calls other areas answer too: this area answers its own part, the area that answered
        // before (if any) the rest.
        BackendStandIn.Call friendsAnswer = server.call("verif_friend");
        server.on("verif_friend", (p, request) -> {
            if (friendsAnswer != null) {
                return friendsAnswer.answer(p, request);
            }
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            State.User other = state.users.get(p.get("fuid"));
            if (other == null) {
                return Answer.fail("用户不存在");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("fuid", Integer.parseInt(other.uid));
            bean.put("fname", nick(other));
            bean.put("nick", nick(other));
            bean.put("account", other.uid);
            bean.put("mobile", other.mobile);
            bean.put("head", head(other));
            bean.put("sex", "0");
            bean.put("is_friend", Friends.areFriends(state, user.uid, other.uid) ? 1 : 0);
            bean.put("is_black_list", 0);
            return Answer.ok(bean);
        });

        BackendStandIn.Call otherCollections = server.call("addcollection");
        server.on("addcollection", (p, request) -> {
            if (otherCollections != null && !"0".equals(p.get("source_type"))) {
                return otherCollections.answer(p, request);
            }
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            if ("1".equals(p.get("type")) && !d.goods.containsKey(intOf(p.get("context"), 0))) {
                return Answer.fail("商品不存在");
            }
            for (Map.Entry<Integer, JSONObject> e : d.collections.entrySet()) {
                JSONObject c = e.getValue();
                if (c.getString("uid").equals(user.uid) && c.getString("type").equals(p.get("type"))
                        && c.getString("context").equals(p.get("context"))) {
                    return Answer.fail("已收藏");
                }
            }
            JSONObject c = new JSONObject(true);
            c.put("uid", user.uid);
            for (String key : new String[]{"type", "context", "source_id", "source_type"}) {
                c.put(key, p.get(key) == null ? "" : p.get(key));
            }
            int id = d.nextId++;
            c.put("id", id);
            c.put("create_time", now());
            d.collections.put(id, c);
            return Answer.ok("收藏成功", id);
        });

        BackendStandIn.Call otherUncollect = server.call("delcollection");
        server.on("delcollection", (p, request) -> {
            if (otherUncollect != null && !d.collections.containsKey(intOf(p.get("id"), 0))) {
                return otherUncollect.answer(p, request);
            }
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            JSONObject c = d.collections.get(intOf(p.get("id"), 0));
            if (c == null || !c.getString("uid").equals(user.uid)) {
                return Answer.fail("收藏不存在");
            }
            d.collections.remove(c.getIntValue("id"));
            return Answer.ok("取消收藏成功", "");
        });

        server.on("merchant", (p, request) -> {
            State.User owner = state.users.get(p.get("user_id"));
            if (owner == null) {
                return Answer.fail("店铺不存在");
            }
            JSONObject user = new JSONObject(true);
            user.put("head", head(owner));
            user.put("nick", nick(owner));
            JSONObject shop = new JSONObject(true);
            shop.put("user", user);
            JSONObject merchant = d.merchants.get(owner.uid);
            shop.put("card", merchant != null && merchant.getIntValue("status") == 2 ? merchant : null);
            List<Goods> onSale = select(d, g -> g.uid.equals(owner.uid) && g.status == 1, "1");
            shop.put("in_stock", onSale.size());
            shop.put("stock", select(d, g -> g.uid.equals(owner.uid), "1").size());
            JSONArray goods = new JSONArray();
            for (Goods g : page(onSale, p)) {
                goods.add(row(d, g));
            }
            shop.put("goods", goods);
            return Answer.ok(shop);
        });

        BackendStandIn.Call otherUpload = server.call("uploadimg");
        server.on("uploadimg", (p, request) -> otherUpload != null ? otherUpload.answer(p, request) : upload(state, p, request));

        server.onSignedIn("addgoods", (user, p, request) -> {
            Goods g = new Goods();
            g.uid = user.uid;
            String wrong = fill(g, p);
            if (wrong != null) {
                return Answer.fail(wrong);
            }
            g.id = d.nextId++;
            d.goods.put(g.id, g);
            return Answer.ok("发布成功", "");
        });

        server.onSignedIn("updategoods", (user, p, request) -> {
            Goods g = d.goods.get(intOf(p.get("id"), 0));
            if (g == null || !g.uid.equals(user.uid)) {
                return Answer.fail("商品不存在");
            }
            Goods changed = new Goods();
            String wrong = fill(changed, p);
            if (wrong != null) {
                return Answer.fail(wrong);
            }
            changed.id = g.id;
            changed.uid = g.uid;
            changed.sold = g.sold;
            changed.status = g.status;
            d.goods.put(g.id, changed);
            return Answer.ok("修改成功", "");
        });

        server.onSignedIn("myrelease", (user, p, request) -> {
            int status = intOf(p.get("status"), 1);
            JSONArray rows = new JSONArray();
            for (Goods g : page(select(d, g -> g.uid.equals(user.uid) && g.status == status, "1"), p)) {
                rows.add(row(d, g));
            }
            return Answer.ok(rows);
        });

        server.onSignedIn("goodstatus", (user, p, request) -> {
            Goods g = d.goods.get(intOf(p.get("gid"), 0));
            if (g == null || !g.uid.equals(user.uid)) {
                return Answer.fail("商品不存在");
            }
            g.status = "1".equals(p.get("status")) ? 1 : 0;
            return Answer.ok(g.status == 1 ? "上架成功" : "下架成功", "");
        });

        server.onSignedIn("goodsdel", (user, p, request) -> {
            Goods g = d.goods.get(intOf(p.get("gid"), 0));
            if (g == null || !g.uid.equals(user.uid)) {
                return Answer.fail("商品不存在");
            }
            if (g.status == 1) {
                return Answer.fail("请先下架商品");
            }
            d.goods.remove(g.id);
            return Answer.ok("删除成功", "");
        });

        server.onSignedIn("verifyorder", (user, p, request) -> {
            Goods g = d.goods.get(intOf(p.get("gid"), 0));
            String wrong = buyable(g, user, 1);
            if (wrong != null) {
                return Answer.fail(wrong);
            }
            JSONObject goods = new JSONObject(true);
            goods.put("id", g.id);
            goods.put("goods_price", g.price.toPlainString());
            JSONObject answer = new JSONObject(true);
            answer.put("balance", Wallets.balance(state, user.uid).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
            answer.put("goods", goods);
            answer.put("card", Wallets.cardRows(state, user.uid));
            return Answer.ok(answer);
        });

        // Type 5 is a shop order's; red packets and transfers send their own.
        BackendStandIn.Call otherPayments = server.call("verify_pwd");
        server.on("verify_pwd", (p, request) -> {
            if (otherPayments != null && !"5".equals(p.get("type"))) {
                return otherPayments.answer(p, request);
            }
            State.User user = state.user(p);
            if (user == null) {
                return Answer.fail("登录已失效");
            }
            if (!Wallets.data(state).payPasswords.containsKey(user.uid)) {
                return Answer.fail("请先设置支付密码");
            }
            if (!Wallets.payPasswordOk(state, user.uid, p.get("pwd"))) {
                return Answer.fail("支付密码错误");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            d.payKeys.put(key, user.uid);
            JSONObject answer = new JSONObject();
            answer.put("key", key);
            return Answer.ok("验证成功", answer);
        });

        server.onSignedIn("pay_order", (user, p, request) -> {
            if (!user.uid.equals(d.payKeys.get(p.get("key")))) {
                return Answer.fail("请先验证支付密码");
            }
            Goods g = d.goods.get(intOf(p.get("gid"), 0));
            int num = intOf(p.get("num"), 1);
            String wrong = buyable(g, user, num);
            if (wrong != null) {
                return Answer.fail(wrong);
            }
            BigDecimal price = g.price.multiply(BigDecimal.valueOf(num));
            if (g.deliveryType == 3 && g.logisticsPrice != null && !g.logisticsPrice.isEmpty()) {
                price = price.add(new BigDecimal(g.logisticsPrice));
            }
            // Method 1 is the wallet; 2 a bound card, charged without touching the balance.
            if ("2".equals(p.get("method"))) {
                if (!Wallets.chargeCard(state, user.uid, price, "购买商品", g.name)) {
                    return Answer.fail("请先绑定银行卡");
                }
            } else if (!Wallets.debit(state, user.uid, price, "购买商品", g.name)) {
                return Answer.fail("余额不足");
            }
            d.payKeys.remove(p.get("key"));
            Wallets.credit(state, g.uid, price);
            g.stock -= num;
            g.sold += num;
            Order o = new Order();
            o.id = d.nextId++;
            o.gid = g.id;
            o.buyer = user.uid;
            o.seller = g.uid;
            o.name = g.name;
            o.firstImg = g.imgs.isEmpty() ? "" : g.imgs.get(0);
            o.goodsPrice = g.price.toPlainString();
            o.payPrice = price;
            o.status = 2;
            o.createTime = now();
            o.payTime = System.currentTimeMillis() / 1000;
            o.code = String.valueOf(10000000 + Math.floorMod(UUID.randomUUID().hashCode(), 90000000));
            o.address = p.get("address");
            o.username = p.get("username");
            o.usermobile = p.get("usermobile");
            o.remark = p.get("remark");
            d.orders.put(o.id, o);
            return Answer.ok("支付成功", "");
        });

        server.onSignedIn("buyorder", (user, p, request) -> {
            String status = p.get("status");
            JSONArray rows = new JSONArray();
            for (Order o : page(orders(d, o -> o.buyer.equals(user.uid) && !o.buyerDeleted && inList(status, o.status, 2, 3)), p)) {
                JSONObject row = orderRow(d, o);
                row.put("pay_price", o.payPrice.toPlainString());
                row.put("code", o.code);
                row.put("img_code", o.code);
                row.put("seller", party(state.users.get(o.seller)));
                rows.add(row);
            }
            return Answer.ok(rows);
        });

        server.onSignedIn("sellorder", (user, p, request) -> {
            String status = p.get("status");
            JSONArray rows = new JSONArray();
            for (Order o : page(orders(d, o -> o.seller.equals(user.uid) && !o.sellerDeleted && inList(status, o.status, 2, 2)), p)) {
                JSONObject row = orderRow(d, o);
                row.put("user", party(state.users.get(o.buyer)));
                rows.add(row);
            }
            return Answer.ok(rows);
        });

        server.onSignedIn("orderInfo", (user, p, request) -> {
            Order o = d.orders.get(intOf(p.get("order_id"), 0));
            if (o == null || !(o.buyer.equals(user.uid) || o.seller.equals(user.uid))) {
                return Answer.fail("订单不存在");
            }
            JSONObject row = orderRow(d, o);
            row.put("pay_price", o.payPrice.toPlainString());
            row.put("address", o.address);
            row.put("seller", party(state.users.get(o.seller)));
            row.put("user", party(state.users.get(o.buyer)));
            if (o.buyer.equals(user.uid)) {
                row.put("code", o.code);
            }
            return Answer.ok(row);
        });

        server.onSignedIn("confirmorder", (user, p, request) -> {
            Order o = d.orders.get(intOf(p.get("order_id"), 0));
            if (o == null) {
                return Answer.fail("订单不存在");
            }
            if (p.containsKey("code")) {
                // The seller checks the buyer's consumer code and ships.
                if (!o.seller.equals(user.uid)) {
                    return Answer.fail("订单不存在");
                }
                if (!o.code.equals(p.get("code"))) {
                    return Answer.fail("消费码错误");
                }
                if (o.status != 2) {
                    return Answer.fail("订单不是待发货状态");
                }
                o.status = 3;
                return Answer.ok("发货成功", "");
            }
            if (!o.buyer.equals(user.uid)) {
                return Answer.fail("订单不存在");
            }
            if (o.status != 2 && o.status != 3 && o.status != 7) {
                return Answer.fail("订单状态不能确认收货");
            }
            o.status = 4;
            return Answer.ok("确认收货成功", "");
        });

        // A scanned consumer code, for the seller of its order (act 6); other codes go to the
        // area that answered getcode before, if any.
        BackendStandIn.Call otherCodes = server.call("getcode");
        server.on("getcode", (p, request) -> {
            State.User user = state.user(p);
            JSONObject voucher = user == null ? null : consumerCode(state, user.uid, p.get("code"));
            if (voucher != null) {
                return Answer.ok("消费码", voucher).act(6);
            }
            return otherCodes != null ? otherCodes.answer(p, request) : Answer.fail(user == null ? "登录已失效" : "无效的二维码");
        });

        server.on("refundorder", (p, request) -> {
            State.User user = state.user(p);
            Order o = buyerOrder(d, user, p);
            if (o == null) {
                return Answer.fail(user == null ? "登录已失效" : "订单不存在");
            }
            if (o.status != 2 && o.status != 3) {
                return Answer.fail("订单状态不能申请退款");
            }
            o.status = 6;
            return Answer.ok("申请已提交", "");
        });

        server.on("reminders", (p, request) -> {
            State.User user = state.user(p);
            Order o = buyerOrder(d, user, p);
            if (o == null) {
                return Answer.fail(user == null ? "登录已失效" : "订单不存在");
            }
            if (o.status != 2) {
                return Answer.fail("订单不是待发货状态");
            }
            o.reminders++;
            return Answer.ok("已提醒卖家发货", "");
        });

        server.on("assentrefund", (p, request) -> {
            State.User user = state.user(p);
            Order o = sellerOrder(d, user, p);
            if (o == null) {
                return Answer.fail(user == null ? "登录已失效" : "订单不存在");
            }
            if (o.status != 6) {
                return Answer.fail("订单没有退款申请");
            }
            if (!Wallets.debit(state, o.seller, o.payPrice)) {
                return Answer.fail("余额不足");
            }
            Wallets.credit(state, o.buyer, o.payPrice);
            o.status = 8;
            Goods g = d.goods.get(o.gid);
            if (g != null) {
                g.stock += 1;
                g.sold -= 1;
            }
            return Answer.ok("已同意退款", "");
        });

        server.on("refusalrefund", (p, request) -> {
            State.User user = state.user(p);
            Order o = sellerOrder(d, user, p);
            if (o == null) {
                return Answer.fail(user == null ? "登录已失效" : "订单不存在");
            }
            if (o.status != 6) {
                return Answer.fail("订单没有退款申请");
            }
            o.status = 7;
            return Answer.ok("已拒绝退款", "");
        });

        server.onSignedIn("delorder", (user, p, request) -> {
            Order o = d.orders.get(intOf(p.get("order_id"), 0));
            if (o == null || !(o.buyer.equals(user.uid) || o.seller.equals(user.uid))) {
                return Answer.fail("订单不存在");
            }
            if (o.status != 4 && o.status != 5 && o.status != 8) {
                return Answer.fail("订单未完成，不能删除");
            }
            if (o.buyer.equals(user.uid)) {
                o.buyerDeleted = true;
            } else {
                o.sellerDeleted = true;
            }
            return Answer.ok("删除成功", "");
        });

        server.onSignedIn("useraddress", (user, p, request) -> {
            JSONArray rows = new JSONArray();
            for (JSONObject a : d.addresses.values()) {
                if (a.getString("uid").equals(user.uid)) {
                    JSONObject row = new JSONObject(new LinkedHashMap<>(a));
                    row.remove("uid");
                    rows.add(row);
                }
            }
            return Answer.ok(rows);
        });

        server.on("addaddress", (p, request) -> saveAddress(d, state.user(p), p, null));
        server.on("updateaddress", (p, request) -> saveAddress(d, state.user(p), p, intOf(p.get("id"), 0)));

        server.onSignedIn("MerchantsCertification", (user, p, request) -> {
            int status = merchantStatus(state, user.uid);
            if (status == 1) {
                return Answer.fail("认证审核中");
            }
            if (status == 2) {
                return Answer.fail("已认证");
            }
            JSONObject merchant = new JSONObject(true);
            for (String key : new String[]{"shop", "address", "name", "phone", "certificates"}) {
                merchant.put(key, p.get(key));
            }
            merchant.put("status", 1);
            d.merchants.put(user.uid, merchant);
            return Answer.ok("提交成功，请等待审核", "");
        });

        server.onSignedIn("getmerchant", (user, p, request) -> {
            JSONObject merchant = d.merchants.get(user.uid);
            return merchant == null ? Answer.fail("未提交商家认证") : Answer.ok(merchant);
        });
    }

    /** Stores the uploaded file (the part with a filename) and answers the address it is served on. */
    private static Answer upload(State state, Map<String, String> p, RecordedRequest request) {
        if (state.user(p) == null) {
            return Answer.fail("登录已失效");
        }
        String type = request.getHeader("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return Answer.fail("上传失败");
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        // ISO-8859-1 keeps one char per byte.
        String body = request.getBody().clone().readString(StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("filename=\"");
            if (split < 0 || nameAt < 0 || nameAt > split) {
                continue;
            }
            String filename = part.substring(nameAt + 10, part.indexOf('"', nameAt + 10));
            byte[] bytes = part.substring(split + 4, part.lastIndexOf("\r\n")).getBytes(StandardCharsets.ISO_8859_1);
            int dot = filename.lastIndexOf('.');
            String path = UPLOAD_PATH + UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? filename.substring(dot) : "");
            data(state).uploads.put(path, bytes);
            String url = request.getRequestUrl().newBuilder().encodedPath(path).query(null).build().toString();
            JSONObject answer = new JSONObject();
            answer.put("url", url);
            return Answer.ok("上传成功", answer);
        }
        return Answer.fail("请选择文件");
    }

    /** Sets the goods' fields from addgoods / updategoods; the message of a wrong one, or null. */
    private static String fill(Goods g, Map<String, String> p) {
        g.typeId = intOf(p.get("type_id"), 0);
        if (categoryName(g.typeId) == null) {
            return "请选择分类";
        }
        g.name = p.get("name");
        if (g.name == null || g.name.trim().isEmpty()) {
            return "请填写商品名称";
        }
        try {
            g.price = new BigDecimal(p.get("goods_price"));
            g.stock = Integer.parseInt(p.get("stock"));
        } catch (RuntimeException e) {
            return "价格或库存有误";
        }
        if (g.price.signum() <= 0 || g.stock <= 0) {
            return "价格或库存有误";
        }
        g.content = p.get("content");
        g.originalPrice = p.get("original_price");
        g.logisticsPrice = p.get("logistics_price");
        g.shipAddress = p.get("ship_address");
        g.imgs = list(p.get("first_img"));
        g.dimgs = list(p.get("detail_img"));
        g.isNew = intOf(p.get("is_new"), 0);
        g.deliveryType = intOf(p.get("delivery_type"), 1);
        g.isQuery = intOf(p.get("is_query"), 0);
        g.isSpike = intOf(p.get("is_spike"), 0);
        g.latitude = p.get("latitude");
        g.longitude = p.get("longitude");
        return null;
    }

    /** Why the user can't buy num of the goods, or null. */
    private static String buyable(Goods g, State.User user, int num) {
        if (g == null) {
            return "商品不存在";
        }
        if (g.status != 1) {
            return "商品已下架";
        }
        if (g.uid.equals(user.uid)) {
            return "不能购买自己的商品";
        }
        if (g.stock < num) {
            return "库存不足";
        }
        return null;
    }

    private static Answer saveAddress(Data d, State.User user, Map<String, String> p, Integer id) {
        if (user == null) {
            return Answer.fail("登录已失效");
        }
        JSONObject a;
        if (id == null) {
            a = new JSONObject(true);
            a.put("id", d.nextId++);
            a.put("uid", user.uid);
        } else {
            a = d.addresses.get(id);
            if (a == null || !a.getString("uid").equals(user.uid)) {
                return Answer.fail("地址不存在");
            }
        }
        for (String key : new String[]{"name", "mobile", "province_id", "province_name", "city_id", "city_name", "area_id", "area_name", "address"}) {
            a.put(key, p.get(key));
        }
        a.put("is_default", intOf(p.get("is_default"), 0));
        if (a.getIntValue("is_default") == 1) {
            for (JSONObject other : d.addresses.values()) {
                if (other.getString("uid").equals(user.uid)) {
                    other.put("is_default", 0);
                }
            }
        }
        d.addresses.put(a.getIntValue("id"), a);
        return Answer.ok(id == null ? "添加成功" : "修改成功", "");
    }

    private static Order buyerOrder(Data d, State.User user, Map<String, String> p) {
        Order o = user == null ? null : d.orders.get(intOf(p.get("order_id"), 0));
        return o != null && o.buyer.equals(user.uid) ? o : null;
    }

    private static Order sellerOrder(Data d, State.User user, Map<String, String> p) {
        Order o = user == null ? null : d.orders.get(intOf(p.get("order_id"), 0));
        return o != null && o.seller.equals(user.uid) ? o : null;
    }

    /** Whether an order of that state belongs in the list asked for: 0 all, 1 from..to, 2 refunds. */
    private static boolean inList(String list, int status, int from, int to) {
        if ("1".equals(list)) {
            return status >= from && status <= to;
        }
        if ("2".equals(list)) {
            return status >= 6 && status <= 8;
        }
        return true;
    }

    /** The goods the filter lets through: sort 1 newest (default), 2/3 sales down/up, 4/5 price down/up. */
    private static List<Goods> select(Data d, Predicate<Goods> filter, String sort) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : d.goods.values()) {
            if (filter.test(g)) {
                list.add(g);
            }
        }
        Comparator<Goods> order;
        switch (sort == null ? "1" : sort) {
            case "2": order = Comparator.comparingInt((Goods g) -> g.sold).reversed(); break;
            case "3": order = Comparator.comparingInt((Goods g) -> g.sold); break;
            case "4": order = Comparator.comparing((Goods g) -> g.price).reversed(); break;
            case "5": order = Comparator.comparing((Goods g) -> g.price); break;
            default: order = Comparator.comparingInt((Goods g) -> g.id).reversed(); break;
        }
        list.sort(order);
        return list;
    }

    private static List<Order> orders(Data d, Predicate<Order> filter) {
        List<Order> list = new ArrayList<>();
        for (Order o : d.orders.values()) {
            if (filter.test(o)) {
                list.add(0, o);
            }
        }
        return list;
    }

    /** The page of the list that page and limit ask for. */
    private static <T> List<T> page(List<T> list, Map<String, String> p) {
        int limit = Math.max(1, intOf(p.get("limit"), 10));
        int from = (Math.max(1, intOf(p.get("page"), 1)) - 1) * limit;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + limit));
    }

    /** A goods row (message.bean.DuoDuoTuiJianBean, ChuShouZhongBean, the detail's recommended goods). */
    private static JSONObject row(Data d, Goods g) {
        JSONObject row = new JSONObject(true);
        row.put("id", g.id);
        row.put("name", g.name);
        row.put("content", g.content);
        row.put("goods_price", g.price.toPlainString());
        row.put("original_price", g.originalPrice);
        row.put("first_img", g.imgs.isEmpty() ? "" : g.imgs.get(0));
        row.put("ship_address", g.shipAddress);
        row.put("is_new", g.isNew);
        row.put("delivery_type", g.deliveryType);
        row.put("is_recommend", g.isSpike);
        int hot = 0;
        for (JSONObject c : d.collections.values()) {
            if ("1".equals(c.getString("type")) && String.valueOf(g.id).equals(c.getString("context"))) {
                hot++;
            }
        }
        row.put("hot", hot);
        row.put("stock", g.stock);
        row.put("status", g.status);
        return row;
    }

    /** The fields both sides' order rows share. */
    private static JSONObject orderRow(Data d, Order o) {
        JSONObject row = new JSONObject(true);
        Goods g = d.goods.get(o.gid);
        row.put("id", o.id);
        row.put("name", o.name);
        row.put("first_img", o.firstImg);
        row.put("goods_price", o.goodsPrice);
        row.put("stock", g == null ? 0 : g.stock);
        row.put("is_new", g == null ? 0 : g.isNew);
        row.put("delivery_type", g == null ? 0 : g.deliveryType);
        row.put("order_status", o.status);
        row.put("create_time", o.createTime);
        row.put("pay_time", o.payTime);
        return row;
    }

    /** The other party of an order: uid, nick, head, mobile. */
    private static JSONObject party(State.User user) {
        JSONObject party = new JSONObject(true);
        party.put("uid", Integer.parseInt(user.uid));
        party.put("nick", nick(user));
        party.put("head", head(user));
        party.put("mobile", user.mobile);
        return party;
    }

    private static int collectionId(Data d, String uid, int goodsId) {
        for (JSONObject c : d.collections.values()) {
            if (c.getString("uid").equals(uid) && "1".equals(c.getString("type")) && String.valueOf(goodsId).equals(c.getString("context"))) {
                return c.getIntValue("id");
            }
        }
        return 0;
    }

    private static JSONArray categories(boolean withAll) {
        JSONArray list = new JSONArray();
        if (withAll) {
            list.add(category(-1, "全部分类"));
        }
        for (String[] row : CATEGORIES) {
            list.add(category(Integer.parseInt(row[0]), row[1]));
        }
        return list;
    }

    private static JSONObject category(int id, String name) {
        JSONObject c = new JSONObject(true);
        c.put("id", id);
        c.put("name", name);
        c.put("img", "");
        c.put("img1", "");
        c.put("img2", "");
        return c;
    }

    private static String categoryName(int id) {
        for (String[] row : CATEGORIES) {
            if (row[0].equals(String.valueOf(id))) {
                return row[1];
            }
        }
        return null;
    }

    private static JSONObject image(String url) {
        JSONObject image = new JSONObject();
        image.put("img_url", url);
        return image;
    }

    private static JSONArray images(List<String> urls) {
        JSONArray list = new JSONArray();
        for (String url : urls) {
            JSONObject image = new JSONObject();
            image.put("goods_img", url);
            list.add(image);
        }
        return list;
    }

    /** The comma-separated list the app sends ("a,b,"). */
    private static List<String> list(String joined) {
        List<String> list = new ArrayList<>();
        if (joined != null) {
            for (String s : joined.split(",")) {
                if (!s.trim().isEmpty()) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }

    /** The user's nickname as their account shows it, or their mobile. */
    private static String nick(State.User user) {
        String nick = user == null ? null : Accounts.userJson(user).getString("nick");
        return nick != null ? nick : user == null ? "" : user.mobile;
    }

    private static String head(State.User user) {
        String head = user == null ? null : Accounts.userJson(user).getString("head");
        return head == null ? "" : head;
    }

    private static int intOf(String s, int otherwise) {
        try {
            return s == null ? otherwise : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
