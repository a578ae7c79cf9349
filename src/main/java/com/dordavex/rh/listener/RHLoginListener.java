/*
 * Channel login result; Sjyx.login converts it into a LoginMessageInfo.
 */
package com.dordavex.rh.listener;

import com.dordavex.rh.entity.RHUserInfo;

public interface RHLoginListener {

    void onSuccess(RHUserInfo userInfo);
}
