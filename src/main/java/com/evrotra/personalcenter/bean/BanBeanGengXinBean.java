/*
 * Carries one version entry as plain data: a numeric code for comparison, a display name, the
 * change notes, the package location and the forced-update flag.
 */
package com.evrotra.personalcenter.bean;

import java.io.Serializable;

/** One app version from the version list; passed to the version detail screen as an Intent extra. */
public class BanBeanGengXinBean implements Serializable {
    /** 版本号, compared with the installed version code */
    private int version_code;
    /** 版本名称 */
    private String version_no;
    /** 更新内容 */
    private String content;
    /** 安装包地址 */
    private String download_url;
    /** 0 不强制更新，1 强制更新 */
    private int is_force_update;

    /**
     * An int, so newer and older versions are told apart by numeric order, not by the text in
     * version_no.
     */
    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getVersion_no() {
        return version_no;
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    /**
     * Returns 0 when the field was never set, the Java default, which reads as not forced.
     */
    public int getIs_force_update() {
        return is_force_update;
    }

    public void setIs_force_update(int is_force_update) {
        this.is_force_update = is_force_update;
    }
}
