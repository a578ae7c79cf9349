/*
 * Stand-in for the sj channel's sign-in and pay SDK (com.dordavex.blend.common).
 */
package com.dordavex.blend.common;

/**
 * 支付参数
 */
public class SjyxPaymentInfo {

    int appId;
    String appKey;
    String agent;
    String serverId;
    String rolename;
    String level;
    String roleid;
    String gameuid;
    String productname;
    String gameMoney;
    String amount;
    String billNo;
    String extraInfo;
    String uid;
    int multiple;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setGameuid(String gameuid) {
        this.gameuid = gameuid;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setGameMoney(String gameMoney) {
        this.gameMoney = gameMoney;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }
}
