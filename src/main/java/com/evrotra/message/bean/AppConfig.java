/*
 * Holds app-wide settings as public mutable fields, and both boolean flags start false until
 * assigned.
 */
package com.evrotra.message.bean;

public class AppConfig {
    public String imageDomain;
    public String h5Domain;
    public String servicePhone;
    public String servicePhoneMsg;
    /**
     * 更新地区资料
     */
    public boolean isUpdateAreas = false;
    public boolean isServiceTime = false;
}
