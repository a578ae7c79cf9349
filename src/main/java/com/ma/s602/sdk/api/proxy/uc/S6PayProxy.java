/*
 * Runs a purchase through the game's own order service, then through either the UC SDK or the
 * in-house pay center. onPay gathers the role data stored by S6ExtendProxy.submitRoleInfo and asks
 * S6Utils to create an order. On success it routes by the order's cut flag. payAction builds the
 * UC pay parameters and takes the signature from the order's extInfo JSON. Parameter and SDK
 * failures after order creation go to the order's pay callback as a PayResult with code 6.
 */
package com.ma.s602.sdk.api.proxy.uc;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.ma.s602.sdk.SDK602;
import com.ma.s602.sdk.api.proxy.config.UCHelper;
import com.ma.s602.sdk.common.S6PayInfo;
import com.ma.s602.sdk.common.S6RoleInfo;
import com.ma.s602.sdk.connector.IOrderCallback;
import com.ma.s602.sdk.connector.IPay;
import com.ma.s602.sdk.entiy.PayResult;
import com.ma.s602.sdk.pay.PayCenterView;
import com.ma.s602.sdk.utils.LogUtil;
import com.ma.s602.sdk.utils.S6Utils;
import com.ma.s602.sdk.utils.S6UtilsHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class S6PayProxy implements IPay {

    /**
     * Set by each onPay call and used by payAction as the activity for the UC pay call.
     */
    private Activity context;

    @Override
    public void onPay(final Activity context, final S6PayInfo payInfo) {
        this.context = context;
        UCHelper.getInstance().setPayInfo(payInfo);
        // Role fields are read without a null check on roleInfo, so submitRoleInfo is expected to
        // have run first.
        S6RoleInfo roleInfo = UCHelper.getInstance().getRoleInfo();
        String channel = S6UtilsHelper.getInstence().getChannel();
        String roleId = roleInfo.getRoleId();
        String roleName = roleInfo.getRoleName();
        String roleLevel = roleInfo.getRoleLevel();
        String serverId = payInfo.getServerId();
        // Null or empty values become "", and a missing channel becomes "_default_", so the order
        // map never holds null.
        if (TextUtils.isEmpty(roleId)) {
            roleId = "";
        }
        if (TextUtils.isEmpty(roleName)) {
            roleName = "";
        }
        if (TextUtils.isEmpty(roleLevel)) {
            roleLevel = "";
        }
        if (TextUtils.isEmpty(serverId)) {
            serverId = "";
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "_default_";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("role_id", roleId);
        map.put("role_name", roleName);
        map.put("level", roleLevel);
        map.put("server_id", serverId);
        map.put("version", channel);
        Log.e("string", "map=" + map.toString());

        // Only orderResulst == 0 continues; any other result ends the flow here with no callback
        // from this class.
        S6Utils.getInstance().createOrder(context, payInfo, map, new IOrderCallback() {
            @Override
            public void onResult(int orderResulst, S6PayInfo mS6PayInfo) {
                if (orderResulst == 0) {
                    // "0": pay through the UC SDK, otherwise through the pay center
                    if (mS6PayInfo.getCut().equals("0")) {
                        try {
                            payAction(mS6PayInfo);
                        } catch (JSONException e) {
                            // A malformed extInfo, or one without a "sign" key, makes payAction
                            // throw JSONException, reported as code 6 with extInfo appended to the
                            // message.
                            PayResult payResult = new PayResult();
                            payResult.setCode(6);
                            payResult.setMsg("\u53c2\u6570\u9519\u8bef" + mS6PayInfo.getExtInfo());
                            LogUtil.e(mS6PayInfo.toString());
                            payResult.setOrderId(mS6PayInfo.getS6OrderId());
                            mS6PayInfo.getPayCallback().onFinished(payResult);
                        }
                    } else {
                        // Any cut value other than "0" hands the order to PayCenterView instead of
                        // the UC SDK.
                        PayCenterView.payInfo(context, mS6PayInfo);

                    }
                }
            }
        });
    }

    private void payAction(S6PayInfo payInfo) throws JSONException {
        Map<String, String> params = new HashMap<>();
        params.put("callbackInfo", payInfo.getExtParams());
        params.put("notifyUrl", payInfo.getPayNotifyUrl());

        // Amount is unit price times count, sent as a decimal string: price 600 and count 2 give
        // "1200".
        int amount = payInfo.getProductPrice() * payInfo.getProductCount();
        params.put("amount", amount + "");
        params.put("cpOrderId", payInfo.getS6OrderId());
        // accountId is the channel user ID held by SDK602.
        params.put("accountId", SDK602.getInstance().getChannelUid());
        params.put("signType", "MD5");
        SDKParams sdkParams = new SDKParams();
        Map<String, Object> paramsObject = new HashMap<>();
        paramsObject.putAll(params);
        sdkParams.putAll(paramsObject);
        // The signature comes precomputed in extInfo rather than being computed here; signType
        // declares it as MD5.
        JSONObject extinfojson = new JSONObject(payInfo.getExtInfo());
        String sign = extinfojson.getString("sign");
        sdkParams.put("sign", sign);
        LogUtil.e(sdkParams.toString());
        try {
            LogUtil.e("\u3002\u652f\u4ed8\u8c03\u7528");
            UCGameSdk.defaultSdk().pay(context, sdkParams);
            // Reached only if pay returns without throwing; the pay outcome is not reported from
            // this method.
            Log.e("string", "\u6ca1\u6709\u70ed\u4e91");
        } catch (IllegalArgumentException e) {
            PayResult payResult = new PayResult();
            payResult.setCode(6);
            payResult.setMsg("\u53c2\u6570\u9519\u8befIllegalArgumentException");
            LogUtil.e(payInfo.toString());
            payResult.setOrderId(payInfo.getS6OrderId());
            payInfo.getPayCallback().onFinished(payResult);
        } catch (AliNotInitException e) {
            PayResult payResult = new PayResult();
            payResult.setCode(6);
            payResult.setMsg("\u53c2\u6570\u9519\u8befAliNotInitException");
            LogUtil.e(payInfo.toString());
            payResult.setOrderId(payInfo.getS6OrderId());
            payInfo.getPayCallback().onFinished(payResult);
        } catch (AliLackActivityException e) {
            PayResult payResult = new PayResult();
            payResult.setCode(6);
            payResult.setMsg("\u53c2\u6570\u9519\u8befAliLackActivityException");
            LogUtil.e(payInfo.toString());
            payResult.setOrderId(payInfo.getS6OrderId());
            payInfo.getPayCallback().onFinished(payResult);
        }


    }


}
