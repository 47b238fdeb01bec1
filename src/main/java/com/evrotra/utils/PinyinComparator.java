/*
 * Sorts contacts so that keys starting with an uppercase ASCII letter come first, in plain string
 * order. Every other key, including null and empty, comes after them and ties with the rest.
 */
package com.evrotra.utils;

import com.evrotra.message.bean.MailListBean;

import java.util.Comparator;

/**
 * Orders contacts by their index letter (MailListBean.getPinyin, set from PinyinUtil): A to Z,
 * with "#" (and any other non-letter or missing key) after Z.
 */
public class PinyinComparator implements Comparator<MailListBean> {

    @Override
    public int compare(MailListBean o1, MailListBean o2) {
        String a = o1.getPinyin();
        String b = o2.getPinyin();
        boolean aLetter = isLetterKey(a);
        boolean bLetter = isLetterKey(b);
        if (aLetter && bLetter) {
            return a.compareTo(b);
        }
        if (aLetter) {
            return -1;
        }
        if (bLetter) {
            return 1;
        }
        // Two non-letter keys tie, so a stable sort keeps their existing order.
        return 0;
    }

    private static boolean isLetterKey(String key) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        char c = key.charAt(0);
        // Lowercase keys fail this test and sort with "#" after Z.
        return c >= 'A' && c <= 'Z';
    }
}
