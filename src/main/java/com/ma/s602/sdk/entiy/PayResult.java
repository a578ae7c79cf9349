/*
 * Mutable payment outcome holding a code, a message and the order id, delivered through
 * IPayCallback.onFinished. No code values are defined in this class, and every field starts at
 * zero or null.
 */
package com.ma.s602.sdk.entiy;

public class PayResult {
    private int code;
    private String msg;
    private String orderId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
