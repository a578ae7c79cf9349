// Stand-in for the UC game SDK's OrderInfo: the order the SDK hands to the pay events.
package cn.gundam.sdk.shell.open;

public class OrderInfo {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
