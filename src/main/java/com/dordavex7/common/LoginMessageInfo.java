/*
 * Login result delivered to the game through ApiListenerInfo.onSuccess. Sjyx.login fills it from
 * the channel's RHUserInfo, setting result to "success" or "fail" and stamping timestamp when the
 * login callback runs; Sjyx.login does not set sign.
 */
package com.dordavex7.common;

/**
 * 登录结果
 */
public class LoginMessageInfo {

    /**
     * Holds the string "success" or "fail" when built by Sjyx.login, not a boolean.
     */
    private String result;
    private String message;
    private String userName;
    private String uid;
    /**
     * Unix seconds as a decimal string, e.g. 1700000000999 ms becomes "1700000000".
     */
    private String timestamp;
    private String sign;
    private String token;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
