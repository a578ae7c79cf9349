/*
 * Reads the agent value from the dordavex.properties asset and falls back to "49app" when the
 * asset cannot be read.
 */
package com.h5.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** 工具 */
public class SjyxUtils {

	
	public static String getAgent(Context mactivity) {
		Properties pro = new Properties();
		String agent = "49app";
		try (InputStream in = mactivity.getAssets().open("dordavex.properties")) {
			pro.load(in);
			// If the file loads but has no "agent" key, getProperty returns null and null is
			// returned.
			agent = pro.getProperty("agent");
			Log.i("kk", "agent is " + agent);
		} catch (IOException e) {
			agent = "49app";
			e.printStackTrace();
		}
		return agent;

	}
}
