/*
 * Login and logout outcomes from a channel: a login carries an S6User, while a logout carries only
 * a message.
 */
package com.ma.s602.sdk.connector;

import com.ma.s602.sdk.entiy.S6User;

public interface IUserListener {

    /**
     * @param code 0 登录成功，其他为失败
     */
    void onLogin(int code, S6User user);

    void onLogout(int code, String msg);
}
