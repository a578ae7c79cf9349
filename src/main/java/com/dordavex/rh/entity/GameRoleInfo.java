/*
 * Mutable holder for the player's current role. Sjyx.setExtData builds a fresh one per call, fills
 * every field from its arguments and gives it to the user adapter; Sjyx.payment later passes
 * whatever that adapter returns on to the pay adapter. Every value, level and balance included, is
 * a string, so no numeric check or conversion happens here.
 */
package com.dordavex.rh.entity;

/**
 * 游戏角色信息
 */
public class GameRoleInfo {

    /**
     * Set from setExtData's sceneId argument; the accessors keep this field's underscore spelling.
     */
    private String scene_Id;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String zoneId;
    private String zoneName;
    /**
     * Taken as given, e.g. "1200" stays the string "1200".
     */
    private String balance;
    private String vip;
    private String partyName;

    public String getScene_Id() {
        return scene_Id;
    }

    public void setScene_Id(String scene_Id) {
        this.scene_Id = scene_Id;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }
}
