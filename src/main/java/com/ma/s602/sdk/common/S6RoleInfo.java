/*
 * Mutable bean describing a game role as it is reported through IExtend.submitRoleInfo: the moment
 * that triggered the report, the role's id, name and level, its zone, and balance, party and two
 * timestamps. Every field except the submit type is a String, so numeric values arrive unparsed.
 * All fields start null and change only through their setters.
 */
package com.ma.s602.sdk.common;

public class S6RoleInfo {
    /**
     * One of the three reporting moments. The channel tests pick LOGIN_GAME, CREATE_ROLE or
     * UPLEVEL_ROLE from the game's scene name.
     */
    private S6SubmitType submitType;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String zoneId;
    private String zoneName;
    private String balance;
    private String partyName;
    /**
     * In the channel tests createTime is filled only for CREATE_ROLE and uplevelTime only for
     * UPLEVEL_ROLE; the other one stays null.
     */
    private String createTime;
    private String uplevelTime;

    public S6SubmitType getSubmitType() {
        return submitType;
    }

    public void setSubmitType(S6SubmitType submitType) {
        this.submitType = submitType;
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

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUplevelTime() {
        return uplevelTime;
    }

    public void setUplevelTime(String uplevelTime) {
        this.uplevelTime = uplevelTime;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null ones shown as null, which makes it
        // suitable for log lines.
        return "S6RoleInfo{submitType=" + submitType + ", roleId=" + roleId + ", roleName=" + roleName
                + ", roleLevel=" + roleLevel + ", zoneId=" + zoneId + ", zoneName=" + zoneName
                + ", balance=" + balance + ", partyName=" + partyName + ", createTime=" + createTime
                + ", uplevelTime=" + uplevelTime + "}";
    }
}
