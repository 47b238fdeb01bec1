/*
 * Serializable type with no fields, so instances carry no data.
 */
package com.evrotra.login.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
}
