package com.h5.http;

/** 接口请求回调 */
public interface ApiRequestListener {

    // 服务器的应答
    void onSuccess(String response);

    // 请求失败，statusCode 为 HTTP 状态码，连接失败时为 -1
    void onError(int statusCode);
}
