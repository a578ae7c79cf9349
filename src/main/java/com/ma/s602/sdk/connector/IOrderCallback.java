/*
 * Order outcome callback that also hands back the S6PayInfo the order was for.
 */
package com.ma.s602.sdk.connector;

import com.ma.s602.sdk.common.S6PayInfo;

public interface IOrderCallback {

    /**
     * @param orderResult 0 下单成功，其他为失败
     */
    void onResult(int orderResult, S6PayInfo payInfo);
}
