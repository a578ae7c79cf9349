/*
 * Receives UC SDK events through @Subscribe handlers and turns them into this SDK's callbacks.
 * Each handler reads its listeners, Activity, Handler or pay info from the UCHelper singleton, so
 * those must be set before the UC SDK fires events. A successful init starts login, and a
 * successful login hands the token to S6Utils for verification. Pay, logout and exit events report
 * result codes to the stored callbacks.
 */
package com.ma.s602.sdk.api.proxy.config;

import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.open.OrderInfo;

import com.ma.s602.sdk.api.proxy.uc.S6UserManagerProxy;
import com.ma.s602.sdk.common.S6PayInfo;
import com.ma.s602.sdk.common.S6Result;
import com.ma.s602.sdk.data.S6Statistic;
import com.ma.s602.sdk.entiy.PayResult;
import com.ma.s602.sdk.entiy.S6User;
import com.ma.s602.sdk.utils.LogUtil;
import com.ma.s602.sdk.utils.S6Utils;
import com.ma.s602.sdk.utils.TrackUtils;

import java.util.HashMap;
import java.util.Map;

public class UCEventReceiver extends SDKEventReceiver {

    @Subscribe(event = 1)
    private void onInitSucc() {
        //提示初始化成功
        Log.e("string", "onInitS: 初始化成功");
        // The work is posted to the stored Handler, so getHandler must not return null when this
        // event arrives.
        UCHelper.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                S6Result result = new S6Result();
                result.setCode(4);
                result.setData("初始化成功");
                result.setExtra("Init");
                //初始化成功回调
                S6Statistic.getInstance().initSuccess();
                UCHelper.getInstance().getInitCallback().onFinished(result);
                //开始登录
                S6UserManagerProxy.s6UserManagerProxy.onLogin(UCHelper.getInstance().getmActivity());
            }
        });
    }

    @Subscribe(event = 2)
    private void onInitFailed(String data) {
        //提示初始化失败

        S6Result result = new S6Result();
        // Unlike success, failure calls the init callback directly on the event's thread, without
        // the Handler.
        result.setCode(3);
        result.setData("初始化失败");
        result.setExtra("Init");
        UCHelper.getInstance().getInitCallback().onFinished(result);

    }

    @Subscribe(event = 4)
    private void onLoginSucc(String sid) {
        //登录成功后校验 token

        S6User s6User = new S6User();
        s6User.setToken(sid);
        Map<String, Object> mapValue = new HashMap<>();
        // The UC session id is passed on as "token", both in the map and on the S6User.
        mapValue.put("token", sid);
        Log.e("string", "onLoginSucc");
        try {

            S6Utils.getInstance().authUserToken(UCHelper.getInstance().getmActivity(), mapValue, s6User, UCHelper.getInstance().getUserListener());

        } catch (Exception e) {
            // Any exception from the verification call is reported the same way as a failed login:
            // code 1 with no user.
            UCHelper.getInstance().getUserListener().onLogin(1, null);
        }

    }

    @Subscribe(event = 5)
    private void onLoginFailed(String data) {
        //提示登录失败
        Log.e("string", "onLoginFailed");
        UCHelper.getInstance().getUserListener().onLogin(1, null);


    }

    @Subscribe(event = 7)
    private void onCreateOrderSucc(OrderInfo orderInfo) {
        //监听订单生成
        LogUtil.e("UC 渠道下单成功");
    }

    @Subscribe(event = 8)
    private void onPayUserExit(OrderInfo orderInfo) {
        //支付界面退出
        Log.e("string", "onPayUserExit");
        // A null order ends the handler without any callback to the game.
        if (orderInfo != null) {
            PayResult payResult = new PayResult();
            payResult.setCode(5);
            payResult.setMsg("支付完成，具体内容以服务器回调为准");
            String orderId = orderInfo.getOrderId(); // 订单号
            payResult.setOrderId(orderId);
            //进行支付统计
            S6PayInfo s6PayInfo = UCHelper.getInstance().getPayInfo();
            // Tracking uses the stored pay info, so setPayInfo must have been called for the
            // current order.
            TrackUtils.getIntence().payTrack(s6PayInfo);
            //回调支付结果
            UCHelper.getInstance().getPayInfo().getPayCallback().onFinished(payResult);
        }
    }

    //-------------注销登录接口
    @Subscribe(event = 13)
    private void onLogoutSucc() {
        //提示注销成功
        Log.e("string", "onLogoutSucc");

        // Logout success and logout failure report codes 16 and 17 to the same listener.
        UCHelper.getInstance().getUserListener().onLogout(16, "注销成功");

    }

    @Subscribe(event = 14)
    private void onLogoutFailed() {
        //提示注销失败
        Log.e("string", "onLogoutFailed");

        UCHelper.getInstance().getUserListener().onLogout(17, "注销失败");

    }

    //----------退出接口
    @Subscribe(event = 15)
    private void onExitSucc() {
        //退出sdk
        Log.e("string", "onExitSucc");
        //游戏要与自己界面进行退出
        UCHelper.getInstance().getExitCallBack().onExit(true);
    }

    @Subscribe(event = 16)
    private void onExitCanceled() {
        //取消退出
        Log.e("string", "onExitCanceled");
        // Exit confirmation passes true and cancellation passes false to the same exit callback.
        UCHelper.getInstance().getExitCallBack().onExit(false);
    }
}
