/*
 * Login result a channel hands to RHLoginListener; Sjyx.login maps result true to "success" and
 * false to "fail" and copies message, uid, userName and token unchanged.
 */
package com.dordavex.rh.entity;

/**
 * 渠道登录结果
 */
public class RHUserInfo {

    /**
     * Defaults to false when the channel never sets it, which the game then receives as "fail".
     */
    private boolean result;
    private String message;
    private String uid;
    private String userName;
    private String token;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
