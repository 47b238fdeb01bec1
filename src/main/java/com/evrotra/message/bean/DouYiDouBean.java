/*
 * Empty serializable class with no fields or methods of its own.
 */
package com.evrotra.message.bean;

import java.io.Serializable;

public class DouYiDouBean implements Serializable {
}
