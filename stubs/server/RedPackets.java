// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ehking.sdk.wepay.interfaces.WalletPay;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Red packets and transfers. Sending one takes its total from the sender's wallet: at once on the
 * pay-password path (the key verify_pwd gave, which Market answers), or when the wallet SDK's
 * notice says its order was paid; until then nobody sees it. Grabbing a share, receiving a
 * transfer or sending it back credits the wallet it belongs to. The chat check before sending
 * (verify_chat) is Chats' and Groups'.
 */
final class RedPackets {

    private RedPackets() {
    }

    /** A packet stays open to grab; once it is this old it shows among the long-unclaimed ones. */
    static final long UNCLAIMED_AFTER = 24 * 3600;

    /** The single-amount limits the app asks for by name (getamount): {minimum, maximum}. */
    static final Map<String, BigDecimal[]> LIMITS = new HashMap<>();

    static {
        LIMITS.put("redamount", new BigDecimal[]{new BigDecimal("0.01"), new BigDecimal("200")});
        LIMITS.put("tamount", new BigDecimal[]{new BigDecimal("0.01"), new BigDecimal("50000")});
    }

    static final class Packet {
        int id;
        String uid;
        /** 1 a group's packet, 2 a friend's. */
        int targetType;
        String targetId;
        /** 1 lucky (shares at random), 2 normal (equal shares). */
        int redType;
        /** "2": only touid may grab it. */
        String type;
        String touid;
        BigDecimal total;
        int num;
        /** The shares not yet grabbed. */
        final List<BigDecimal> shares = new ArrayList<>();
        final List<Grab> grabs = new ArrayList<>();
        long addtime;
        /** Sent through the wallet SDK, it waits for the wallet to pay it. */
        boolean paid;
    }

    static final class Grab {
        String uid;
        BigDecimal price;
        long addtime;
    }

    static final class Transfer {
        String id;
        String uid;
        String touid;
        BigDecimal amount;
        /** SEND, SUCCESS or REJECT. */
        String status = "SEND";
        String completeDateTime = "";
        long addtime;
        boolean paid;
    }

    /** Packets by id, transfers by id. */
    static final class Data {
        final Map<Integer, Packet> packets = new LinkedHashMap<>();
        final Map<String, Transfer> transfers = new LinkedHashMap<>();
        int nextId = 1;
        final Random random = new Random();
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** Test setup: every packet on the stand-in was sent that many hours earlier. */
    static void age(State state, int hours) {
        for (Packet packet : data(state).packets.values()) {
            packet.addtime -= hours * 3600L;
        }
    }

