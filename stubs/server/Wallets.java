// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ehking.sdk.wepay.interfaces.WalletPay;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Wallet: bank cards, recharge, withdrawal, bills, pay password.
 *
 * Recharge and withdrawal are orders that the wallet SDK pays: the call answers the SDK's token,
 * and the money moves when the SDK's outcome for that token is "SUCCESS" or "PROCESS" (the SDK
 * stand-in notices the server, as the real wallet service does). Every credit and debit, these and
 * other areas' (red packets, transfers, orders), is a bill in the user's records.
 */
final class Wallets {
    /** The app's merchant id at the wallet service. */
    static final String MERCHANT_ID = "890000593";
    /** The banks a card can be bound from (getbank): id, name. */
    private static final String[][] BANKS = {
            {"1", "中国工商银行"}, {"2", "中国农业银行"}, {"3", "中国银行"}, {"4", "中国建设银行"},
            {"5", "交通银行"}, {"6", "招商银行"}, {"7", "中国邮政储蓄银行"}, {"8", "兴业银行"},
    };
    /** getamount: the limits (yuan) of one recharge and one withdrawal. */
    static final BigDecimal[] RECHARGE_LIMITS = {new BigDecimal("1"), new BigDecimal("50000")};
    static final BigDecimal[] WITHDRAW_LIMITS = {new BigDecimal("1"), new BigDecimal("50000")};

    private Wallets() {
    }

    /** Each user's balance (yuan) and pay password, by uid; cards, bills and open orders. */
    static final class Data {
        final Map<String, BigDecimal> balances = new HashMap<>();
        final Map<String, String> payPasswords = new HashMap<>();
        /** Users who have opened the wallet (pay_wallet). */
        final Set<String> opened = new LinkedHashSet<>();
        /** Each user's bound cards, by uid. */
        final Map<String, List<Card>> cards = new LinkedHashMap<>();
        /** Every credit and debit, oldest first. */
        final List<Bill> bills = new ArrayList<>();
        /** Orders waiting for the wallet SDK's outcome, by token. */
        final Map<String, Order> orders = new HashMap<>();
        int nextCardId = 1;
        int nextBillId = 1;
    }

    static final class Card {
        String id;
        String bankId;
        String bankName;
        String cardNo;
        String mobile;

        String lastFour() {
            return cardNo.substring(cardNo.length() - 4);
        }
    }

    static final class Bill {
        String id;
        String uid;
        String tradename;
        String nick;
        String summary;
        BigDecimal amount;
        boolean increase;
        boolean withdrawal;
        Date created;
        /** Null while the wallet service still processes it. */
        Date completed;
        String serialNumber;
    }

    static final class Order {
        String uid;
        boolean recharge;
        BigDecimal amount;
        String card;
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    static BigDecimal balance(State state, String uid) {
        return data(state).balances.getOrDefault(uid, BigDecimal.ZERO);
    }

    static void credit(State state, String uid, BigDecimal amount) {
        credit(state, uid, amount, "收入", "");
    }

    /** Adds the amount to the balance, with a bill named tradename from nick (who paid). */
    static void credit(State state, String uid, BigDecimal amount, String tradename, String nick) {
        data(state).balances.put(uid, balance(state, uid).add(amount));
        bill(state, uid, amount, true, false, tradename, nick, true);
    }

    /** Takes the amount from the balance; false, and nothing taken, when the balance is too small. */
    static boolean debit(State state, String uid, BigDecimal amount) {
        return debit(state, uid, amount, "支出", "");
    }

    /** As debit, with a bill named tradename to nick (who is paid). */
    static boolean debit(State state, String uid, BigDecimal amount, String tradename, String nick) {
        if (balance(state, uid).compareTo(amount) < 0) {
            return false;
        }
        data(state).balances.put(uid, balance(state, uid).subtract(amount));
        bill(state, uid, amount, false, false, tradename, nick, true);
        return true;
    }

    /** Whether the user has set a pay password and this is it. */
    static boolean payPasswordOk(State state, String uid, String password) {
        String set = data(state).payPasswords.get(uid);
        return set != null && set.equals(password);
    }

