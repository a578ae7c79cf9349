/*
 * Stand-in for the sj channel's sign-in and pay SDK (com.dordavex.blend.common).
 */
package com.dordavex.blend.common;

/**
 * 登录参数
 */
public class LoginInfo {
}
