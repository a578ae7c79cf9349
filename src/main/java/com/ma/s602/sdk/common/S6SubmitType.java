/*
 * Serves as S6RoleInfo's submit type. The tests map the scenes enterServer, createRole and levelUp
 * onto these constants.
 */
package com.ma.s602.sdk.common;

/**
 * 角色信息上报的时机
 */
public enum S6SubmitType {
    LOGIN_GAME, CREATE_ROLE, UPLEVEL_ROLE
}
