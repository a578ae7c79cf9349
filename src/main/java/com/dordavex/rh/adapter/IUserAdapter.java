/*
 * Channel account hooks. Sjyx.setExtData stores role info through setGameRoleInfo and Sjyx.payment
 * reads it back with getGameRoleInfo, so the role the channel sees at pay time is the last one
 * set. Sjyx.logout is mapped to switchUser.
 */
package com.dordavex.rh.adapter;

import android.app.Activity;

import com.dordavex.rh.entity.GameRoleInfo;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;

import org.json.JSONObject;

/**
 * 用户登录、切换账号与角色信息
 */
public interface IUserAdapter {

    GameRoleInfo getGameRoleInfo();

    void login(Activity activity, RHLoginListener listener);

    boolean loginResult(int requestCode, String resultCode, JSONObject param);

    void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo);

    void setLogoutLisenter(RHLogoutLisenter listener);

    void switchUser(Activity activity, String loginExtra);
}
