package com.evrotra.base;

import java.io.Serializable;

/** EventBus event: the app came to the front, so MainActivity reconnects the chat socket if needed. It carries no data. */
public class ShiForJinRuQianDuanBean implements Serializable {
}
