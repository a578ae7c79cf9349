/*
 * Role data received from the web page as public fields; the two times are longs, the rest
 * strings.
 */
package com.h5.bean;

/** 页面传来的角色数据 */
public class ExtInfo {
    public String sceneid;
    public String roleid;
    public String rolename;
    public String rolelevel;
    public String zoneid;
    public String zonename;
    public String blance;
    public String vip;
    public String partyname;
    public long role_create_time;
    public long role_update_time;
}
