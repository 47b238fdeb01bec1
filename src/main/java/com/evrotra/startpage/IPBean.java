package com.evrotra.startpage;

import java.util.List;

/**
 * The startup configuration: the API domains (the first is the app server's address), the
 * chat WebSocket addresses and the data key that requests and answers are encrypted with.
 */
public class IPBean {
    private List<String> domain;
    private List<String> ws;
    private String aesdatakey;

    public List<String> getDomain() {
        return domain;
    }

    public void setDomain(List<String> domain) {
        this.domain = domain;
    }

    public List<String> getWs() {
        return ws;
    }

    public void setWs(List<String> ws) {
        this.ws = ws;
    }

    public String getAesdatakey() {
        return aesdatakey;
    }

    public void setAesdatakey(String aesdatakey) {
        this.aesdatakey = aesdatakey;
    }
}