    static void register(BackendStandIn server) {
        State state = server.state;
        WalletPay.addStandInNotice((token, authType, status) -> {
            if ("SUCCESS".equals(status) || "PROCESS".equals(status)) {
                synchronized (state) {
                    paid(state, token);
                }
            }
        });

        server.onSignedIn("getamount", (user, p, request) -> {
            BigDecimal[] limits = LIMITS.get(p.get("name"));
            if (limits == null) {
                return Answer.fail("参数错误");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("ming", limits[0]);
            bean.put("max", limits[1]);
            return Answer.ok(bean);
        });

        server.onSignedIn("financered", (user, p, request) -> {
            String error = keyError(state, user.uid, p.get("key"));
            int targetType = "1".equals(p.get("target_type")) ? 1 : 2;
            if (error == null) {
                error = targetError(state, user.uid, targetType, p.get("target_id"));
            }
            if (error != null) {
                return Answer.fail(error);
            }
            BigDecimal price = amount(p.get("red_price"));
            int num = count(p.get("red_num"));
            int redType = "1".equals(p.get("red_type")) ? 1 : 2;
            if (price == null || num < 1 || (targetType == 2 && num != 1)) {
                return Answer.fail("请输入正确的红包金额和个数");
            }
            BigDecimal total = redType == 2 ? price.multiply(BigDecimal.valueOf(num)) : price;
            BigDecimal single = total.divide(BigDecimal.valueOf(num), 4, RoundingMode.DOWN);
            BigDecimal[] limits = LIMITS.get("redamount");
            if (single.compareTo(limits[0]) < 0 || single.compareTo(limits[1]) > 0) {
                return Answer.fail("单个红包金额须在" + limits[0] + "元至" + limits[1] + "元之间");
            }
            String touid = p.get("touid");
            boolean designated = "2".equals(p.get("type"));
            if (designated && (targetType != 1 || !Groups.memberIds(state, p.get("target_id")).contains(touid))) {
                return Answer.fail("请选择指定人员");
            }
            boolean paid = p.get("key") != null;
            if (Wallets.balance(state, user.uid).compareTo(total) < 0
                    || paid && !Wallets.debit(state, user.uid, total, "发红包", targetName(state, targetType, p.get("target_id")))) {
                return Answer.fail("余额不足");
            }
            Data data = data(state);
            Packet packet = new Packet();
            packet.id = data.nextId++;
            packet.uid = user.uid;
            packet.targetType = targetType;
            packet.targetId = p.get("target_id");
            packet.redType = redType;
            packet.type = designated ? "2" : "0";
            packet.touid = designated ? touid : "0";
            packet.total = total;
            packet.num = num;
            packet.shares.addAll(redType == 1 ? luckyShares(data.random, total, num) : equalShares(price, num));
            packet.addtime = now();
            packet.paid = paid;
            data.packets.put(packet.id, packet);
            JSONObject bean = new JSONObject(true);
            bean.put("red_id", packet.id);
            bean.put("red_total_price", money(total));
            bean.put("rs", payment(user.uid, "red" + packet.id));
            return Answer.ok("发送成功", bean);
        });

        server.onSignedIn("financeverifyred", (user, p, request) -> {
            Packet packet = packet(state, p.get("red_id"));
            int act = grabAct(state, packet, user.uid);
            return act == 0 ? Answer.ok("可以领取", null) : Answer.fail(ACT_TEXTS[act]).act(act);
        });

        server.onSignedIn("financeredreceive", (user, p, request) -> {
            Packet packet = packet(state, p.get("red_id"));
            int act = grabAct(state, packet, user.uid);
            if (act == 4) {
                return Answer.fail("已抢完").act(1);
            }
            if (act != 0) {
                return Answer.fail(ACT_TEXTS[act]);
            }
            if (packet.targetType == 1 && Groups.barredFromRedPackets(state, packet.targetId, user.uid)) {
                return Answer.fail("您已被禁止领取本群红包");
            }
            Grab grab = grab(state, packet, user.uid);
            JSONObject bean = new JSONObject(true);
            bean.put("red_id", packet.id);
            bean.put("price", money(grab.price));
            return Answer.ok("领取成功", bean);
        });

        server.onSignedIn("financereceiverecord", (user, p, request) -> {
            Packet packet = packet(state, p.get("red_id"));
            if (packet == null) {
                return Answer.fail("未找到红包");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("uid", Integer.parseInt(packet.uid));
            bean.put("nick", nick(state, packet.uid));
            bean.put("head", head(state, packet.uid));
            bean.put("red_price", money(packet.total));
            bean.put("red_num", packet.num);
            bean.put("gain_num", packet.grabs.size());
            bean.put("status", packet.grabs.isEmpty() ? 0 : packet.shares.isEmpty() ? 2 : 1);
            JSONArray list = new JSONArray();
            for (Grab grab : packet.grabs) {
                JSONObject row = new JSONObject(true);
                row.put("uid", Integer.parseInt(grab.uid));
                row.put("nick", nick(state, grab.uid));
                row.put("head", head(state, grab.uid));
                row.put("price", money(grab.price));
                row.put("addtime", grab.addtime);
                list.add(row);
            }
            bean.put("list", list);
            return Answer.ok(bean);
        });

        server.onSignedIn("undonered", (user, p, request) -> {
            if (!Groups.memberIds(state, p.get("group_id")).contains(user.uid)) {
                return Answer.fail("你不在该群中");
            }
            JSONArray list = new JSONArray();
            for (Packet packet : unclaimed(state, p.get("group_id"), user.uid)) {
                JSONObject row = new JSONObject(true);
                row.put("id", packet.id);
                row.put("uid", Integer.parseInt(packet.uid));
                row.put("nick", nick(state, packet.uid));
                row.put("head", head(state, packet.uid));
                row.put("red_total_price", money(packet.total));
                row.put("debitDateTime", dateTime(packet.addtime));
                list.add(row);
            }
            return Answer.ok(list);
        });

        server.onSignedIn("allredreceive", (user, p, request) -> {
            if (!Groups.memberIds(state, p.get("group_id")).contains(user.uid)) {
                return Answer.fail("你不在该群中");
            }
            List<Packet> packets = unclaimed(state, p.get("group_id"), user.uid);
            if (packets.isEmpty()) {
                return Answer.fail("没有可领取的红包");
            }
            BigDecimal sum = BigDecimal.ZERO;
            for (Packet packet : packets) {
                sum = sum.add(grab(state, packet, user.uid).price);
            }
            return Answer.ok("领取了" + packets.size() + "个红包，共" + money(sum) + "元", null);
        });

        server.onSignedIn("financetransfer", (user, p, request) -> {
            String error = keyError(state, user.uid, p.get("key"));
            if (error == null) {
                error = targetError(state, user.uid, 2, p.get("touid"));
            }
            if (error != null) {
                return Answer.fail(error);
            }
            BigDecimal amount = amount(p.get("amount"));
            BigDecimal[] limits = LIMITS.get("tamount");
            if (amount == null || amount.compareTo(limits[0]) < 0 || amount.compareTo(limits[1]) > 0) {
                return Answer.fail("转账金额须在" + limits[0] + "元至" + limits[1] + "元之间");
            }
            boolean paid = p.get("key") != null;
            if (Wallets.balance(state, user.uid).compareTo(amount) < 0 || paid && !Wallets.debit(state, user.uid, amount, "转账", nick(state, p.get("touid")))) {
                return Answer.fail("余额不足");
            }
            Transfer transfer = new Transfer();
            transfer.paid = paid;
            transfer.id = String.valueOf(1000 + data(state).transfers.size() + 1);
            transfer.uid = user.uid;
            transfer.touid = p.get("touid");
            transfer.amount = amount;
            transfer.addtime = now();
            data(state).transfers.put(transfer.id, transfer);
            JSONObject bean = transferJson(transfer);
            bean.put("rs", payment(user.uid, "tran" + transfer.id));
            return Answer.ok("转账成功", bean);
        });

        server.onSignedIn("gettransfer", (user, p, request) -> {
            Transfer transfer = transfer(state, p.get("tran_id"));
            if (transfer == null || !(transfer.uid.equals(user.uid) || transfer.touid.equals(user.uid))) {
                return Answer.fail("未找到转账");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("tran_id", transfer.id);
            bean.put("uid", Integer.parseInt(transfer.uid));
            bean.put("amount", money(transfer.amount));
            bean.put("orderStatus", transfer.status);
            bean.put("completeDateTime", transfer.completeDateTime);
            return Answer.ok(bean);
        });

        server.on("receivetransfer", (p, request) -> settle(state, p, "SUCCESS"));
        server.on("refundtransfer", (p, request) -> settle(state, p, "REJECT"));

        server.onSignedIn("userreceivered", (user, p, request) -> {
            boolean sent = "0".equals(p.get("c_type"));
            String month = p.get("month");
            List<JSONObject> rows = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (Packet packet : data(state).packets.values()) {
                if (!packet.paid) {
                    continue;
                }
                if (sent && packet.uid.equals(user.uid) && month(packet.addtime).equals(month)) {
                    rows.add(0, record(money(packet.total), packet.addtime,
                            targetName(state, packet.targetType, packet.targetId)));
                    sum = sum.add(packet.total);
                }
                for (Grab grab : packet.grabs) {
                    if (!sent && grab.uid.equals(user.uid) && month(grab.addtime).equals(month)) {
                        rows.add(0, record(money(grab.price), grab.addtime, nick(state, packet.uid)));
                        sum = sum.add(grab.price);
                    }
                }
            }
            int limit = Math.max(1, count(p.get("limit")));
            int from = Math.max(0, count(p.get("page")) - 1) * limit;
            JSONObject bean = new JSONObject(true);
            bean.put("totalcount", rows.size());
            bean.put("totalamount", money(sum));
            bean.put("list", rows.subList(Math.min(from, rows.size()), Math.min(from + limit, rows.size())));
            return Answer.ok(bean);
        });
    }

    /** What financeverifyred's act means (QiangHongBaoActivity): 0 open ... 5 expired. */
    static final String[] ACT_TEXTS = {"可以领取", "未找到红包", "个人红包不能领取", "已领取", "手慢了,已领完", "已过期"};

    /** 0 when the user may grab the packet, otherwise why not, as financeverifyred's act. */
    static int grabAct(State state, Packet packet, String uid) {
        if (packet == null) {
            return 1;
        }
        for (Grab grab : packet.grabs) {
            if (grab.uid.equals(uid)) {
                return 3;
            }
        }
        if (packet.targetType == 2 ? !packet.targetId.equals(uid) : "2".equals(packet.type) && !packet.touid.equals(uid)) {
            return 2;
        }
        if (packet.targetType == 1 && !Groups.memberIds(state, packet.targetId).contains(uid)) {
            return 1;
        }
        return packet.shares.isEmpty() ? 4 : 0;
    }

    /** The user takes the packet's next share into their wallet. */
    static Grab grab(State state, Packet packet, String uid) {
        Grab grab = new Grab();
        grab.uid = uid;
        grab.price = packet.shares.remove(0);
        grab.addtime = now();
        packet.grabs.add(grab);
        Wallets.credit(state, uid, grab.price, "领取红包", nick(state, packet.uid));
        return grab;
    }

    /** The group's packets, sent a day ago or more, that the user could still grab. */
    static List<Packet> unclaimed(State state, String groupId, String uid) {
        List<Packet> list = new ArrayList<>();
        for (Packet packet : data(state).packets.values()) {
            if (packet.paid && packet.targetType == 1 && packet.targetId.equals(groupId) && now() - packet.addtime >= UNCLAIMED_AFTER
                    && grabAct(state, packet, uid) == 0 && !Groups.barredFromRedPackets(state, groupId, uid)) {
                list.add(packet);
            }
        }
        return list;
    }

    /** The recipient receives (SUCCESS) or sends back (REJECT) a transfer still waiting. */
    static Answer settle(State state, Map<String, String> p, String status) {
        State.User user = state.user(p);
        if (user == null) {
            return Answer.fail("登录已失效");
        }
        Transfer transfer = transfer(state, p.get("tran_id"));
        if (transfer == null || !transfer.touid.equals(user.uid)) {
            return Answer.fail("未找到转账");
        }
        if (!"SEND".equals(transfer.status)) {
            return Answer.fail("SUCCESS".equals(transfer.status) ? "该转账已收款" : "该转账已退还");
        }
        transfer.status = status;
        transfer.completeDateTime = dateTime(now());
        if ("SUCCESS".equals(status)) {
            Wallets.credit(state, transfer.touid, transfer.amount, "收到转账", nick(state, transfer.uid));
        } else {
            Wallets.credit(state, transfer.uid, transfer.amount, "转账退还", nick(state, transfer.touid));
        }
        return "SUCCESS".equals(status) ? Answer.ok("收款成功", transferJson(transfer)) : Answer.ok("退还成功", transferJson(transfer));
    }

    /** Why the user can't pay into this chat: a friend's (2) or a group's (1); null when they can. */
    static String targetError(State state, String uid, int targetType, String targetId) {
        if (targetType == 1) {
            return Groups.memberIds(state, targetId).contains(uid) ? null : "你不在该群中";
        }
        return Friends.areFriends(state, uid, targetId) ? null : "对方不是你的好友";
    }

    /** A pay-password path's key must be one verify_pwd (answered by Market) gave this user; it is used once. */
    static String keyError(State state, String uid, String key) {
        if (key == null) {
            return null;
        }
        return uid.equals(Market.data(state).payKeys.remove(key)) ? null : "请先验证支付密码";
    }

    static Transfer transfer(State state, String tranId) {
        Transfer transfer = tranId == null ? null : data(state).transfers.get(tranId);
        return transfer != null && transfer.paid ? transfer : null;
    }

    /** The wallet paid the order of that token: its packet or transfer is taken from the wallet and goes out. */
    static void paid(State state, String token) {
        Data data = data(state);
        if (token.startsWith("red")) {
            Packet packet = data.packets.get(Integer.valueOf(token.substring(3)));
            if (packet != null && !packet.paid
                    && Wallets.debit(state, packet.uid, packet.total, "发红包", targetName(state, packet.targetType, packet.targetId))) {
                packet.paid = true;
            }
        } else if (token.startsWith("tran")) {
            Transfer transfer = data.transfers.get(token.substring(4));
            if (transfer != null && !transfer.paid && Wallets.debit(state, transfer.uid, transfer.amount, "转账", nick(state, transfer.touid))) {
                transfer.paid = true;
            }
        }
    }

    static Packet packet(State state, String redId) {
        try {
            Packet packet = data(state).packets.get(Integer.valueOf(redId));
            return packet != null && packet.paid ? packet : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<BigDecimal> equalShares(BigDecimal price, int num) {
        List<BigDecimal> shares = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            shares.add(price);
        }
        return shares;
    }

    /** num random shares of the total, each at least 0.01, summing to it. */
    static List<BigDecimal> luckyShares(Random random, BigDecimal total, int num) {
        long left = total.movePointRight(2).longValue() - num;
        List<BigDecimal> shares = new ArrayList<>();
        for (int i = num; i > 1; i--) {
            long extra = left == 0 ? 0 : (long) (random.nextDouble() * Math.min(left, 2 * left / i + 1));
            left -= extra;
            shares.add(BigDecimal.valueOf(extra + 1, 2));
        }
        shares.add(BigDecimal.valueOf(left + 1, 2));
        return shares;
    }

    static JSONObject transferJson(Transfer transfer) {
        JSONObject bean = new JSONObject(true);
        bean.put("uid", transfer.uid);
        bean.put("touid", transfer.touid);
        bean.put("tran_id", transfer.id);
        bean.put("amount", money(transfer.amount));
        return bean;
    }

    /** What the wallet SDK is handed to pay an order. */
    static JSONObject payment(String uid, String order) {
        JSONObject rs = new JSONObject(true);
        rs.put("merchantId", Wallets.MERCHANT_ID);
        rs.put("walletId", "wallet" + uid);
        rs.put("token", order);
        return rs;
    }

    static JSONObject record(String price, long addtime, String nick) {
        JSONObject row = new JSONObject(true);
        row.put("red_total_price", price);
        row.put("addtime", addtime);
        row.put("nick", nick);
        return row;
    }

    static String nick(State state, String uid) {
        State.User user = uid == null ? null : state.users.get(uid);
        if (user == null) {
            return "";
        }
        return user.nick != null && !user.nick.isEmpty() ? user.nick : user.mobile;
    }

    static String head(State state, String uid) {
        State.User user = state.users.get(uid);
        return user == null || user.headImg == null ? "" : user.headImg;
    }

    /** Who a packet went to, as the records name it: the friend, or the group. */
    static String targetName(State state, int targetType, String targetId) {
        return targetType == 2 ? nick(state, targetId) : "群红包";
    }

    static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            return amount.signum() > 0 && amount.scale() <= 2 ? amount : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int count(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String dateTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static String month(long seconds) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(seconds * 1000));
    }
}
