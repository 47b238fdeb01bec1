package com.evrotra.message.imInterface;

/**
 * The receiving side of a chat screen (单聊, customer service). The screens create one when they
 * start and keep it; no member of it is called yet, so it holds nothing.
 */
public class ImJieshou {

    public ImJieshou() {
    }
}