    private static Bill bill(State state, String uid, BigDecimal amount, boolean increase, boolean withdrawal,
                             String tradename, String nick, boolean completed) {
        Data data = data(state);
        Bill bill = new Bill();
        bill.id = String.valueOf(data.nextBillId++);
        bill.uid = uid;
        bill.tradename = tradename;
        bill.nick = nick == null ? "" : nick;
        bill.summary = tradename;
        bill.amount = amount;
        bill.increase = increase;
        bill.withdrawal = withdrawal;
        bill.created = new Date();
        bill.completed = completed ? bill.created : null;
        bill.serialNumber = new SimpleDateFormat("yyyyMMddHHmmss").format(bill.created) + String.format("%06d", Integer.parseInt(bill.id));
        data.bills.add(bill);
        return bill;
    }

    static void register(BackendStandIn server) {
        State state = server.state;
        Data data = data(state);
        WalletPay.addStandInNotice((token, authType, status) -> {
            synchronized (state) {
                settle(state, token, status);
            }
        });

        BackendStandIn.Call otherAmount = server.call("getamount");
        server.on("getamount", (p, request) -> {
            BigDecimal[] limits = "recharge".equals(p.get("name")) ? RECHARGE_LIMITS
                    : "withdraw".equals(p.get("name")) ? WITHDRAW_LIMITS : null;
            if (limits == null) {
                return otherAmount == null ? Answer.fail("没有该金额配置") : otherAmount.answer(p, request);
            }
            if (state.user(p) == null) {
                return Answer.fail("登录已失效");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("ming", limits[0]);
            bean.put("max", limits[1]);
            return Answer.ok(bean);
        });

        server.onSignedIn("getinfo", (user, p, request) -> {
            JSONObject info = new JSONObject(true);
            info.put("uid", Integer.valueOf(user.uid));
            info.put("mobile", user.mobile);
            info.put("balance", yuan(balance(state, user.uid)));
            info.put("is_pay_wallet", data.opened.contains(user.uid) ? 1 : 0);
            info.put("real_name", user.realName);
            info.put("identifyNum", user.identifyNum);
            return Answer.ok(info);
        });

        server.onSignedIn("pay_wallet", (user, p, request) -> {
            data.opened.add(user.uid);
            return Answer.ok("钱包开通成功", "");
        });

        server.onSignedIn("wallet", (user, p, request) -> {
            // The app reads the balance in fen.
            JSONObject bean = new JSONObject(true);
            bean.put("balance", balance(state, user.uid).movePointRight(2).setScale(0, BigDecimal.ROUND_DOWN).toPlainString());
            return Answer.ok(bean);
        });

        server.onSignedIn("getbank", (user, p, request) -> {
            JSONArray banks = new JSONArray();
            for (String[] bank : BANKS) {
                JSONObject json = new JSONObject(true);
                json.put("id", Integer.valueOf(bank[0]));
                json.put("bank_name", bank[1]);
                banks.add(json);
            }
            return Answer.ok(banks);
        });

        server.onSignedIn("card_list", (user, p, request) -> {
            JSONArray list = new JSONArray();
            for (Card card : cards(state, user.uid)) {
                JSONObject json = new JSONObject(true);
                json.put("id", card.id);
                json.put("bank_no", card.lastFour());
                json.put("bank_name", card.bankName);
                list.add(json);
            }
            return Answer.ok(list);
        });

        server.onSignedIn("tiedcard", (user, p, request) -> {
            String cardNo = p.get("cardNo") == null ? "" : p.get("cardNo");
            String mobile = p.get("mobileNo");
            String bankName = bankName(p.get("bank_id"));
            if (!cardNo.matches("\\d{12,19}")) {
                return Answer.fail("请输入正确的银行卡号");
            }
            if (bankName == null) {
                return Answer.fail("请选择银行");
            }
            if (mobile == null || mobile.length() != 11) {
                return Answer.fail("请输入正确的手机号");
            }
            if (!codeOk(state, mobile, p.get("code"))) {
                return Answer.fail("验证码错误");
            }
            for (Card card : cards(state, user.uid)) {
                if (card.cardNo.equals(cardNo)) {
                    return Answer.fail("该银行卡已绑定");
                }
            }
            Card card = new Card();
            card.id = String.valueOf(data.nextCardId++);
            card.bankId = p.get("bank_id");
            card.bankName = bankName;
            card.cardNo = cardNo;
            card.mobile = mobile;
            cards(state, user.uid).add(card);
            return Answer.ok("绑定成功", "");
        });

        server.onSignedIn("relievecard", (user, p, request) -> {
            boolean removed = cards(state, user.uid).removeIf(card -> card.id.equals(p.get("id")));
            return removed ? Answer.ok("解绑成功", "") : Answer.fail("银行卡不存在");
        });

        server.onSignedIn("clientTokenCreate", (user, p, request) -> {
            if (!data.opened.contains(user.uid)) {
                return Answer.fail("请先开通钱包");
            }
            return Answer.ok(sdkToken(user.uid, UUID.randomUUID().toString().replace("-", "")));
        });

        server.onSignedIn("recharge", (user, p, request) -> {
            BigDecimal amount = amount(p.get("amount"));
            String refused = outOfLimits(amount, RECHARGE_LIMITS, "充值");
            if (refused != null) {
                return Answer.fail(refused);
            }
            Card card = null;
            for (Card c : cards(state, user.uid)) {
                if (c.lastFour().equals(p.get("bank_no"))) {
                    card = c;
                }
            }
            if (card == null) {
                return Answer.fail("请选择银行卡");
            }
            return Answer.ok("充值申请成功", sdkToken(user.uid, order(state, user.uid, true, amount, card)));
        });

        server.onSignedIn("withdraw", (user, p, request) -> {
            BigDecimal amount = amount(p.get("amount"));
            String refused = outOfLimits(amount, WITHDRAW_LIMITS, "提现");
            if (refused != null) {
                return Answer.fail(refused);
            }
            if (balance(state, user.uid).compareTo(amount) < 0) {
                return Answer.fail("余额不足");
            }
            List<Card> cards = cards(state, user.uid);
            if (cards.isEmpty()) {
                return Answer.fail("请先绑定银行卡");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("rs", sdkToken(user.uid, order(state, user.uid, false, amount, cards.get(0))));
            return Answer.ok("提现申请成功", bean);
        });

        server.onSignedIn("walletrecord", (user, p, request) -> {
            String type = p.get("c_type");
            String month = p.get("month");
            List<Bill> found = new ArrayList<>();
            for (Bill bill : data.bills) {
                boolean kind = "1".equals(type) ? bill.increase
                        : "0".equals(type) ? !bill.increase && !bill.withdrawal
                        : !"3".equals(type) || bill.withdrawal;
                if (bill.uid.equals(user.uid) && kind
                        && (month == null || month.isEmpty() || new SimpleDateFormat("yyyy-MM").format(bill.created).equals(month))) {
                    found.add(0, bill);
                }
            }
            JSONArray records = new JSONArray();
            for (Bill bill : page(found, p)) {
                JSONObject json = new JSONObject(true);
                json.put("tradeRecordId", bill.id);
                json.put("tradename", bill.tradename);
                json.put("nick", bill.nick);
                json.put("amount", yuan(bill.amount));
                json.put("createDateTime", time(bill.created));
                json.put("completeDateTime", time(bill.completed));
                records.add(json);
            }
            JSONObject answer = new JSONObject(true);
            answer.put("records", records);
            return Answer.ok(answer);
        });

        server.onSignedIn("withdrawrecord", (user, p, request) -> {
            List<Bill> found = new ArrayList<>();
            for (Bill bill : data.bills) {
                if (bill.uid.equals(user.uid) && bill.withdrawal) {
                    found.add(0, bill);
                }
            }
            JSONArray records = new JSONArray();
            for (Bill bill : page(found, p)) {
                JSONObject json = new JSONObject(true);
                json.put("amount", yuan(bill.amount));
                json.put("completeDateTime", time(bill.completed));
                json.put("serialNumber", bill.serialNumber);
                records.add(json);
            }
            JSONObject answer = new JSONObject(true);
            answer.put("records", records);
            return Answer.ok(answer);
        });

        server.onSignedIn("tradeRecordId", (user, p, request) -> {
            for (Bill bill : data.bills) {
                if (bill.id.equals(p.get("tradeRecordId")) && bill.uid.equals(user.uid)) {
                    JSONObject json = new JSONObject(true);
                    json.put("tradename", bill.tradename);
                    json.put("direction", bill.increase ? "INCREASE" : "DECREASE");
                    json.put("amount", yuan(bill.amount));
                    json.put("summary", bill.summary);
                    json.put("completeDateTime", time(bill.completed));
                    json.put("serialNumber", bill.serialNumber);
                    return Answer.ok(json);
                }
            }
            return Answer.fail("账单不存在");
        });

        server.onSignedIn("pay_pwd", (user, p, request) -> {
            if (!codeOk(state, user.mobile, p.get("code"))) {
                return Answer.fail("验证码错误");
            }
            String password = p.get("password");
            if (password == null || !password.matches("\\d{6}")) {
                return Answer.fail("支付密码须为6位数字");
            }
            data.payPasswords.put(user.uid, password);
            return Answer.ok("支付密码设置成功", "");
        });
    }

    /** Whether code is the one Accounts last sent to that number (getCode, type 1 pay password, 3 bank card). */
    private static boolean codeOk(State state, String mobile, String code) {
        String sent = Accounts.smsCode(state, mobile);
        return sent != null && sent.equals(code);
    }

    private static List<Card> cards(State state, String uid) {
        return data(state).cards.computeIfAbsent(uid, u -> new ArrayList<>());
    }

    private static String bankName(String id) {
        for (String[] bank : BANKS) {
            if (bank[0].equals(id)) {
                return bank[1];
            }
        }
        return null;
    }

    /** What the wallet SDK is evoked with for this user and order token. */
    private static JSONObject sdkToken(String uid, String token) {
        JSONObject bean = new JSONObject(true);
        bean.put("merchantId", MERCHANT_ID);
        bean.put("walletId", "W" + uid);
        bean.put("token", token);
        return bean;
    }

    private static String order(State state, String uid, boolean recharge, BigDecimal amount, Card card) {
        Order order = new Order();
        order.uid = uid;
        order.recharge = recharge;
        order.amount = amount;
        order.card = card.bankName + "(**" + card.lastFour() + ")";
        String token = UUID.randomUUID().toString().replace("-", "");
        data(state).orders.put(token, order);
        return token;
    }

    /** The wallet SDK's outcome for a token: paid ("SUCCESS", or "PROCESS" still being completed) moves the money. */
    static void settle(State state, String token, String status) {
        Order order = data(state).orders.remove(token);
        if (order == null || !("SUCCESS".equals(status) || "PROCESS".equals(status))) {
            return;
        }
        boolean completed = "SUCCESS".equals(status);
        if (order.recharge) {
            data(state).balances.put(order.uid, balance(state, order.uid).add(order.amount));
            bill(state, order.uid, order.amount, true, false, "充值", order.card, completed);
        } else if (balance(state, order.uid).compareTo(order.amount) >= 0) {
            data(state).balances.put(order.uid, balance(state, order.uid).subtract(order.amount));
            bill(state, order.uid, order.amount, false, true, "提现", order.card, completed);
        }
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Why the amount can't be taken, or null. */
    private static String outOfLimits(BigDecimal amount, BigDecimal[] limits, String what) {
        if (amount == null || amount.signum() <= 0 || amount.scale() > 2) {
            return "请输入正确的金额";
        }
        if (amount.compareTo(limits[0]) < 0) {
            return what + "最低金额" + limits[0];
        }
        if (amount.compareTo(limits[1]) > 0) {
            return what + "最高金额" + limits[1];
        }
        return null;
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page = Math.max(1, number(p.get("page"), 1));
        int limit = Math.max(1, number(p.get("limit"), 20));
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String yuan(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String time(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
    /** The user's bound cards as the order screen lists them (verifyorder): id, bank_name, bank_no (last four). */
    static JSONArray cardRows(State state, String uid) {
        JSONArray rows = new JSONArray();
        for (Card card : cards(state, uid)) {
            JSONObject json = new JSONObject(true);
            json.put("id", card.id);
            json.put("bank_name", card.bankName);
            json.put("bank_no", card.lastFour());
            rows.add(json);
        }
        return rows;
    }

    /**
     * A payment charged to the user's bound card (the first; the app names none): the balance is
     * untouched, a bill to nick records it. False when no card is bound.
     */
    static boolean chargeCard(State state, String uid, BigDecimal amount, String tradename, String nick) {
        List<Card> cards = cards(state, uid);
        if (cards.isEmpty()) {
            return false;
        }
        Card card = cards.get(0);
        bill(state, uid, amount, false, false, tradename, nick + " " + card.bankName + "(**" + card.lastFour() + ")", true);
        return true;
    }
}
