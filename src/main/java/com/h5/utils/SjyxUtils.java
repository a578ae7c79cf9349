package com.h5.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Properties;

/** 工具 */
public class SjyxUtils {

	
	public static String getAgent(Context mactivity) {
		Properties pro = new Properties();
		String agent = "49app";
		try {
			pro.load(mactivity.getAssets().open("dordavex.properties"));
			agent = pro.getProperty("agent");
			Log.i("kk", "agent is " + agent);
		} catch (IOException e) {
			agent = "49app";
			e.printStackTrace();
		}
		return agent;

	}
}
