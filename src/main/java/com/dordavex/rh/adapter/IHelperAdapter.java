/*
 * Lets a channel rewrite parameter maps; Sjyx sends its init and pay maps through here and uses
 * whatever map comes back.
 */
package com.dordavex.rh.adapter;

import java.util.HashMap;

/**
 * 初始化、登录、支付参数
 */
public interface IHelperAdapter {

    HashMap<String, Object> getInitMap(HashMap<String, Object> map);

    HashMap<String, Object> getLoginMap(HashMap<String, Object> map);

    HashMap<String, Object> getPayMap(HashMap<String, Object> map);
}
