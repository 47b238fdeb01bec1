/*
 * Keeps the app's local SQLite records of contacts, conversation summaries, chat messages, notices
 * and friend requests, reading through BaseDatasource.readDB and writing mostly through
 * BaseDatasource.writeDB. Messages live in the chat table and are matched by uid, touid and ctype,
 * while messageList holds summary rows matched by uid and rid that carry the preview text msg, the
 * unread count sl, the mention flag isat and the pin flag is_placed_top. Sending goes through
 * fasongchauru and receiving through jieshouchauru: each inserts a chat row unless ischatcz finds
 * the same smsid already stored as a received row. Each then updates the summary when isuz finds
 * one, or else inserts it via fasongliebiaochauru or jieshoudeshihouchauru. In many of these
 * methods a ctype of 0 selects the touid, tohead and tonick map keys and any other ctype selects
 * gid, ghead and gname. Several queries are scoped to the uid in AppContent.userBean, so that user
 * must be set before they run.
 */
package com.evrotra.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evrotra.AppContent;
import com.evrotra.message.bean.HaoYouBean;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.message.bean.MessageBean;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.net.L;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CardService {
    private BaseDatasource baseDatasource;

    /**
     * Obtains the shared BaseDatasource for this context; every query and update in the class then
     * goes through the static BaseDatasource.readDB and BaseDatasource.writeDB handles rather than
     * through this instance.
     */
    public CardService(Context context) {
        this.baseDatasource = BaseDatasource.getInstance(context);
    }

    /**
     * 查询通讯录
     */
    public ArrayList<MailListBean> getMailList() {
        // The list is created before the query, so a user with no stored contacts gets an empty
        // list, never null.
        ArrayList<MailListBean> list = new ArrayList<MailListBean>();
        L.i("AppContent.userBean.getUid()======================" + AppContent.userBean
                .getUid());
        // Only rows whose uid equals the logged-in user's uid from AppContent.userBean are read,
        // so contacts stored for other accounts on the same device stay hidden.
        String sql = "select * from tongxunlu where uid= '" + AppContent.userBean.getUid() + "'";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{ });

        // Each matching row becomes a new MailListBean, appended in the order SQLite returns the
        // rows; no ORDER BY is given, so any sorting, for example by pinyin, is left to the
        // caller.
        while (cursor.moveToNext()) {
            MailListBean mailListBean = new MailListBean();
            mailListBean.setId(cursor.getInt(cursor.getColumnIndex("id")));
            mailListBean.setFriend_apply_id(cursor.getInt(cursor.getColumnIndex("friend_apply_id")));
            mailListBean.setUid(cursor.getInt(cursor.getColumnIndex("uid")));
            mailListBean.setFuid(cursor.getInt(cursor.getColumnIndex("fuid")));
            mailListBean.setFname(cursor.getString(cursor.getColumnIndex("fname")));
            mailListBean.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
            mailListBean.setDes(cursor.getString(cursor.getColumnIndex("des")));
            mailListBean.setIs_sort(cursor.getInt(cursor.getColumnIndex("is_sort")));
            mailListBean.setIs_disturb(cursor.getInt(cursor.getColumnIndex("is_disturb")));
            mailListBean.setClean_time(cursor.getString(cursor.getColumnIndex("clean_time")));
            mailListBean.setIs_screenshot(cursor.getInt(cursor.getColumnIndex("is_screenshot")));
            mailListBean.setIs_black_list(cursor.getInt(cursor.getColumnIndex("is_black_list")));
            mailListBean.setAdd_type(cursor.getString(cursor.getColumnIndex("add_type")));
            mailListBean.setAddymd(cursor.getString(cursor.getColumnIndex("addymd")));
            mailListBean.setAddtime(cursor.getInt(cursor.getColumnIndex("addtime")));
            mailListBean.setUsid(cursor.getInt(cursor.getColumnIndex("usid")));
            mailListBean.setNick(cursor.getString(cursor.getColumnIndex("nick")));
            mailListBean.setHead(cursor.getString(cursor.getColumnIndex("head")));
            mailListBean.setAccount(cursor.getString(cursor.getColumnIndex("account")));


                // pinyin is read here like every other column and is written back by xierushuju,
                // so a column added to one method must be added to the other to keep the round
                // trip complete.
                mailListBean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
            list.add(mailListBean);
        }

        // The cursor is closed only after the loop has copied every row into beans, so the
        // returned list no longer depends on the cursor.
        cursor.close();
        return list;

    }

    /**
     * Replaces the current user's stored contacts with the given list. The delete at the start
     * removes all of that user's rows, so the count query that follows normally finds none and the
     * list is written through xierushuju. A null or empty list therefore leaves the user with no
     * contact rows at all.
     */
    public void gengxintongxunlu(ArrayList<MailListBean> list) {
        String sql = "select * from tongxunlu where uid= '" + AppContent.userBean.getUid() + "'";
        BaseDatasource.readDB.delete("tongxunlu", "uid=?", new String[]{AppContent.userBean.getUid()});

        // Runs after the delete above, so getCount is zero unless rows for this uid survived it.
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{ });

        try {
            // Both branches end the same way when the list is null or empty: nothing is written
            // and the user's rows stay deleted.
            if (cursor.getCount() == 0) {
                if (list == null || list.size() == 0) {

                } else {
                    xierushuju(list);
                }
            } else {
                // Reached only when rows for this uid still exist; they are deleted again so the
                // insert below cannot add duplicates beside old rows.
                BaseDatasource.readDB.delete("tongxunlu", "uid=?", new String[]{AppContent.userBean.getUid()});
                if (list == null || list.size() == 0) {

                } else {
                    xierushuju(list);
                }
            }
            cursor.close();
        } catch (Exception e) {
            // Any exception raised while writing still closes the cursor; it is not rethrown, so
            // the caller cannot tell a partial write from a full one.
            cursor.close();
        }

    }

    /**
     * Writes each contact as one tongxunlu row, copying exactly the columns that getMailList reads
     * back, including id.
     */
    private void xierushuju(ArrayList<MailListBean> list) {
        // All ContentValues are built first and inserted in a second loop, so a bean whose getter
        // throws stops the work before any row of the list is inserted.
        ArrayList<ContentValues> arrayList = new ArrayList<ContentValues>();
        SQLiteDatabase sqLiteDatabase = BaseDatasource.writeDB;
        try {

            for (MailListBean mailListBean : list) {
                ContentValues values = new ContentValues();
                values.put("id", mailListBean.getId());
                values.put("friend_apply_id", mailListBean.getFriend_apply_id());
                values.put("uid", mailListBean.getUid());
                values.put("fuid", mailListBean.getFuid());
                values.put("fname", mailListBean.getFname());
                values.put("mobile", mailListBean.getMobile());
                values.put("des", mailListBean.getDes());
                values.put("is_sort", mailListBean.getIs_sort());
                values.put("is_disturb", mailListBean.getIs_disturb());
                values.put("clean_time", mailListBean.getClean_time());
                values.put("is_screenshot", mailListBean.getIs_screenshot());
                values.put("is_black_list", mailListBean.getIs_black_list());
                values.put("add_type", mailListBean.getAdd_type());
                values.put("addymd", mailListBean.getAddymd());
                values.put("addtime", mailListBean.getAddtime());
                values.put("usid", mailListBean.getUsid());
                values.put("nick", mailListBean.getNick());
                values.put("head", mailListBean.getHead());
                values.put("account", mailListBean.getAccount());
                values.put("pinyin", mailListBean.getPinyin());
                arrayList.add(values);
            }
            // Rows are inserted one at a time on writeDB with no surrounding transaction, so an
            // exception part way through leaves the rows inserted before it in the table.
            for (ContentValues contentValues : arrayList) {
                sqLiteDatabase.insert("tongxunlu", null, contentValues);
            }
        } catch (Exception e) {
            // The exception ends the method without rethrowing, so gengxintongxunlu carries on as
            // if the write succeeded.
            L.i("哪点的错误=====" + e.toString());

        }
    }

    /**
     * 查询系统消息
     */
    public MessageBean getXiTongXiaoXi(String uid) {
        // Starts as null, so a caller gets null when no summary with ctype 2 exists for this uid.
        MessageBean messageBean = null;
        // Picks the ctype 2 summary rows of one user, pinned first and then newest first by
        // update_time.
        String sql = "select * from messageList where uid= ? and ctype='2'order by  is_placed_top " +
                "desc,update_time desc";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{String.valueOf(uid)});

        try {
            // The loop replaces messageBean on every row, so the returned bean is the last row in
            // the sort order. Example: rows (is_placed_top 1, time 100), (0, 300) and (0, 200)
            // sort as 1/100, 0/300, 0/200, and the bean returned holds the row with time 200.
            while (cursor.moveToNext()) {
                 messageBean = new MessageBean();
                messageBean.setCtype(cursor.getInt(cursor.getColumnIndex("ctype")));
                messageBean.setMessage(cursor.getString(cursor.getColumnIndex("msg")));
                // gid and is_success are not read from the table; every summary bean gets gid 0
                // and is_success 1.
                messageBean.setGid(0);
                messageBean.setIs_success(1);
                // The summary row's list_id column becomes the bean's msggid, rid becomes touid
                // and nick becomes name; the other list readers map the columns the same way.
                messageBean.setMsggid(cursor.getString(cursor.getColumnIndex("list_id")));
                messageBean.setTime(cursor.getLong(cursor.getColumnIndex("update_time")));
                messageBean.setTouid(cursor.getInt(cursor.getColumnIndex("rid")));
                messageBean.setType(cursor.getString(cursor.getColumnIndex("type")));
                messageBean.setUid(cursor.getInt(cursor.getColumnIndex("uid")));
                messageBean.setPic(cursor.getString(cursor.getColumnIndex("pic")));
                messageBean.setSl(cursor.getString(cursor.getColumnIndex("sl")));
                messageBean.setName(cursor.getString(cursor.getColumnIndex("nick")));
                messageBean.setIs_placed_top(cursor.getInt(cursor.getColumnIndex("is_placed_top")));
                messageBean.setMtype(cursor.getString(cursor.getColumnIndex("mtype")));
            }
        } catch (Exception e) {
            // On an exception the bean built so far, possibly null or half filled, is still
            // returned after the cursor is closed again below.
            cursor.close();
            L.i("Exception======" + e);
        }
        cursor.close();
        return messageBean;
    }

    /**
     * Looks up the summary for one conversation by uid, rid and ctype, using the same column
     * mapping as getXiTongXiaoXi, and returns null when none matches.
     */
    public MessageBean huoquxiaoxileibiaoxiaoxi(String uid, String touid, String ctype) {
        String sql = "select * from messageList where uid= ? and rid=? and ctype=?";
        MessageBean messageBean = null;
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{String.valueOf(uid), String.valueOf(touid),
                String.valueOf(ctype)});
        try {
            // No ORDER BY is given, so if several rows match, the bean holds whichever row SQLite
            // returns last.
            while (cursor.moveToNext()) {
                messageBean = new MessageBean();
                messageBean.setCtype(cursor.getInt(cursor.getColumnIndex("ctype")));
                messageBean.setMessage(cursor.getString(cursor.getColumnIndex("msg")));
                messageBean.setGid(0);
                messageBean.setIs_success(1);
                messageBean.setMsggid(cursor.getString(cursor.getColumnIndex("list_id")));
                messageBean.setTime(cursor.getLong(cursor.getColumnIndex("update_time")));
                messageBean.setTouid(cursor.getInt(cursor.getColumnIndex("rid")));
                messageBean.setType(cursor.getString(cursor.getColumnIndex("type")));
                messageBean.setUid(cursor.getInt(cursor.getColumnIndex("uid")));
                messageBean.setPic(cursor.getString(cursor.getColumnIndex("pic")));
                messageBean.setSl(cursor.getString(cursor.getColumnIndex("sl")));
                messageBean.setName(cursor.getString(cursor.getColumnIndex("nick")));
                messageBean.setIs_placed_top(cursor.getInt(cursor.getColumnIndex("is_placed_top")));
                messageBean.setMtype(cursor.getString(cursor.getColumnIndex("mtype")));
            }
        } catch (Exception e) {
            cursor.close();
            L.i("Exception======" + e);
        }
        cursor.close();
        return messageBean;
    }

    /**
     * 查询消息列表
     */
    public ArrayList<MessageBean> getMessageArrlist(String uid) {
        // Builds the conversation list shown to one user: every summary except ctype 2, pinned
        // rows first, then newest first.
        ArrayList<MessageBean> list = new ArrayList<MessageBean>();
        String sql = "select * from messageList where uid= ? and ctype!='2'order by  is_placed_top desc," +
                "update_time desc";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{String.valueOf(uid)});
        // Unlike the single-row readers, each row gets its own MessageBean, so the list holds one
        // entry per summary row.
        try {
            while (cursor.moveToNext()) {
                MessageBean messageBean = new MessageBean();
                messageBean.setCtype(cursor.getInt(cursor.getColumnIndex("ctype")));
                messageBean.setMessage(cursor.getString(cursor.getColumnIndex("msg")));
                messageBean.setGid(0);
                messageBean.setIs_success(1);
                messageBean.setMsggid(cursor.getString(cursor.getColumnIndex("list_id")));
                messageBean.setTime(cursor.getLong(cursor.getColumnIndex("update_time")));
                messageBean.setTouid(cursor.getInt(cursor.getColumnIndex("rid")));
                messageBean.setType(cursor.getString(cursor.getColumnIndex("type")));
                messageBean.setUid(cursor.getInt(cursor.getColumnIndex("uid")));
                messageBean.setPic(cursor.getString(cursor.getColumnIndex("pic")));
                messageBean.setSl(cursor.getString(cursor.getColumnIndex("sl")));
                messageBean.setName(cursor.getString(cursor.getColumnIndex("nick")));
                messageBean.setIs_placed_top(cursor.getInt(cursor.getColumnIndex("is_placed_top")));
                messageBean.setMtype(cursor.getString(cursor.getColumnIndex("mtype")));
                // isat is read only by this reader and chaxunmouyitiaomessagelisetxiaoxi; the
                // other summary readers leave the bean's isat as created.
                messageBean.setIsat(cursor.getInt(cursor.getColumnIndex("isat")));
                list.add(messageBean);
            }

        } catch (Exception e) {
            // On an exception the rows read before it are still returned, so a failure shortens
            // the list rather than emptying it.
            cursor.close();
            L.i("Exception======" + e);
        }
        cursor.close();
        return list;
    }

    /**
     * 查询系统消息列表项
     */
    public MessageBean getMessageArrlist() {
        // Reads the ctype 2 summaries of every user, since there is no uid filter, into one shared
        // bean.
        ArrayList<MessageBean> list = new ArrayList<MessageBean>();
        // The bean exists before the query, so with no matching rows the caller gets a new, empty
        // MessageBean rather than null.
        MessageBean messageBean = new MessageBean();
        String sql = "select * from messageList where ctype= '2'";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{ });
        try {
            // The same bean is refilled on every row, so after the loop it holds the columns of
            // the last row returned; no order is specified.
            while (cursor.moveToNext()) {
                messageBean.setCtype(cursor.getInt(cursor.getColumnIndex("ctype")));
                messageBean.setMessage(cursor.getString(cursor.getColumnIndex("msg")));
                messageBean.setGid(0);
                messageBean.setIs_success(1);
                messageBean.setMsggid(cursor.getString(cursor.getColumnIndex("list_id")));
                messageBean.setTime(cursor.getLong(cursor.getColumnIndex("update_time")));
                messageBean.setTouid(cursor.getInt(cursor.getColumnIndex("rid")));
                messageBean.setType(cursor.getString(cursor.getColumnIndex("type")));
                messageBean.setUid(cursor.getInt(cursor.getColumnIndex("uid")));
                messageBean.setPic(cursor.getString(cursor.getColumnIndex("pic")));
                messageBean.setSl(cursor.getString(cursor.getColumnIndex("sl")));
                messageBean.setName(cursor.getString(cursor.getColumnIndex("nick")));
                messageBean.setIs_placed_top(cursor.getInt(cursor.getColumnIndex("is_placed_top")));
                messageBean.setMtype(cursor.getString(cursor.getColumnIndex("mtype")));
                list.add(messageBean);
            }

        } catch (Exception e) {
            cursor.close();
            L.i("Exception======" + e);
        }
        cursor.close();
        return messageBean;
    }

    /*
        修改红包状态
    */
    public void gaibianhongbaozhuangtai(String uid, String touid, String ctype, String red_id) {
        // Writes red_type 2 into every chat row matching red_id, uid, touid and ctype; the array
        // order red_id, uid, touid, ctype follows the order of the placeholders in the where
        // clause.
        ContentValues values = new ContentValues();
        values.put("red_type", 2);
        BaseDatasource.writeDB.update("chat", values, "red_id=? and uid=? and touid=? and ctype=?", new String[]{red_id, uid, touid, ctype});
    }

    /**
     * Same update as gaibianhongbaozhuangtai but with the new red_type passed in; jieshouchauru
     * calls it with 2 when a message with mtype 13 arrives in a one-to-one chat.
     */
    public void gaibianhongbaozhuangtais(String uid, String touid, String ctype, String red_id,int state) {
        ContentValues values = new ContentValues();
        L.i("修改红包的数据========"+uid+"--"+touid+"---"+ctype+"--"+red_id+"--"+state);
        values.put("red_type", state);
        BaseDatasource.writeDB.update("chat", values, "red_id=? and uid=? and touid=? and ctype=?", new String[]{red_id, uid, touid, ctype});
    }

    /*
            查询红包的数据
         */
    public QunLiaoBean getfahongbaoderendeID(String uid, String touid, String ctype, String red_id) {
        // Finds the chat row for one red_id in one conversation; with several matches only the
        // first one SQLite returns is used.
        String sql = "select * from chat where uid= ? and touid= ? and ctype=? and red_id=?";
        L.i("查询语句==================================" + sql);
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{String.valueOf(uid), String.valueOf(touid),
                String.valueOf(ctype), String.valueOf(red_id)});
        // Created before the query, so a missing row yields a non-null bean with no fields set
        // from the table.
        QunLiaoBean qunLiaoBean = new QunLiaoBean();
        if (cursor.moveToFirst()) {
            // move(0) is a relative move of zero, so the cursor stays on the first row chosen by
            // moveToFirst.
            cursor.move(0);
            qunLiaoBean.setChat_id(cursor.getLong(cursor.getColumnIndex("chat_id")));
            qunLiaoBean.setCtype(cursor.getInt(cursor.getColumnIndex("ctype")));
            qunLiaoBean.setIs_success(cursor.getInt(cursor.getColumnIndex("is_success")));
            qunLiaoBean.setIsd(cursor.getInt(cursor.getColumnIndex("isd")));
            qunLiaoBean.setMessage(cursor.getString(cursor.getColumnIndex("message")));
            qunLiaoBean.setMtype(cursor.getInt(cursor.getColumnIndex("mtype")));
            qunLiaoBean.setSmsid(cursor.getString(cursor.getColumnIndex("smsid")));
            qunLiaoBean.setTouid(cursor.getLong(cursor.getColumnIndex("touid")));
            qunLiaoBean.setUid(cursor.getString(cursor.getColumnIndex("uid")));
            qunLiaoBean.setType(cursor.getString(cursor.getColumnIndex("type")));
            qunLiaoBean.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));
            qunLiaoBean.setIsfs_or_js(cursor.getInt(cursor.getColumnIndex("isfs_or_js")));
            qunLiaoBean.setUhead(cursor.getString(cursor.getColumnIndex("uhead")));
            qunLiaoBean.setUnick(cursor.getString(cursor.getColumnIndex("unick")));
            qunLiaoBean.setTohead(cursor.getString(cursor.getColumnIndex("tohead")));
            qunLiaoBean.setTonick(cursor.getString(cursor.getColumnIndex("tonick")));
            qunLiaoBean.setMeiyouquanxian(cursor.getString(cursor.getColumnIndex("meiyouquanxian")));
            qunLiaoBean.setTran_id(cursor.getString(cursor.getColumnIndex("tran_id")));
            qunLiaoBean.setZhuanzhangislingqu(cursor.getInt(cursor.getColumnIndex("zhuanzhangislingqu")));
            qunLiaoBean.setRed_total_price(cursor.getString(cursor.getColumnIndex("red_total_price")));
            qunLiaoBean.setRed_id(cursor.getString(cursor.getColumnIndex("red_id")));
            qunLiaoBean.setRed_type(cursor.getInt(cursor.getColumnIndex("red_type")));
            // touid was set from the touid column just above and is overwritten here with
            // qunyuanid, so for every row found the bean's touid holds qunyuanid.
            qunLiaoBean.setTouid(cursor.getInt(cursor.getColumnIndex("qunyuanid")));
            qunLiaoBean.setQunyuannicheng(cursor.getString(cursor.getColumnIndex("qunyuannicheng")));

            // fasongchauru stores isfs_or_js 1 and jieshouchauru stores 0, so sent rows take their
            // picture from uhead and received rows from tohead.
            if (qunLiaoBean.getIsfs_or_js() == 1) {
                qunLiaoBean.setPic(cursor.getString(cursor.getColumnIndex("uhead")));
                if (qunLiaoBean.getCtype() == 1) {
                    L.i("判断数据是否为空===============" + cursor.getInt(cursor.getColumnIndex("qunyuanid")));
                    L.i("判断数据是否为空===============" + cursor.getString(cursor.getColumnIndex("qunyuannicheng")));
                    qunLiaoBean.setTouid(cursor.getInt(cursor.getColumnIndex("qunyuanid")));
                    qunLiaoBean.setQunyuannicheng(cursor.getString(cursor.getColumnIndex("qunyuannicheng")));
                }

            } else {
                // For received group rows, ctype 1, the member id and member nickname are set
                // again from qunyuanid and qunyuannicheng; for other ctype values only the picture
                // is set.
                if (qunLiaoBean.getCtype() != 0) {
                    if (qunLiaoBean.getCtype() == 1) {
                        qunLiaoBean.setTouid(cursor.getInt(cursor.getColumnIndex("qunyuanid")));
                        qunLiaoBean.setQunyuannicheng(cursor.getString(cursor.getColumnIndex("qunyuannicheng")));
                    }

                }
                qunLiaoBean.setPic(cursor.getString(cursor.getColumnIndex("tohead")));
            }
            qunLiaoBean.setIsfive(cursor.getInt(cursor.getColumnIndex("isfive")));

        }
        cursor.close();
        return qunLiaoBean;
    }

    //接收
    public synchronized long jieshouchauru(Map<String, String> map) {
        // Stays -1 unless a new chat row is inserted; it is also the result when ischatcz reports
        // a duplicate, when writeDB is null, or when an exception occurs before the insert.
        long cha = -1;

        try {
            // A message whose smsid is already stored as a received row for this uid and peer is
            // not inserted again, but the summary below is still recomputed.
            if (!ischatcz(map)) {
                ContentValues values = new ContentValues();
                // Every key read with get(...).toString() must be present; a missing key throws a
                // NullPointerException, which the catch at the end swallows, so nothing after that
                // point is written.
                values.put("type", map.get("type").toString().trim());
                values.put("uid", map.get("uid").toString().trim());
                values.put("touid", map.get("touid").toString().trim());
                L.i("群ID是多少=====" + map.get("touid"));
                // A received mtype 14 is stored in chat as mtype 5, so both kinds read back as
                // mtype 5; the summary further down still branches on the original value.
                if (map.get("mtype").toString().equals("14")) {
                    values.put("mtype", "5");
                } else {
                    values.put("mtype", map.get("mtype").toString().trim());
                }

                values.put("message", map.get("message").toString().trim());
                values.put("ctype", map.get("ctype").toString().trim());
                values.put("smsid", map.get("smsid").toString().trim());
                values.put("update_time", map.get("time").toString().trim());
                values.put("uhead", map.get("uhead").toString().trim());
                values.put("tohead", map.get("tohead").toString().trim());
                values.put("unick", map.get("unick").toString().trim());
                values.put("tonick", map.get("tonick").toString().trim());
                values.put("isfive", map.get("isfive").toString().trim());
                // Only group messages, ctype 1, need the qunyuanid and qunyuannicheng keys; for
                // other chats those keys may be absent.
                if (map.get("ctype").toString().equals("1")) {
                    values.put("qunyuanid", map.get("qunyuanid").toString().trim());
                    values.put("qunyuannicheng", map.get("qunyuannicheng").toString().trim());
                    L.i("群qunyuannicheng名字是多少======================" + map.get("qunyuannicheng"));
                }
                // For mtype 14 or 5 the new state is also pushed onto any chat rows that already
                // share this tran_id, before this row is inserted. Integer.parseInt throws on a
                // non-numeric zhuanzhangislingqu, which is caught below, so no chat row is
                // inserted and -1 is returned.
                if (map.get("mtype").toString().equals("14") || map.get("mtype").toString().equals("5")) {
                    values.put("tran_id", map.get("tran_id").toString().trim());
                    values.put("zhuanzhangislingqu", map.get("zhuanzhangislingqu").toString().trim());
                    zhuanzhangquerenshouquzhihou(map.get("tran_id").toString().trim(), map.get("uid").toString().trim(), map.get("touid").toString(), Integer.parseInt(map.get("zhuanzhangislingqu")));
                }
                // Red packet fields are stored only for mtype 3; other rows leave red_id,
                // red_total_price and red_type unset.
                if (map.get("mtype").toString().equals("3")) {
                    values.put("red_id", map.get("red_id").toString().trim());
                    values.put("red_total_price", map.get("red_total_price").toString().trim());
                    values.put("red_type", map.get("red_type").toString().trim());

                }
                // Received rows are always marked as delivered, is_success 1, and as incoming,
                // isfs_or_js 0; isd is copied as given and may be null when the key is missing.
                values.put("is_success", 1);
                values.put("isd", map.get("isd"));
                values.put("isfs_or_js", 0);
                // Uses plain equals without toString, so a missing mtype or ctype key throws here
                // and aborts the rest of the method through the catch.
                if (map.get("mtype").equals("13")&&map.get("ctype").equals("0")){
                    AppContent.cardServicel.gaibianhongbaozhuangtais(AppContent.userBean.getUid()+"",map.get("touid"),map.get("ctype"),map.get("red_id"),2);
                }
                // The insert is skipped when writeDB is null, leaving the result at -1 while the
                // summary steps below still run.
                if (BaseDatasource.writeDB != null) {
                    cha = BaseDatasource.writeDB.insert("chat", null, values);
                }
            }
            // Counts the unread rows, isd '0', in this conversation after the insert, so sl is
            // recomputed from the chat table rather than incremented. Example: two older unread
            // rows plus this one received with isd "0" gives sl 3.
            String sql = "select count(*) as ls from chat where uid= ? and " +
                    "touid= ? and ctype= ?" +
                    " and isd= '0'";

            Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{map.get("uid").toString(),
                    map.get("touid").toString(), map.get("ctype").toString()});

            // A count query always returns exactly one row, so moveToFirst succeeds and column 0
            // holds the count.
            cursor.moveToFirst();

            long sl = cursor.getLong(0);

            cursor.close();

            // When a summary row already exists for this uid, peer and type it is updated in
            // place; otherwise a new summary is inserted through jieshoudeshihouchauru with clzero
            // false.
            if (isuz(map)) {

                ContentValues values = new ContentValues();
                values.put("type", map.get("type").toString());
                // Chooses the preview text by mtype: the raw message for 0, fixed labels for 1, 2,
                // 4, 22 and 7, a label chosen by zhuanzhangislingqu 1, 2 or 3 for 5 and 14, and a
                // JSON name for 6.
                if (map.get("mtype").toString().equals("0")) {
                    values.put("msg", map.get("message").toString());
                } else if (map.get("mtype").toString().equals("1")) {
                    values.put("msg", "图片");
                } else if (map.get("mtype").toString().equals("2")) {
                    values.put("msg", "语音");
                } else if (map.get("mtype").toString().equals("4")) {
                    values.put("msg", "视频");
                } else if (map.get("mtype").toString().equals("22")) {
                    values.put("msg", "公告");
                } else if (map.get("mtype").toString().equals("5")) {
                    // Only the states 2, 1 and 3 set msg; any other value puts no msg, so the
                    // update leaves the summary's previous preview in place.
                    if (map.get("zhuanzhangislingqu").toString().equals("2")) {
                        values.put("msg", "[转账]朋友已确认收款");
                    } else if (map.get("zhuanzhangislingqu").toString().equals("1")) {
                        values.put("msg", "[转账]请你确认收款");
                    } else if (map.get("zhuanzhangislingqu").toString().equals("3")) {
                        values.put("msg", "[转账]朋友拒绝收款");
                    }
                } else if (map.get("mtype").toString().equals("14")) {
                    if (map.get("zhuanzhangislingqu").toString().equals("2")) {
                        values.put("msg", "[转账]朋友已确认收款");
                    } else if (map.get("zhuanzhangislingqu").toString().equals("1")) {
                        values.put("msg", "[转账]请你确认收款");
                    } else if (map.get("zhuanzhangislingqu").toString().equals("3")) {
                        values.put("msg", "[转账]朋友拒绝收款");
                    }
                } else if (map.get("mtype").toString().equals("3")) {
                    // Only red_type "0" sets a preview; for any other red_type msg is not put and
                    // the existing preview stays.
                    if (map.get("red_type").toString().equals("0")){
                        values.put("msg", "[小鱼红包]" + map.get("message").toString());

                    }
                } else if (map.get("mtype").toString().equals("13")) {
                    values.put("msg", map.get("message").toString());
                } else if (map.get("mtype").toString().equals("6")) {
                    try {
                        // The message body of mtype 6 must be a JSON object; its name field is
                        // read with optString, so a missing field gives an empty name, while
                        // malformed JSON is caught and leaves msg unset.
                        JSONObject jsonObject = new JSONObject(map.get("message").toString());
                        if (map.get("ctype").toString().equals("1")) {
                            values.put("msg", map.get("tonick").toString().trim() + "像你推荐了" + jsonObject.optString("name"));
                        } else {
                            values.put("msg", map.get("tonick").toString().trim() + "像你推荐了" + jsonObject.optString("name"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (map.get("mtype").toString().equals("7")) {
                    values.put("msg", "[抖一抖]");
                } else {
                    values.put("msg", map.get("message"));
                }

                values.put("mtype", map.get("mtype"));
                values.put("isat", map.get("isat"));
                values.put("update_time", map.get("time").toString());
                values.put("mtype", map.get("mtype").toString());


                // One-to-one summaries always clear isat; group summaries keep or raise it, as
                // decided below.
                if (map.get("ctype").toString().equals("0")) {
                    values.put("pic", map.get("tohead").toString());
                    values.put("nick", map.get("tonick").toString());
                    values.put("isat", "0");
                } else {
                    values.put("pic", map.get("ghead").toString());
                    values.put("nick", map.get("gname").toString());
                    // With no unread rows isat is cleared. Otherwise it is 1 when the stored group
                    // summary already had isat 1 or this message carries isat "1". Example: sl 3,
                    // stored isat 0, map isat "1" gives 1.
                    if (sl == 0) {
                        values.put("isat", "0");
                    } else {
                        // Reads the flag already stored for this group summary, so a mention stays
                        // flagged until xiugaidanqianliaotianxixidezhuangtai clears it.
                        int isat = chaxunmouyitiaomessagelisetxiaoxi(map.get("uid"), map.get("touid"));
                        L.i("isat====" + map.get("isat").equals("1"));
                        if (isat == 1 || map.get("isat").equals("1")) {
                            values.put("isat", "1");
                        } else {
                            values.put("isat", "0");
                        }
                    }

                }
                values.put("sl", sl);

                // The summary is matched on uid and rid alone, with the map's touid as rid; type,
                // used by isuz to find the row, is not part of this filter.
                String w = "uid=? and rid=?";
                String[] w2 = new String[]{map.get("uid").toString(), map.get("touid").toString()};
                BaseDatasource.writeDB.update("messageList", values, w, w2);
                values = null;
            } else {

                // No summary exists yet, so one is inserted with the preview, picture and name
                // built from the same map.
                jieshoudeshihouchauru(map, false);

            }
        } catch (Exception e) {

        }
        // Returns the new chat row id, or -1 in the cases listed at its declaration; an exception
        // after a successful insert still returns that row id.
        return cha;
    }

    /**
     * Returns the isat flag of the group summary, ctype '1', for this uid and group id; with no
     * matching row it returns the isat the new MessageBean starts with.
     */
    public int chaxunmouyitiaomessagelisetxiaoxi(String uid, String touid) {
        MessageBean messageBeanNew = new MessageBean();

        String sql = "select * from messageList where uid= ? and ctype='1' and rid=? ";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{String.valueOf(uid), String.valueOf(touid)});
        try {
            // Only isat is used by the caller, but every column is copied, and with several
            // matching rows the last one read wins.
            while (cursor.moveToNext()) {

                messageBeanNew.setCtype(cursor.getInt(cursor.getColumnIndex("ctype")));
                messageBeanNew.setMessage(cursor.getString(cursor.getColumnIndex("msg")));
                messageBeanNew.setGid(0);
                messageBeanNew.setIs_success(1);
                messageBeanNew.setMsggid(cursor.getString(cursor.getColumnIndex("list_id")));
                messageBeanNew.setTime(cursor.getLong(cursor.getColumnIndex("update_time")));
                messageBeanNew.setTouid(cursor.getInt(cursor.getColumnIndex("rid")));
                messageBeanNew.setType(cursor.getString(cursor.getColumnIndex("type")));
                messageBeanNew.setUid(cursor.getInt(cursor.getColumnIndex("uid")));
                messageBeanNew.setPic(cursor.getString(cursor.getColumnIndex("pic")));
                messageBeanNew.setSl(cursor.getString(cursor.getColumnIndex("sl")));
                messageBeanNew.setName(cursor.getString(cursor.getColumnIndex("nick")));
                messageBeanNew.setIs_placed_top(cursor.getInt(cursor.getColumnIndex("is_placed_top")));
                messageBeanNew.setMtype(cursor.getString(cursor.getColumnIndex("mtype")));
                messageBeanNew.setIsat(cursor.getInt(cursor.getColumnIndex("isat")));
            }
        } catch (Exception e) {
            cursor.close();
            L.i("Exception======" + e);
        }
        cursor.close();
        int lsat = messageBeanNew.getIsat();
        L.i("isat=======" + lsat);
        return lsat;
    }

    /*
   查询本条数据的id
 */
    public long chanxunmoutiaoshujudedi(Map<String, Object> param) {
        // Returns the value in the first column of the first chat row of this conversation, read
        // as an int and widened to long, or -1 when the conversation has no rows; no ORDER BY is
        // given.
        long id = -1;
        String sql = "select * from chat where uid=? and touid= ? and ctype= ?";
        // param values are Objects turned into strings with toString, so a missing uid, touid or
        // ctype key throws a NullPointerException here.
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{param.get("uid").toString(),
                param.get("touid").toString(), param.get("ctype").toString()});
        if (cursor.moveToFirst()) {
            cursor.move(0);
            id = cursor.getInt(0);
            cursor.close();
            return id;
        }
        cursor.close();
        return id;
    }

    /**
     * Updates every chat row carrying this tran_id, whatever its uid or touid; uid and touid do
     * not narrow the update. jieshouchauru calls this when a transfer message arrives.
     */
    public void zhuanzhangquerenshouquzhihou(String tran_id, String uid, String touid, int zhuanzhangislingqu) {
        ContentValues values = new ContentValues();
        values.put("zhuanzhangislingqu", zhuanzhangislingqu);
        L.i("修改结果=====" + tran_id + "｜" + uid + "|" + touid + "|" + zhuanzhangislingqu);
        BaseDatasource.writeDB.update("chat", values, "tran_id=?", new String[]{tran_id});
    }


    /**
     * Writes "1" into the message column of every one-to-one, ctype 0, chat row with mtype 7
     * between these two users.
     */
    public void xiugaidoudongjieguo(String bendiid, String id) {

        L.i("uid=========" + bendiid + "========touid==============" + id);
        ContentValues values = new ContentValues();
        values.put("message", "1");
        BaseDatasource.writeDB.update("chat", values, "uid=? and touid=? and ctype=? and mtype=?", new String[]{bendiid, id, "0", "7"});
    }

    /**
     * The first argument is matched against chat_id and the second is written into the message
     * column, so despite their names they are a chat row id and the new message text.
     */
    public void setlujing(long uid, String touid) {
        L.i("uid=========" + uid + "========touid==============" + touid);
        ContentValues values = new ContentValues();
        values.put("message", touid);
        BaseDatasource.writeDB.update("chat", values, "chat_id=?", new String[]{uid + ""});
    }

    /**
     * Returns the smsid of the chat row with this chat_id, or "" when no row matches; a row with a
     * null smsid returns null.
     */
    public String chaxunfuwuqixoapxiID(String id) {
        String sql = "select * from chat where chat_id=?";
        String smsid = "";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            cursor.move(0);
            smsid = cursor.getString(cursor.getColumnIndex("smsid"));
        }
        cursor.close();
        return smsid;

    }
    //发送

    public long fasongchauru(Map<String, String> map) {
        // Stays -1 when ischatcz finds a duplicate or writeDB is null; otherwise it is the id
        // returned by the chat insert.
        long chat_id = -1;
        String touid;
        String touhead;
        // One-to-one chats, ctype 0, address the peer by touid and tohead; any other ctype uses
        // gid and ghead, and this touid is also used as rid in the summary update below.
        if (map.get("ctype").toString().equals("0")) {
            // feikongpanduan turns null or empty text into ""; since every argument comes from
            // toString(), a missing map key throws before it is reached and this method does not
            // catch it.
            touid = feikongpanduan(map.get("touid").toString());
            touhead = feikongpanduan(map.get("tohead").toString());
        } else {
            touid = feikongpanduan(map.get("gid").toString());
            touhead = feikongpanduan(map.get("ghead").toString());
        }
        if (!ischatcz(map)) {
            ContentValues values = new ContentValues();
            values.put("type", feikongpanduan(map.get("type").toString()));
            values.put("uid", feikongpanduan(map.get("uid").toString()));
            L.i("touid=adadadadadada==" + touid);
            values.put("touid", touid);
            values.put("mtype", feikongpanduan(map.get("mtype").toString()));
            values.put("message", feikongpanduan(map.get("message").toString()));
            values.put("ctype", feikongpanduan(map.get("ctype").toString()));
            values.put("uhead", feikongpanduan(map.get("uhead").toString()));
            values.put("tohead", touhead);
            values.put("unick", feikongpanduan(map.get("unick").toString()));
            if (map.get("ctype").toString().equals("0")) {
                values.put("tonick", feikongpanduan(map.get("tonick").toString()));
            } else {
                values.put("tonick", feikongpanduan(map.get("gname").toString()));
            }
            values.put("smsid", "");
            // Outgoing rows are stored as read, isd 1, and as sent, isfs_or_js 1, with an empty
            // smsid until fasongchenggongzhihouxiugaibendishuju fills in the server's value.
            values.put("isd", 1);
            // The send time in whole seconds is written back into the caller's map, so the chat
            // row and the summary update below share one timestamp. Example: 1234567 ms gives
            // "1234".
            map.put("update_time", "" + System.currentTimeMillis() / 1000);
            values.put("update_time", feikongpanduan(map.get("update_time").toString()));
            values.put("is_success", feikongpanduan(map.get("is_success").toString()));
            values.put("isfs_or_js", 1);
            values.put("isfive", feikongpanduan(map.get("isfive").toString()));
            if (map.get("mtype").toString().equals("5")) {
                values.put("zhuanzhangislingqu", feikongpanduan(map.get("zhuanzhangislingqu").toString()));
                values.put("tran_id", feikongpanduan(map.get("tran_id").toString()));
            }
            if (map.get("mtype").toString().equals("3")) {
                values.put("red_id", feikongpanduan(map.get("red_id").toString()));
                values.put("red_total_price", feikongpanduan(map.get("red_total_price").toString()));
                values.put("red_type", feikongpanduan(map.get("red_type").toString()));

            }

            // Group sends must supply qunyuanid and qunyuannicheng; for other ctype values these
            // keys are not read.
            if (feikongpanduan(map.get("ctype").toString()).equals("1")) {

                values.put("qunyuannicheng", feikongpanduan(map.get("qunyuannicheng").toString()));
                values.put("qunyuanid", feikongpanduan(map.get("qunyuanid").toString()));
            }
            // is_success must be present; the value "3" also requires meiyouquanxian, and any
            // other value stores an empty meiyouquanxian.
            if (map.get("is_success").toString().equals("3")) {
                values.put("meiyouquanxian", feikongpanduan(map.get("meiyouquanxian").toString()));
            } else {
                values.put("meiyouquanxian", "");
            }
            if (BaseDatasource.writeDB != null) {
                chat_id = BaseDatasource.writeDB.insert("chat", null, values);
            }
           values = null;
        }

        // An existing summary gets the new preview, ctype, mtype, picture, name and time, while sl
        // and isat are left unchanged; a missing one is inserted by fasongliebiaochauru with sl 0.
        if (isuz(map)) {
            ContentValues values = new ContentValues();
            values.put("type", map.get("type").toString());
            if (map.get("mtype").toString().equals("0")) {
                values.put("msg", map.get("message").toString());
            } else if (map.get("mtype").toString().equals("1")) {
                values.put("msg", "图片");
            } else if (map.get("mtype").toString().equals("2")) {
                values.put("msg", "语音");
            } else if (map.get("mtype").toString().equals("4")) {
                values.put("msg", "视频");
            } else if (map.get("mtype").toString().equals("5")) {
                // mtype 5 sends choose the preview by zhuanzhangislingqu 1, 2, 3 or 4; any other
                // value puts no msg, so an existing preview stays.
                if (map.get("isfs_or_js").equals("1")) {
                    if (map.get("zhuanzhangislingqu").toString().equals("2")) {
                        values.put("msg", "[转账]已确认收款");
                    } else if (map.get("zhuanzhangislingqu").toString().equals("1")) {
                        values.put("msg", "[转账]待确认收款");
                    } else if (map.get("zhuanzhangislingqu").toString().equals("4")) {
                        values.put("msg", "[转账]超时退还");

                    } else if (map.get("zhuanzhangislingqu").toString().equals("3")) {
                        values.put("msg", "[转账]已退还");
                    }
                } else {
                    if (map.get("zhuanzhangislingqu").toString().equals("2")) {
                        values.put("msg", "[转账]已确认收款");
                    } else if (map.get("zhuanzhangislingqu").toString().equals("1")) {
                        values.put("msg", "[转账]待确认收款");
                    } else if (map.get("zhuanzhangislingqu").toString().equals("4")) {
                        values.put("msg", "[转账]超时退还");

                    } else if (map.get("zhuanzhangislingqu").toString().equals("3")) {
                        values.put("msg", "[转账]已退还");
                    }
                }
            } else if (map.get("mtype").toString().equals("3")) {
                values.put("msg", "红包");
            } else if (map.get("mtype").toString().equals("13")) {
                values.put("msg", map.get("message").toString());
            } else if (map.get("mtype").toString().equals("6")) {
                try {
                    // For mtype 6 the message must be a JSON object; malformed JSON is caught and
                    // leaves msg unset.
                    JSONObject jsonObject = new JSONObject(map.get("message").toString());
                    values.put("msg", "你推荐了" + jsonObject.optString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (map.get("mtype").toString().equals("7")) {
                values.put("msg", "[抖一抖]");
            } else if (map.get("mtype").toString().equals("23")) {
                values.put("msg", map.get("message"));
            } else {
                values.put("msg", map.get("message"));
            }
            values.put("ctype", map.get("ctype").toString());
            values.put("mtype", map.get("mtype").toString());
            if (map.get("ctype").toString().equals("0")) {
                values.put("pic", map.get("tohead").toString());
                values.put("nick", map.get("tonick").toString());
            } else {
                values.put("pic", map.get("ghead").toString());
                values.put("nick", map.get("gname").toString());
            }

            // Uses the seconds value that was put into the map above, so the summary time matches
            // the chat row's update_time.
            values.put("update_time", map.get("update_time").toString());
            String w = "uid=? and rid=?";
            String[] w2 = new String[]{map.get("uid").toString(), touid};
            BaseDatasource.writeDB.update("messageList", values, w, w2);
            values = null;
        } else {
            fasongliebiaochauru(map, true);

        }

        // The chat row id is what the caller later passes as msgid to
        // fasongchenggongzhihouxiugaibendishuju.
        return chat_id;

    }

    /**
     * Returns the given text unchanged unless it is null or empty, in which case it returns "".
     */
    private String feikongpanduan(String string) {
        if (!TextUtils.isEmpty(string)) {
            return string;
        }

        return "";
    }

    /**
     * Reports whether a received row, isfs_or_js '0', with this smsid already exists for this uid
     * and peer; a map without the smsid key is never treated as a duplicate.
     */
    private static boolean ischatcz(Map<String, String> map) {
        boolean isok = false;
        if (map.containsKey("smsid")) {
            String touid;
            // The peer id comes from touid for one-to-one chats and from gid for any other ctype,
            // matching how jieshouchauru and fasongchauru store touid.
            if (map.get("ctype").toString().equals("0")) {
                touid = map.get("touid");
            } else {
                touid = map.get("gid");
            }
            String sql = "select * from chat where smsid=? and uid=? and isfs_or_js='0' and touid=?";
            L.i("chaxunyuju===" + sql);
            // String.valueOf turns a missing uid or peer id into the text "null", which then
            // matches no stored row.
            Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{map.get("smsid").toString(),
                    String.valueOf(map.get("uid")), String.valueOf(touid)});
            if (cursor.moveToFirst()) {
                cursor.move(0);
                isok = true;
            }
            cursor.close();
        }
        return isok;
    }

    /**
     * Deletes the chat rows that match smsid, uid, touid and ctype together; the sql text built
     * above is not executed.
     */
    public void shanchumoutiaoxiaoxis(String smsid, String uid, String touid, String ctype) {
        String sql = "select * from chat where " + "smsid= '" + smsid + "'and uid='" + uid + "' and touid= '" + touid + "'";
        L.i("smsid===" + smsid + "====uid===" + uid + "====touid===" + touid + "====ctype===" + ctype);
        BaseDatasource.readDB.delete("chat", "smsid= ? and uid=? and touid=? and ctype=?", new String[]{smsid, uid,
                touid, ctype});

    }

    /**
     * Deletes one message by its local chat_id, scoped by uid, touid and ctype; synchronized like
     * jieshouchauru, so the two never run at the same time on one instance.
     */
    public synchronized void shanchumoutiaoxiaoxi(String chat_id, String uid, String touid, String chat_ctype) {
        String sql = "select * from chat where " + "smsid= '" + chat_id + "'and uid='" + uid + "' and touid= '" + touid + "'";
        L.i("chat_id===" + chat_id + "====uid===" + uid + "====touid===" + touid + "====ctype===" + chat_ctype);
        BaseDatasource.readDB.delete("chat", "chat_id= ? and uid=? and touid=? and ctype=?", new String[]{chat_id,
                uid, touid, chat_ctype});

    }

    /*
            获取查询公告的状态
         */
    public String getMtype(String gonggao_id) {
        // Returns the mtype stored for this notice id, or "" when none is stored, which lets a
        // caller tell a recorded notice from a new one.
        String mtype = "";
        String sql = "select * from gonggao where gonggao_id=?";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{String.valueOf(gonggao_id)});//查询并获得游标
        if (cursor.moveToFirst()) {
            cursor.move(0);
            mtype = cursor.getString(cursor.getColumnIndex("mtype"));
            cursor.close();
            return mtype;
        }
        cursor.close();
        return mtype;
    }

    /*
        设置数据库的信息
     */
    public void setMtype(String gonggao_id) {
        // Each call inserts a new row, even for an id already stored; getMtype reads only the
        // first matching row, so repeats do not change its answer.
        ContentValues values = new ContentValues();
        values.put("gonggao_id", gonggao_id);
        values.put("mtype", "22");
        if (BaseDatasource.writeDB != null) {
            // 调用插入方法
            BaseDatasource.writeDB.insert("gonggao", null, values);
        }
    }

    public long fagonggao(Map<String, String> map) {
        // The timestamp is only a starting value; both branches replace it.
        long chat_id = System.currentTimeMillis();
        // With an existing summary the preview is updated in place and the result is
        // SQLiteDatabase.update's count of changed rows, not a row id; otherwise a new summary row
        // is inserted.
        if (isuz(map)) {
            ContentValues values = new ContentValues();
            values.put("type", map.get("type").toString());
            // The notice preview is the message text with a fixed prefix.
            values.put("msg", "公告: " + map.get("message").toString());
            values.put("ctype", map.get("ctype").toString());
            values.put("update_time", System.currentTimeMillis());
            String w = "uid=? and rid=?";
            String[] w2 = new String[]{map.get("uid").toString(), map.get("gid").toString()};
            chat_id = BaseDatasource.writeDB.update("messageList", values, w, w2);
            values = null;
        } else {
            chat_id = fasonggonggaoruku(map);
        }
        return chat_id;

    }

    /**
     * Inserts a fresh summary row for the group gid with sl 0 and unpinned; if writeDB is null the
     * timestamp assigned at the start is returned instead of a row id.
     */
    private long fasonggonggaoruku(Map<String, String> map) {
        long id = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("uid", map.get("uid").toString());
        values.put("rid", map.get("gid").toString());
        values.put("pic", map.get("ghead").toString());
        values.put("nick", map.get("gname").toString());
        values.put("type", map.get("type").toString());
        values.put("ctype", map.get("ctype").toString());
        values.put("msg", "公告: " + map.get("message").toString());
        values.put("update_time", System.currentTimeMillis());
        values.put("sl", 0);
        values.put("is_placed_top", 0);
        if (BaseDatasource.writeDB != null) {
            id = BaseDatasource.writeDB.insert("messageList", null, values);
        }
        return id;
    }

    /**
     * True when messageList already has a summary for this uid, peer and type; the peer is touid
     * for ctype 0 and gid otherwise. The type value is part of the match, so the same peer under
     * another type counts as absent.
     */
    private boolean isuz(Map<String, String> map) {
        String touid;
        if (map.get("ctype").toString().equals("0")) {
            touid = map.get("touid").toString();

        } else {
            touid = map.get("gid").toString();
        }
        String sql = "select * from messageList where uid=? and rid= ? and " + "type" + "= ?";
        // type and uid must be present, because toString is called on them and a missing key
        // throws.
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{map.get("uid").toString(), touid,
                map.get("type").toString()});
        if (cursor.moveToFirst()) {
            cursor.move(0);
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    //发送后写入消息列表
    public long fasongliebiaochauru(Map<String, String> map, boolean clzero) {
        // Inserts a new summary row for a conversation, taking rid, pic and nick from touid,
        // tohead and tonick for ctype 0 and from gid, ghead and gname for any other ctype.
        ContentValues values = new ContentValues();
        values.put("uid", map.get("uid").toString());
        if (map.get("ctype").toString().equals("0")) {
            values.put("rid", map.get("touid").toString());
            values.put("pic", map.get("tohead").toString());
            values.put("nick", map.get("tonick").toString());
        } else {
            values.put("rid", map.get("gid").toString());
            values.put("pic", map.get("ghead").toString());
            values.put("nick", map.get("gname").toString());
        }
        values.put("type", map.get("type").toString());
        values.put("ctype", map.get("ctype").toString());
        // Maps mtype to the preview text the same way the send path does; a type with no branch
        // stores the raw message, and a transfer state outside 1 to 4 stores no msg, leaving the
        // column empty.
        if (map.get("mtype").toString().equals("0")) {
            values.put("msg", map.get("message").toString());
        } else if (map.get("mtype").toString().equals("1")) {
            values.put("msg", "图片");
        } else if (map.get("mtype").toString().equals("2")) {
            values.put("msg", "语音");
        } else if (map.get("mtype").toString().equals("4")) {
            values.put("msg", "视频");
        } else if (map.get("mtype").toString().equals("5")) {
            if (map.get("zhuanzhangislingqu").toString().equals("2")) {
                values.put("msg", "[转账]朋友已确认收款");
            } else if (map.get("zhuanzhangislingqu").toString().equals("1")) {
                values.put("msg", "[转账]待朋友确认收款");
            } else if (map.get("zhuanzhangislingqu").toString().equals("4")) {
                values.put("msg", "[转账]超时退还");
            } else if (map.get("zhuanzhangislingqu").toString().equals("3")) {
                values.put("msg", "[转账]你已退还");
            }
        } else if (map.get("mtype").toString().equals("3")) {
            values.put("msg", "红包");
        } else if (map.get("mtype").toString().equals("13")) {
            values.put("msg", map.get("message").toString());
        } else if (map.get("mtype").toString().equals("6")) {
            try {
                JSONObject jsonObject = new JSONObject(map.get("message").toString());
                values.put("msg", "你推荐了" + jsonObject.optString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (map.get("mtype").toString().equals("7")) {
            values.put("msg", "[抖一抖]");
        } else if (map.get("mtype").toString().equals("23")) {
            values.put("msg", map.get("message"));
        } else {
            values.put("msg", map.get("message"));
        }

        values.put("mtype", map.get("mtype").toString());
        // update_time is the current time in whole seconds, taken here rather than from the map.
        values.put("update_time", System.currentTimeMillis() / 1000);
        //查询未读消息
        String sql = "select count(*) as ls from chat where uid= ? and touid= ? and ctype= ? and isd='0'";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{map.get("touid").toString(),
                map.get("uid").toString(), map.get("ctype").toString()});
        // fasongchauru, the only caller in this class, passes true, so a summary created by a send
        // starts with sl 0.
        if (clzero) {
            //发送数据---未读归零
            values.put("sl", 0);
        } else {
            //接收数据---未读数加一
            values.put("sl", cursor.getColumnCount());
        }

        // New summaries are never pinned; liaotianzhiding changes this later.
        values.put("is_placed_top", 0);
        long chat_id;
        if (BaseDatasource.writeDB != null) {
            // Returns the new row id, or -1 when writeDB is null.
            chat_id = BaseDatasource.writeDB.insert("messageList", null, values);
        } else {
            chat_id = -1;
        }
        values = null;
        return chat_id;
    }

    public long jieshoudeshihouchauru(Map<String, String> map, boolean clzero) {

        // Inserts a new summary for a received message; jieshouchauru calls it with clzero false
        // when isuz finds no summary for the conversation.
        ContentValues values = new ContentValues();
        values.put("uid", map.get("uid").toString());
        if (map.get("ctype").toString().equals("0")) {
            values.put("rid", map.get("touid").toString());
            values.put("pic", map.get("tohead").toString());
            values.put("nick", map.get("tonick").toString());
        } else {
            values.put("rid", map.get("gid").toString());
            values.put("pic", map.get("ghead").toString());
            values.put("nick", map.get("gname").toString());
        }
        values.put("type", map.get("type").toString());
        values.put("ctype", map.get("ctype").toString());
        if (map.get("mtype").toString().equals("0")) {
            values.put("msg", map.get("message").toString());
        } else if (map.get("mtype").toString().equals("1")) {
            values.put("msg", "图片");
        } else if (map.get("mtype").toString().equals("2")) {
            values.put("msg", "语音");
        } else if (map.get("mtype").toString().equals("4")) {
            values.put("msg", "视频");
        } else if (map.get("mtype").toString().equals("22")) {
            values.put("msg", "公告");
        }else if (map.get("mtype").toString().equals("5")) {
            // For mtype 5 the value 2 gives one label and every other value gives the other, so
            // unlike the update path in jieshouchauru a preview is always set.
            if (map.get("zhuanzhangislingqu").toString().equals("2")) {
                values.put("msg", "[转账]朋友已确认收款");
            } else {
                values.put("msg", "[转账]待朋友确认收款");
            }
        } else if (map.get("mtype").toString().equals("14")) {
            // For mtype 14 only the states 2 and 3 set a preview; any other state inserts the
            // summary with msg empty.
            if (map.get("zhuanzhangislingqu").toString().equals("2")) {
                values.put("msg", "[转账]朋友已确认收款");
            } else if (map.get("zhuanzhangislingqu").equals("3")) {
                values.put("msg", "[转账]朋友拒绝收款");
            }
        } else if (map.get("mtype").toString().equals("3")) {
            values.put("msg", "红包");
        } else if (map.get("mtype").toString().equals("13")) {
            values.put("msg", map.get("message").toString());
        } else if (map.get("mtype").toString().equals("6")) {
            try {
                JSONObject jsonObject = new JSONObject(map.get("message").toString());

                if (map.get("ctype").toString().equals("1")) {
                    values.put("msg", map.get("tonick").toString().trim() + "像你推荐了" + jsonObject.optString("name"));
                } else {
                    values.put("msg", map.get("tonick").toString().trim() + "像你推荐了" + jsonObject.optString("name"));
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (map.get("mtype").toString().equals("7")) {
            values.put("msg", "[抖一抖]");
        } else {
            values.put("msg", map.get("message"));
        }


        // The message's own time key is parsed as a long; a non-numeric value throws
        // NumberFormatException, which reaches the catch in jieshouchauru and skips this insert.
        values.put("update_time", Long.parseLong(map.get("time").toString()));
        //查询未读消息
        String sql = "select count(*) as ls from chat where uid= ? and touid= ? and ctype= ? and isd='0'";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{map.get("touid").toString(),
                map.get("uid").toString(), map.get("ctype").toString()});
        if (clzero) {
            //发送数据---未读归零
            values.put("sl", 0);
        } else {
            //接收数据---未读数加一
            values.put("sl", cursor.getColumnCount());
        }

        values.put("is_placed_top", 0);
        // mtype is stored without toString, so a missing key stores null instead of throwing.
        values.put("mtype", map.get("mtype"));
        long chat_id;
        if (BaseDatasource.writeDB != null) {
            chat_id = BaseDatasource.writeDB.insert("messageList", null, values);
            L.i("ssss=====" + chat_id);
        } else {
            chat_id = -1;
        }
        values = null;
        return chat_id;
    }

    /**
     * 根据双方id差值聊天记录
     */
    public ArrayList<QunLiaoBean> getChatDataS(Map<String, String> param, int page) {
        // Returns the whole conversation of the logged-in user with this peer and ctype, newest
        // first, one bean per chat row; page does not limit the rows.
        ArrayList<QunLiaoBean> list = null;
        list = new ArrayList<>();

        String sql = "select *  from chat where uid= ? and touid= ? and ctype= ? order by  update_time desc";
        L.i("查询的语句====" + sql);
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{String.valueOf(AppContent.userBean.getUid()),
                String.valueOf(param.get("touid")), param.get("ctype").toString()});
        try {
            while (cursor.moveToNext()) {
                QunLiaoBean qunLiaoBean = new QunLiaoBean();
                qunLiaoBean.setChat_id(cursor.getLong(cursor.getColumnIndex("chat_id")));
                qunLiaoBean.setCtype(cursor.getInt(cursor.getColumnIndex("ctype")));
                qunLiaoBean.setIs_success(cursor.getInt(cursor.getColumnIndex("is_success")));
                qunLiaoBean.setIsd(cursor.getInt(cursor.getColumnIndex("isd")));
                qunLiaoBean.setMessage(cursor.getString(cursor.getColumnIndex("message")));
                qunLiaoBean.setMtype(cursor.getInt(cursor.getColumnIndex("mtype")));
                qunLiaoBean.setSmsid(cursor.getString(cursor.getColumnIndex("smsid")));
                qunLiaoBean.setTouid(cursor.getLong(cursor.getColumnIndex("touid")));
                qunLiaoBean.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                qunLiaoBean.setType(cursor.getString(cursor.getColumnIndex("type")));
                qunLiaoBean.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));
                qunLiaoBean.setIsfs_or_js(cursor.getInt(cursor.getColumnIndex("isfs_or_js")));
                qunLiaoBean.setUhead(cursor.getString(cursor.getColumnIndex("uhead")));
                qunLiaoBean.setUnick(cursor.getString(cursor.getColumnIndex("unick")));
                qunLiaoBean.setTohead(cursor.getString(cursor.getColumnIndex("tohead")));
                qunLiaoBean.setTonick(cursor.getString(cursor.getColumnIndex("tonick")));
                qunLiaoBean.setMeiyouquanxian(cursor.getString(cursor.getColumnIndex("meiyouquanxian")));
                qunLiaoBean.setTran_id(cursor.getString(cursor.getColumnIndex("tran_id")));
                qunLiaoBean.setZhuanzhangislingqu(cursor.getInt(cursor.getColumnIndex("zhuanzhangislingqu")));
                qunLiaoBean.setRed_total_price(cursor.getString(cursor.getColumnIndex("red_total_price")));
                qunLiaoBean.setRed_id(cursor.getString(cursor.getColumnIndex("red_id")));
                qunLiaoBean.setRed_type(cursor.getInt(cursor.getColumnIndex("red_type")));
                // As in getfahongbaoderendeID, touid is overwritten with qunyuanid for every row,
                // and qunyuanid is also kept in its own field.
                qunLiaoBean.setTouid(cursor.getLong(cursor.getColumnIndex("qunyuanid")));
                qunLiaoBean.setQunyuannicheng(cursor.getString(cursor.getColumnIndex("qunyuannicheng")));
                qunLiaoBean.setQunyuanid(cursor.getInt(cursor.getColumnIndex("qunyuanid")));
                // Sent rows show the sender's own head, uhead; received rows show tohead.
                if (qunLiaoBean.getIsfs_or_js() == 1) {
                    qunLiaoBean.setPic(cursor.getString(cursor.getColumnIndex("uhead")));
                } else {
                    if (qunLiaoBean.getCtype() != 0) {
                        if (qunLiaoBean.getCtype() == 1) {
                            qunLiaoBean.setTouid(cursor.getLong(cursor.getColumnIndex("qunyuanid")));
                            qunLiaoBean.setQunyuannicheng(cursor.getString(cursor.getColumnIndex("qunyuannicheng")));
                        }
                    }
                    qunLiaoBean.setPic(cursor.getString(cursor.getColumnIndex("tohead")));
                }
                qunLiaoBean.setIsfive(cursor.getInt(cursor.getColumnIndex("isfive")));
                list.add(qunLiaoBean);
            }
        } catch (Exception e) {
            // On an exception the rows read before it are still returned.
            cursor.close();
        }
        cursor.close();
        return list;
    }

    /**
     * 根据双方id差值聊天记录
     */
    public ArrayList<QunLiaoBean> getChatData(Map<String, String> param, int page) {
        // Returns the whole conversation of the logged-in user with this peer and ctype, oldest
        // first, keeping the chat row's own touid, unlike getChatDataS.
        ArrayList<QunLiaoBean> list = new ArrayList<>();
        // This count excludes mtype 22 and only feeds the value read below; the list query that
        // follows includes rows of every mtype.
        String sl2 = "select count(1)  from chat where uid= ? and touid= ? and ctype= ?" +
                " and mtype!= '22' order by update_time asc ";
        L.i("聊天数据查询====" + sl2);
        Cursor cursor2 = BaseDatasource.readDB.rawQuery(sl2, new String[]{String.valueOf(AppContent.userBean.getUid()),
                String.valueOf(param.get("touid")), String.valueOf(param.get("ctype"))});
        cursor2.moveToFirst();
        L.i("消息总数--------" + cursor2.getInt(0));
        list = new ArrayList<>();

        String sql = "select *  from chat where uid= ? and touid= ? and ctype= ? order by update_time asc ";
        L.i("查询的语句====" + sql);
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{String.valueOf(AppContent.userBean.getUid()),
                String.valueOf(param.get("touid")), String.valueOf(param.get("ctype"))});
        try {
            while (cursor.moveToNext()) {
                QunLiaoBean qunLiaoBean = new QunLiaoBean();
                qunLiaoBean.setChat_id(cursor.getLong(cursor.getColumnIndex("chat_id")));
                qunLiaoBean.setCtype(cursor.getInt(cursor.getColumnIndex("ctype")));
                qunLiaoBean.setIs_success(cursor.getInt(cursor.getColumnIndex("is_success")));
                qunLiaoBean.setIsd(cursor.getInt(cursor.getColumnIndex("isd")));
                qunLiaoBean.setMessage(cursor.getString(cursor.getColumnIndex("message")));
                qunLiaoBean.setMtype(cursor.getInt(cursor.getColumnIndex("mtype")));
                qunLiaoBean.setSmsid(cursor.getString(cursor.getColumnIndex("smsid")));
                qunLiaoBean.setTouid(cursor.getLong(cursor.getColumnIndex("touid")));
                qunLiaoBean.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                qunLiaoBean.setType(cursor.getString(cursor.getColumnIndex("type")));
                qunLiaoBean.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));
                qunLiaoBean.setIsfs_or_js(cursor.getInt(cursor.getColumnIndex("isfs_or_js")));
                qunLiaoBean.setUhead(cursor.getString(cursor.getColumnIndex("uhead")));
                qunLiaoBean.setUnick(cursor.getString(cursor.getColumnIndex("unick")));
                qunLiaoBean.setTohead(cursor.getString(cursor.getColumnIndex("tohead")));
                qunLiaoBean.setTonick(cursor.getString(cursor.getColumnIndex("tonick")));
                qunLiaoBean.setMeiyouquanxian(cursor.getString(cursor.getColumnIndex("meiyouquanxian")));
                qunLiaoBean.setTran_id(cursor.getString(cursor.getColumnIndex("tran_id")));
                qunLiaoBean.setZhuanzhangislingqu(cursor.getInt(cursor.getColumnIndex("zhuanzhangislingqu")));
                qunLiaoBean.setRed_total_price(cursor.getString(cursor.getColumnIndex("red_total_price")));
                qunLiaoBean.setRed_id(cursor.getString(cursor.getColumnIndex("red_id")));
                qunLiaoBean.setRed_type(cursor.getInt(cursor.getColumnIndex("red_type")));
                qunLiaoBean.setQunyuannicheng(cursor.getString(cursor.getColumnIndex("qunyuannicheng")));
                // qunyuanid is kept in its own field here, while touid keeps the chat column, so
                // callers read the group member id from getQunyuanid.
                qunLiaoBean.setQunyuanid(cursor.getInt(cursor.getColumnIndex("qunyuanid")));
                if (qunLiaoBean.getIsfs_or_js() == 1) {
                    qunLiaoBean.setPic(cursor.getString(cursor.getColumnIndex("uhead")));
                } else {
                    if (qunLiaoBean.getCtype() != 0) {
                        if (qunLiaoBean.getCtype() == 1) {
                            qunLiaoBean.setQunyuannicheng(cursor.getString(cursor.getColumnIndex("qunyuannicheng")));
                        }
                    }

                    qunLiaoBean.setPic(cursor.getString(cursor.getColumnIndex("tohead")));
                }
                qunLiaoBean.setIsfive(cursor.getInt(cursor.getColumnIndex("isfive")));
                list.add(qunLiaoBean);
            }
        } catch (Exception e) {
            cursor.close();
        }
        cursor.close();
        return list;
    }

    /**
     * Lists the current user's ctype 2 chat rows whose touid is '0', newest first, using the same
     * per-row mapping as getChatDataS apart from the group member fields.
     */
    public ArrayList<QunLiaoBean> getXiTongXiaoXiData(int page) {
        ArrayList<QunLiaoBean> list = null;
        list = new ArrayList<>();

        String sql = "select *  from chat where uid= '" + AppContent.userBean.getUid() + "' and touid= '0' and " +
                "ctype= '2'order by  update_time desc";
        L.i("查询的语句====" + sql);
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{ });
        try {
            while (cursor.moveToNext()) {
                QunLiaoBean qunLiaoBean = new QunLiaoBean();
                qunLiaoBean.setChat_id(cursor.getLong(cursor.getColumnIndex("chat_id")));
                qunLiaoBean.setCtype(cursor.getInt(cursor.getColumnIndex("ctype")));
                qunLiaoBean.setIs_success(cursor.getInt(cursor.getColumnIndex("is_success")));
                qunLiaoBean.setIsd(cursor.getInt(cursor.getColumnIndex("isd")));
                qunLiaoBean.setMessage(cursor.getString(cursor.getColumnIndex("message")));
                qunLiaoBean.setMtype(cursor.getInt(cursor.getColumnIndex("mtype")));
                qunLiaoBean.setSmsid(cursor.getString(cursor.getColumnIndex("smsid")));
                qunLiaoBean.setTouid(cursor.getLong(cursor.getColumnIndex("touid")));
                qunLiaoBean.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                qunLiaoBean.setType(cursor.getString(cursor.getColumnIndex("type")));
                qunLiaoBean.setUpdate_time(cursor.getLong(cursor.getColumnIndex("update_time")));
                qunLiaoBean.setIsfs_or_js(cursor.getInt(cursor.getColumnIndex("isfs_or_js")));
                qunLiaoBean.setUhead(cursor.getString(cursor.getColumnIndex("uhead")));
                qunLiaoBean.setUnick(cursor.getString(cursor.getColumnIndex("unick")));
                qunLiaoBean.setTohead(cursor.getString(cursor.getColumnIndex("tohead")));
                qunLiaoBean.setTonick(cursor.getString(cursor.getColumnIndex("tonick")));
                qunLiaoBean.setMeiyouquanxian(cursor.getString(cursor.getColumnIndex("meiyouquanxian")));
                qunLiaoBean.setTran_id(cursor.getString(cursor.getColumnIndex("tran_id")));
                qunLiaoBean.setZhuanzhangislingqu(cursor.getInt(cursor.getColumnIndex("zhuanzhangislingqu")));
                qunLiaoBean.setRed_total_price(cursor.getString(cursor.getColumnIndex("red_total_price")));
                qunLiaoBean.setRed_id(cursor.getString(cursor.getColumnIndex("red_id")));
                qunLiaoBean.setRed_type(cursor.getInt(cursor.getColumnIndex("red_type")));
                if (qunLiaoBean.getIsfs_or_js() == 1) {
                    qunLiaoBean.setPic(cursor.getString(cursor.getColumnIndex("uhead")));
                } else {
                    if (qunLiaoBean.getCtype() != 0) {
                        if (qunLiaoBean.getCtype() == 1) {
                            qunLiaoBean.setTouid(cursor.getLong(cursor.getColumnIndex("qunyuanid")));
                            qunLiaoBean.setQunyuannicheng(cursor.getString(cursor.getColumnIndex("qunyuannicheng")));
                        }
                    }
                    qunLiaoBean.setPic(cursor.getString(cursor.getColumnIndex("tohead")));
                }
                qunLiaoBean.setIsfive(cursor.getInt(cursor.getColumnIndex("isfive")));
                list.add(qunLiaoBean);
            }
        } catch (Exception e) {
            cursor.close();
        }
        cursor.close();
        return list;
    }

    //修改头像信息
    public synchronized void xiugaitouxiang(Map<String, String> map) {
        ContentValues values = new ContentValues();
        String touid;
        // For one-to-one chats the summary nick comes from the qunyuannicheng key, not tonick, so
        // callers must put the display name there.
        if (map.get("ctype").toString().equals("0")) {
            values.put("pic", map.get("tohead").toString());
            values.put("nick", map.get("qunyuannicheng").toString());
            touid = map.get("touid").toString();
        } else {
            values.put("pic", map.get("ghead").toString());
            values.put("nick", map.get("gname").toString());
            touid = map.get("gid").toString();
        }
        // In SQLite == is the same comparison as =, so this matches the summary by uid, rid and
        // ctype.
        BaseDatasource.writeDB.update("messageList", values, "uid=? and rid==? and ctype=?", new String[]{map.get
                ("uid").toString(), touid, map.get("ctype").toString()});


        ContentValues values1 = new ContentValues();
        // Every one of uhead, tohead, unick and qunyuannicheng must be present in the map, even
        // for one-to-one chats, because toString is called on each.
        values1.put("uhead", map.get("uhead").toString().trim());
        values1.put("tohead", map.get("tohead").toString().trim());
        values1.put("unick", map.get("unick").toString().trim());
        values1.put("qunyuannicheng", map.get("qunyuannicheng").toString().trim());


        // Only received rows, isfs_or_js 0, of the user in AppContent.userInfoBean are changed;
        // for groups just that member's rows, matched by qunyuanid. Every other ctype updates
        // ctype 0 rows of the peer.
        if (map.get("ctype").toString().equals("1")) {
            BaseDatasource.writeDB.update("chat", values1, "uid=? and touid==? and ctype=? and isfs_or_js=? and qunyuanid=?", new String[]{AppContent.userInfoBean.getUid() + "", touid, "1", "0", map.get("qunyuanid")});
        } else {
            BaseDatasource.writeDB.update("chat", values1, "uid=? and touid==? and ctype=? and isfs_or_js=?", new String[]{AppContent.userInfoBean.getUid() + "", touid, "0", "0"});
        }


    }

    //修改当前聊天信息的状态
    public void xiugaidanqianliaotianxixidezhuangtai(String uid, String touid, String ctype) {
        // Marks one conversation as read: the summary's unread count and mention flag go to 0 and
        // every chat row gets isd 1, which also lowers getweiducontxt and the sl that
        // jieshouchauru computes for the next message.
        try {
                ContentValues values = new ContentValues();
                values.put("sl", 0);
                values.put("isat", "0");
            BaseDatasource.writeDB.update("messageList", values, "uid=? and rid==? and ctype=?", new String[]{uid,
                    touid, ctype});
                ContentValues values1 = new ContentValues();
                values1.put("isd", 1);
            BaseDatasource.writeDB.update("chat", values1, "uid=? and touid==? and ctype=?", new String[]{uid,
                    touid, ctype});

        } catch (Exception e) {
                L.i("Exception=======================" + e);
        }
    }

    public int fasongchenggongzhihouxiugaibendishuju(Map<String, Object> param) {
        // Stays -1 when no chat row has the given id.
        int position = -1;
        ContentValues values = new ContentValues();
        // param must hold smsid, the server id, and msgid, the local chat_id returned by
        // fasongchauru; after this update ischatcz and chaxunfuwuqixoapxiID can find the message
        // by its server id.
        values.put("smsid", param.get("smsid").toString());
        values.put("is_success", 1);

        BaseDatasource.writeDB.update("chat", values, "chat_id=?", new String[]{param.get("msgid").toString()});

        Cursor cursor = BaseDatasource.readDB.query("chat", null, "chat_id=?", new String[]{param.get("msgid").toString()}, null, null, null);//查询并获得游标
        if (cursor.moveToFirst()) {
            cursor.move(0);


            // The value returned is the stored row's ctype, not a list position, so a caller can
            // tell which kind of chat the message belongs to.
            position = cursor.getInt(cursor.getColumnIndex("ctype"));


        }

        cursor.close();
        return position;
    }

    public long jiahaoyou(HaoYouBean bean) {

        // Returns the new addFriend row id, or -1 when writeDB is null.
        long chat_id = -1;

        String sql = "select * from addFriend where uid= ? and touid= ?";
        // Any earlier request between the same two users is deleted first, so the count below is
        // normally zero and the newest request always replaces the old one.
        BaseDatasource.readDB.delete("addFriend", "uid=? and touid=?", new String[]{bean.getUid() + "", bean
                .getTouid() + ""});
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{bean.getUid() + "", bean.getTouid() + ""});

        if (cursor.getCount() == 0) {
            ContentValues values = new ContentValues();
            values.put("uid", bean.getUid());
            values.put("touid", bean.getTouid());
            values.put("message", bean.getContent());
            // A new request starts with smsid -1, status 0, isfscg 0 and an empty update_time;
            // fasonghaoyoushenqingzhihouxiugai and haoyoushenqingtongguozhihouxiugai fill these in
            // later.
            values.put("smsid", -1);
            values.put("status", 0);
            values.put("add_time", System.currentTimeMillis());
            values.put("update_time", "");
            values.put("applyid", bean.getApplyid());
            values.put("nick", bean.getNick());
            values.put("mobile", bean.getMobile());
            values.put("head_img", bean.getHead_img());
            values.put("account", bean.getAccount());
            values.put("atype", bean.getAtype());
            values.put("isjs_orfs", bean.getIsjs_orfs());
            values.put("isfscg", 0);
            values.put("isbeidianji", bean.getIsbeidianji());

            if (BaseDatasource.writeDB != null) {
                chat_id = BaseDatasource.writeDB.insert("addFriend", null, values);
            }
            cursor.close();
        }
        cursor.close();
        return chat_id;


    }

    /**
     * Counts, by stepping through every row, the current user's addFriend rows with isjs_orfs '0'
     * and isbeidianji '0'; getgaizhuangtai sets isbeidianji to 1 and brings this count to 0.
     */
    public int getcontxt() {
        int i = 0;
        String sql = "select * from addFriend where isjs_orfs=" + " '0' and isbeidianji= '0' and uid='" +
                AppContent.userBean.getUid() + "'";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{ });
        while (cursor.moveToNext()) {
            i++;
        }
        cursor.close();
        return i;
    }

    /**
     * Counts the current user's received chat rows still marked unread, isd '0', across all
     * conversations; xiugaidanqianliaotianxixidezhuangtai lowers it one conversation at a time.
     */
    public int getweiducontxt() {
        int i = 0;
        String sql = "select * from chat where isfs_or_js=" + " '0' and isd= '0' and uid='" + AppContent.userBean
                .getUid() + "'";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{ });
        while (cursor.moveToNext()) {
            i++;
        }
        cursor.close();
        return i;
    }

    /**
     * Sets isbeidianji to 1 on every addFriend row with isjs_orfs 0 and isbeidianji 0, for all
     * users, since no uid is given. Example: three such rows for the current user make getcontxt
     * go from 3 to 0.
     */
    public void getgaizhuangtai() {
        ContentValues values = new ContentValues();
        values.put("isbeidianji", 1);
        BaseDatasource.writeDB.update("addFriend", values, "isjs_orfs=? and isbeidianji=?", new String[]{"0", "0"});
    }

    private boolean ishysqcz(HaoYouBean bean) {
        String sql = "select * from add where uid='" + bean.getUid() + "' and touid= '" + bean.getTouid() + "'";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{ });
        if (cursor.moveToFirst()) {
            cursor.move(0);
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    public void fasonghaoyoushenqingzhihouxiugai(HaoYouBean bean) {
        // Stays 0 unless a row with this add_id is found, so a found row decides the branch below.
        int isjs_orfs = 0;
        String sql = "select * from addFriend where add_id = ?";
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{bean.getAdd_id() + ""});
        L.i("数量是多少个======" + cursor.getCount());
        // With no addFriend row for this add_id nothing is changed.
        if (cursor.getCount() == 0) {

        } else {
            if (cursor.moveToFirst()) {
                cursor.move(0);

                isjs_orfs = cursor.getInt(cursor.getColumnIndex("isjs_orfs"));


            }
            String witer = "add_id=?";
            String[] ss = new String[]{bean.getAdd_id() + ""};
            ContentValues values = new ContentValues();
            // Every found request gets isfscg 1. When its isjs_orfs is 0 the status becomes 1;
            // otherwise the bean's smsid is stored.
            values.put("isfscg", 1);

            if (isjs_orfs == 0) {

                values.put("status", 1);
            } else {
                values.put("smsid", bean.getSmsid());
                ss = new String[]{bean.getAdd_id() + ""};
                // The bean is posted on the default EventBus before the update below runs, so a
                // subscriber delivered on the posting thread sees the row before isfscg and smsid
                // change.
                EventBus.getDefault().post(bean);
                witer = "add_id=?";
            }
            BaseDatasource.writeDB.update("addFriend", values, witer, ss);
        }
        cursor.close();
    }

    /**
     * Copies the bean's atype onto the addFriend rows between these two users, only when such a
     * row exists.
     */
    public void zi_ty_or_jj(HaoYouBean bean) {
        String sql = "select * from addFriend where uid= ? and touid= ?";
        Cursor cursor4 = BaseDatasource.readDB.rawQuery(sql, new String[]{bean.getUid() + "", bean.getTouid() + ""});
        if (cursor4.getCount() == 0) {

        } else {
            ContentValues values = new ContentValues();
            values.put("atype", bean.getAtype());
            BaseDatasource.writeDB.update("addFriend", values, "uid=? and touid=?", new String[]{bean.getUid() +
                            "",
                    bean.getTouid() + ""});
        }

    }

    /**
     * Like zi_ty_or_jj but also sets status 1, marking the request between these two users as
     * settled.
     */
    public void hy_ty_or_jj(HaoYouBean bean) {
        String sql = "select * from addFriend where uid= ? and touid= ?";
        Cursor cursor4 = BaseDatasource.readDB.rawQuery(sql, new String[]{bean.getUid() + "", bean.getTouid() + ""});
        if (cursor4.getCount() == 0) {


        } else {
            ContentValues values = new ContentValues();
            values.put("status", 1);
            values.put("atype", bean.getAtype());
            BaseDatasource.writeDB.update("addFriend", values, "uid=? and touid=?", new String[]{bean.getUid() + "",
                    bean.getTouid() + ""});
        }
        cursor4.close();

    }

    /**
     * Matches the request by its server smsid, so it only finds rows that
     * fasonghaoyoushenqingzhihouxiugai already gave an smsid; it sets status 1 and update_time
     * from the bean's addtime.
     */
    public void haoyoushenqingtongguozhihouxiugai(HaoYouBean bean) {
        ContentValues values = new ContentValues();
        values.put("update_time", Long.valueOf(bean.getAddtime()));
        values.put("status", 1);
        BaseDatasource.writeDB.update("addFriend", values, "smsid=?", new String[]{bean.getSmsid() + ""});
    }

    /**
     * Sets the pin flag of one summary and refreshes update_time with the current time in
     * milliseconds; getMessageArrlist lists rows with a higher is_placed_top first, so passing 1
     * moves the conversation up and 0 lets it sort by time again.
     */
    public void liaotianzhiding(String loginname, String curname, String chatctype, int zhiding) {
        ContentValues values = new ContentValues();
        values.put("is_placed_top", zhiding);
        values.put("update_time", System.currentTimeMillis());
        BaseDatasource.writeDB.update("messageList", values, "uid=? and rid=? and ctype=?", new String[]{loginname,
                curname, chatctype});

    }

    /**
     * Returns the stored pin flag of one summary, or 0 when no summary exists, so an unknown
     * conversation reads as not pinned.
     */
    public int getLiaotoanshifouzhiding(String loginname, String curname, String chatctype) {
        int zhiding = 0;
        String sql = "select * from messageList where uid= ? and rid= ? and ctype= ?";
        L.i("查询语句==" + sql);
        Cursor cursor = BaseDatasource.readDB.rawQuery(sql, new String[]{String.valueOf(loginname),
                String.valueOf(curname), String.valueOf(chatctype)});
        try {
            L.i("cursor=====" + cursor.getCount());
            if (cursor.moveToFirst()) {
                cursor.move(0);

                zhiding = cursor.getInt(cursor.getColumnIndex("is_placed_top"));

            }
        } catch (Exception e) {
            cursor.close();
            L.i("Exception======" + e);

        }
        cursor.close();
        return zhiding;
    }

    /**
     * 删除聊天记录
     */
    public void tuiqunzhihoushanchushuju(String loginname, String curname, String chatctype) {
        // Removes the conversation completely: its summary row and every chat row between these
        // users with this ctype.
        BaseDatasource.readDB.delete("messageList", "uid=? and rid=? and ctype=?", new String[]{loginname, curname,
                chatctype});
        BaseDatasource.readDB.delete("chat", "uid=? and touid=? and ctype=?", new String[]{loginname, curname,
                chatctype});
    }

    /**
     * 删除消息列表聊天记录
     */
    public void sanchuliaotianliebiaoshuju(String loginname, String curname, String chatctype) {
        // Blanks only the preview text; the summary row stays, so the conversation keeps its
        // place, pin flag and unread count.
        ContentValues values = new ContentValues();
        values.put("msg", "");
        BaseDatasource.readDB.update("messageList", values, "uid=? and rid=? and ctype=?", new String[]{loginname,
                curname, chatctype});

    }

    /**
     * Deletes the messages first and then blanks the preview, so the conversation remains in the
     * list with no messages and no preview.
     */
    public void qingkongliaotianjilu(String loginname, String curname, String chatctype) {
        BaseDatasource.readDB.delete("chat", "uid=? and touid=? and ctype=?", new String[]{loginname, curname,
                chatctype});
        sanchuliaotianliebiaoshuju(loginname, curname, chatctype);
    }

    /**
     * Changes only the summary's display name; chat rows keep their stored tonick.
     */
    public void xiugaihaiyounicheng(String tonick, String loginname, String curname, String chatctype) {
        ContentValues values1 = new ContentValues();
        values1.put("nick", tonick);
        BaseDatasource.writeDB.update("messageList", values1, "uid=? and rid=? and ctype=?", new String[]{loginname,
                curname, chatctype});
    }

    /**
     * Renames one group member in the stored group messages: loginname is the owner uid,
     * modify_data the group id matched against touid and modify_data1 the member's qunyuanid, with
     * ctype fixed to "1".
     */
    public void qunchengyuanmingcheng(String qunyuanNicheng, String loginname, String modify_data, String
            modify_data1) {
        ContentValues values1 = new ContentValues();
        values1.put("qunyuannicheng", qunyuanNicheng);
        BaseDatasource.writeDB.update("chat", values1, "uid=? and touid=? and qunyuanid=?and ctype=?", new String[]
                {loginname, modify_data, modify_data1, "1"});

    }
}
