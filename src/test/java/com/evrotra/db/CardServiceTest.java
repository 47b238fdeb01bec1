/*
 * Checks CardService against the local database along two paths. In the first, jieshouchauru
 * stores chat messages received from the server and getMessageArrlist summarises them per
 * conversation. In the second, jiahaoyou writes friend-request rows into the addFriend table and
 * fasonghaoyoushenqingzhihouxiugai updates one of them. Each test builds a fresh CardService on
 * the Robolectric application and reads results through CardService or with raw SQL on
 * BaseDatasource.readDB.
 */
package com.evrotra.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import com.evrotra.AppTest;
import com.evrotra.message.bean.HaoYouBean;
import com.evrotra.message.bean.MessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CardService keeps received messages and their conversation entry on BaseDatasource. */
@RunWith(RobolectricTestRunner.class)
public class CardServiceTest extends AppTest {

    /**
     * Builds a received chat message from uid 10001 to touid 10002 in the map form jieshouchauru
     * takes; only smsid and the text vary between calls.
     */
    private static Map<String, String> received(String smsid, String text) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "chat");
        map.put("uid", "10001");
        map.put("touid", "10002");
        map.put("mtype", "0");
        map.put("message", text);
        map.put("ctype", "0");
        map.put("smsid", smsid);
        // Current time in whole seconds, not milliseconds.
        map.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("uhead", "");
        map.put("tohead", "");
        map.put("unick", "me");
        map.put("tonick", "小明");
        map.put("isfive", "0");
        map.put("isd", "0");
        map.put("isat", "0");
        return map;
    }

    @Test
    public void receivedMessageIsStoredAndListedWithItsUnreadCount() {
        CardService cardService = new CardService(RuntimeEnvironment.getApplication());
        // A positive result means the row was stored; a repeated smsid returns -1 instead.
        assertTrue(cardService.jieshouchauru(received("s1", "你好")) > 0);
        // the same server id again is a duplicate: not stored twice
        assertEquals(-1, cardService.jieshouchauru(received("s1", "你好")));
        assertTrue(cardService.jieshouchauru(received("s2", "在吗")) > 0);

        // Both stored messages share touid 10002, so the listing for 10001 has a single
        // conversation row.
        ArrayList<MessageBean> list = cardService.getMessageArrlist("10001");
        assertEquals(1, list.size());
        // The conversation row carries the latest text and the peer's tonick.
        assertEquals("在吗", list.get(0).getMessage());
        assertEquals("小明", list.get(0).getName());
        assertEquals(10002, list.get(0).getTouid());
        // The count is a string and covers the two stored messages; the rejected duplicate is not
        // counted.
        assertEquals("2", list.get(0).getSl());
    }

    @Test
    public void aSentFriendRequestMarksOnlyItsOwnRow() {
        CardService cardService = new CardService(RuntimeEnvironment.getApplication());
        // Two requests to touids 10002 and 10003, their returned add_ids kept so one row can be
        // targeted.
        long[] ids = new long[2];
        for (int i = 0; i < 2; i++) {
            HaoYouBean request = new HaoYouBean();
            request.setUid("10001");
            request.setTouid(10002 + i);
            ids[i] = cardService.jiahaoyou(request);
        }
        HaoYouBean sent = new HaoYouBean();
        // Only add_id is set, so the update is aimed at the first row alone.
        sent.setAdd_id(ids[0]);
        cardService.fasonghaoyoushenqingzhihouxiugai(sent);

        // Reads the second row straight from the table: status and isfscg still 0 show the update
        // touched no other row.
        Cursor cursor = BaseDatasource.readDB.rawQuery("select status, isfscg from addFriend where add_id = ?", new String[]{ids[1] + ""});
        assertTrue(cursor.moveToFirst());
        assertEquals(0, cursor.getInt(0));
        assertEquals(0, cursor.getInt(1));
        cursor.close();
    }
}
