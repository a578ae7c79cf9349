/*
 * Plain holder for an integer code and two strings, data and extra, which IInitCallback.onFinished
 * receives. No code value is given a meaning here.
 */
package com.ma.s602.sdk.common;

public class S6Result {
    private int code;
    private String data;
    private String extra;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
