/*
 * Lets page JavaScript start a payment or report role data. Both JavaScriptToPay overloads forward
 * to H5Game.Pay with eleven string arguments, and the short overload fills the fields it lacks
 * with empty strings. setRoleInfo forwards to Sjyx.setExtData.
 */
package com.h5.js;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.h5.game.H5Game;
import com.dordavex7.common.Sjyx;

public class JsInterface {
    private Context mContext;

    public JsInterface(Context context) {
        this.mContext = context;
    }

    /**
     * js 调用支付 普通支付
     *
     */
    @JavascriptInterface
    public void JavaScriptToPay(String cash, String billNo, String extInfo) {
        Log.i("kk", "服务端调用js =" + cash + "  billNo= " + billNo + " extInfo = " + extInfo);
        // Only cash, bill number and extra info are known here, so the other eight arguments are
        // empty strings.
        H5Game.getInstance().Pay(cash, billNo, extInfo, "", "", "", "", "", "", "","");
    }


    /**
     * js 调用支付 所有参数
     */
    @JavascriptInterface
    public void JavaScriptToPay(String cash, String billNo, String extInfo, String productName, String serverId,
                                String roleName, String roleLevel, String roleId, String ptgame, String activeid) {
        Log.i("kk", "服务端调用js_2 =" + cash + "  billNo= " + billNo + " extInfo = " + extInfo);
        // The final Pay argument is always empty when the call comes from this bridge.
        H5Game.getInstance().Pay(cash, billNo, extInfo, productName, serverId, roleName, roleLevel, roleId, ptgame, activeid,"");
    }

    /**
     *  H5：js设置扩展数据
     *
     */
    @JavascriptInterface
    public void setRoleInfo(String sceneid, String roleId, String roleName, String level, String serverId, String serverName, String partyName, String createAt, String gender) {
        // An empty string goes before sceneid, and the remaining values follow in the order
        // received.
        Sjyx.setExtData(mContext, "", sceneid, roleId, roleName, level, serverId, serverName, partyName, createAt, gender);
    }


}
