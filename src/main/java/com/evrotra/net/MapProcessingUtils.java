/*
 * Serialises the parameters to JSON once with fastjson and builds both outgoing form fields from
 * that one string, so the encrypted payload and the signature always describe the same text.
 */
package com.evrotra.net;

import com.alibaba.fastjson.JSON;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.utils.Md5.Md5Main;

import java.util.Map;
import java.util.TreeMap;

/**
 * Turns a request's parameters into what is sent: "data", their JSON encrypted with the data
 * key, and "sign", the MD5 of that JSON, by which the server checks it.
 */
public class MapProcessingUtils {
    private static final MapProcessingUtils INSTANCE = new MapProcessingUtils();

    public static MapProcessingUtils getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getMap(Map<String, ?> params) {
        String json = JSON.toJSONString(params);
        // A TreeMap keeps the keys sorted, so "data" is written before "sign" when Retrofit's
        // @FieldMap walks the map.
        Map<String, String> map = new TreeMap<>();
        map.put("data", AESRandomKey.getInstance().encrypt(json));
        // The signature covers the plain JSON, not the ciphertext.
        map.put("sign", Md5Main.sign(json));
        return map;
    }
}
