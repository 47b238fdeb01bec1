package com.evrotra.utils.Aes;

/**
 * AES with the data key of the startup configuration (aesdatakey): requests' data, answers'
 * data and the chat messages.
 */
public class AESRandomKey {
    private static final AESRandomKey INSTANCE = new AESRandomKey();
    private String sKey;

    public static AESRandomKey getInstance() {
        return INSTANCE;
    }

    public void setsKey(String sKey) {
        this.sKey = sKey;
    }

    public String encrypt(String text) {
        return AES.encrypt(text, sKey);
    }

    /** The plain text, or "" when the text is empty or does not decrypt with the data key. */
    public String decrypt(String text) {
        return AES.decrypt(text, sKey);
    }
}
