/*
 * An empty serializable class with no fields. An instance carries meaning only through its type.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class TuiQunBean implements Serializable {
}
