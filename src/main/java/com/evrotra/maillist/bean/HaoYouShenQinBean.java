/*
 * Empty serializable type; receiving one as an event makes MailListFragment refresh its
 * pending-request label.
 */
package com.evrotra.maillist.bean;

import java.io.Serializable;

public class HaoYouShenQinBean implements Serializable {
}
