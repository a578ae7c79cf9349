/*
 * Payment order data passed to SDK602.pay, which hands it unchanged to the pay proxy. Besides
 * product, price, count, currency and server fields it carries three order references (s6OrderId,
 * SDKOrderId, channelId) and an IPayCallback reference, so one object travels with the whole
 * payment. productPrice and productCount are ints defaulting to 0; every other field is a string
 * or reference that stays null until set.
 */
package com.ma.s602.sdk.common;

import com.ma.s602.sdk.connector.IPayCallback;

/**
 * 支付信息。cut 与 extInfo 由602服务器下单时填写。
 */
public class S6PayInfo {
    private String channelId;
    private String coinName;
    /**
     * A string, so any parsing of the rate happens in the code that reads it.
     */
    private String coinRate;
    private String extInfo;
    private String extParams;
    private int productCount;
    private String productId;
    private String productDesc;
    private String productName;
    /**
     * A plain int with no unit conversion here; defaults to 0.
     */
    private int productPrice;
    /**
     * Left out of toString.
     */
    private String payNotifyUrl;
    private String serverId;
    private String serverName;
    private String s6OrderId;
    private String SDKOrderId;
    private String cut;
    /**
     * Held by reference on the order; left out of toString.
     */
    private IPayCallback payCallback;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getCoinRate() {
        return coinRate;
    }

    public void setCoinRate(String coinRate) {
        this.coinRate = coinRate;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getExtParams() {
        return extParams;
    }

    public void setExtParams(String extParams) {
        this.extParams = extParams;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public String getPayNotifyUrl() {
        return payNotifyUrl;
    }

    public void setPayNotifyUrl(String payNotifyUrl) {
        this.payNotifyUrl = payNotifyUrl;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getS6OrderId() {
        return s6OrderId;
    }

    public void setS6OrderId(String s6OrderId) {
        this.s6OrderId = s6OrderId;
    }

    public String getSDKOrderId() {
        return SDKOrderId;
    }

    public void setSDKOrderId(String SDKOrderId) {
        this.SDKOrderId = SDKOrderId;
    }

    public String getCut() {
        return cut;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    public IPayCallback getPayCallback() {
        return payCallback;
    }

    public void setPayCallback(IPayCallback payCallback) {
        this.payCallback = payCallback;
    }

    @Override
    public String toString() {
        // Prints only the order id, product id, price, count, server id, cut and extInfo; unset
        // strings print as "null", e.g. S6PayInfo{s6OrderId=null, productId=p1, productPrice=600,
        // productCount=1, serverId=null, cut=null, extInfo=null}.
        return "S6PayInfo{s6OrderId=" + s6OrderId + ", productId=" + productId + ", productPrice=" + productPrice
                + ", productCount=" + productCount + ", serverId=" + serverId + ", cut=" + cut
                + ", extInfo=" + extInfo + "}";
    }
}
