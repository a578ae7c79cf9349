/*
 * Payment parameters from the web page, held as public string fields with no validation.
 */
package com.h5.bean;

/** 页面传来的支付参数 */
public class PayInfo {
    public String amount;
    public String billno;
    public String extraInfo;
    public String productname;
    public String serverid;
    public String rolename;
    public String level;
    public String roleid;
    public String gameuid;
    public String productid;
}
