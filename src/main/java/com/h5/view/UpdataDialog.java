/*
 * A plain Dialog subclass that only passes the context to the base constructor.
 */
package com.h5.view;

import android.app.Dialog;
import android.content.Context;

/** 更新提示框 */
public class UpdataDialog extends Dialog {

    public UpdataDialog(Context context) {
        super(context);
    }
}
