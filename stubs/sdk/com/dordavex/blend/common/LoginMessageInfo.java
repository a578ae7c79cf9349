/*
 * Stand-in for the sj channel's sign-in and pay SDK (com.dordavex.blend.common).
 */
package com.dordavex.blend.common;

/**
 * 登录结果
 */
public class LoginMessageInfo {

    String result;
    String message;
    String uid;
    String userName;
    String token;
    String timestamp;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
