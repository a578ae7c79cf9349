/*
 * Sends a form-encoded POST on a new thread and reports the outcome to the listener on that same
 * background thread, not the UI thread. Parameters become key=value pairs joined by &, each side
 * URL-encoded as UTF-8, with null values sent as empty strings. A 200 response whose body reads
 * fully gives onSuccess with the body decoded as UTF-8; anything else gives onError with the last
 * status seen, or -1 when none was received.
 */
package com.h5.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** 后台线程发起 POST 请求（表单编码） */
public class WebApi {

    public static void startThreadRequest(final String url, final Map<String, Object> params, Context context, final ApiRequestListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays -1 until getResponseCode returns; a failure after that keeps the real
                // code, e.g. a read error on a 200 reports onError(200).
                int status = -1;
                String response = null;
                try {
                    StringBuilder body = new StringBuilder();
                    // Pair order follows the map's iteration order.
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        if (body.length() > 0) {
                            body.append("&");
                        }
                        // e.g. key "a b" with a null value becomes "a+b=".
                        body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                                .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue().toString(), "UTF-8"));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    // 10 seconds each for connecting and for reading.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = connection.getOutputStream();
                    out.write(body.toString().getBytes("UTF-8"));
                    out.close();
                    status = connection.getResponseCode();
                    if (status == HttpURLConnection.HTTP_OK) {
                        InputStream in = connection.getInputStream();
                        ByteArrayOutputStream data = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            data.write(buffer, 0, n);
                        }
                        in.close();
                        response = data.toString("UTF-8");
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null listener still lets the request run; the result is then dropped.
                if (listener == null) {
                    return;
                }
                if (response != null) {
                    listener.onSuccess(response);
                } else {
                    listener.onError(status);
                }
            }
        }).start();
    }
}
