package com.evrotra.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.evrotra.AppTest;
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

    private static Map<String, String> received(String smsid, String text) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "chat");
        map.put("uid", "10001");
        map.put("touid", "10002");
        map.put("mtype", "0");
        map.put("message", text);
        map.put("ctype", "0");
        map.put("smsid", smsid);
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
        assertTrue(cardService.jieshouchauru(received("s1", "你好")) > 0);
        // the same server id again is a duplicate: not stored twice
        assertEquals(-1, cardService.jieshouchauru(received("s1", "你好")));
        assertTrue(cardService.jieshouchauru(received("s2", "在吗")) > 0);

        ArrayList<MessageBean> list = cardService.getMessageArrlist("10001");
        assertEquals(1, list.size());
        assertEquals("在吗", list.get(0).getMessage());
        assertEquals("小明", list.get(0).getName());
        assertEquals(10002, list.get(0).getTouid());
        assertEquals("2", list.get(0).getSl());
    }
}
