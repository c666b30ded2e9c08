/*
 * Tracks telephony state in static fields. startListen registers two shared listeners that copy
 * the latest signal level and call state into signalStrength and callState, and stopListen
 * unregisters them. The fields read 0 before any callback arrives and keep their last values after
 * stopping. getGPRSType separately maps the current network type to a generation label.
 */
package com.galvivio.sdk.safety.core.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public abstract class PhoneStateUtils {
	/**
	 * Signal level on a 0 to 4 scale, written by the signal listener.
	 */
	public static int signalStrength;
	/**
	 * Latest call state from TelephonyManager; its initial 0 equals the idle state value.
	 */
	public static int callState;
	/**
	 * The same listener instances must be passed to stopListen that startListen registered, so
	 * they are created once and shared.
	 */
	private static PhoneStateListener phoneStateListener = new InnerPhoneStateListener();
	private static CallStateListener callStateListener = new CallStateListener();

	/**
	 * Any network type not listed below, or a missing TelephonyManager, yields "Unknown"; IWLAN is
	 * grouped with LTE as "4G".
	 */
	public static String getGPRSType(Context context) {
		TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (mTelephonyManager == null) {
			return "Unknown";
		}
		int networkType = mTelephonyManager.getNetworkType();

		switch (networkType) {
			case TelephonyManager.NETWORK_TYPE_GPRS: // ~ 50-100 kbps
			case TelephonyManager.NETWORK_TYPE_EDGE: // ~ 50-100 kbps
			case TelephonyManager.NETWORK_TYPE_CDMA: // ~ 14-64 kbps
			case TelephonyManager.NETWORK_TYPE_1xRTT: // ~ 50-100 kbps
			case TelephonyManager.NETWORK_TYPE_IDEN: // ~25 kbps
			case TelephonyManager.NETWORK_TYPE_GSM: // ~25 kbps
				return "2G";

			case TelephonyManager.NETWORK_TYPE_UMTS: // ~ 400-7000 kbps
			case TelephonyManager.NETWORK_TYPE_EVDO_0: // ~ 400-1000 kbps
			case TelephonyManager.NETWORK_TYPE_EVDO_A: // ~ 600-1400 kbps
			case TelephonyManager.NETWORK_TYPE_HSDPA: // ~ 2-14 Mbps
			case TelephonyManager.NETWORK_TYPE_HSPA: // ~ 700-1700 kbps
			case TelephonyManager.NETWORK_TYPE_HSPAP: // ~ 1-23 Mbps
			case TelephonyManager.NETWORK_TYPE_HSUPA: // ~ 1-23 Mbps
			case TelephonyManager.NETWORK_TYPE_EHRPD: // ~ 1-2 Mbps
			case TelephonyManager.NETWORK_TYPE_EVDO_B: // ~ 5 Mbps
			case TelephonyManager.NETWORK_TYPE_TD_SCDMA: // ~ 5 Mbps
				return "3G";
			case TelephonyManager.NETWORK_TYPE_LTE: // ~ 10+ Mbps
			case TelephonyManager.NETWORK_TYPE_IWLAN:
				return "4G";
			default:
				return "Unknown";
		}
	}

	/**
	 * Registers signal-strength and call-state events with separate listeners, so each listener
	 * receives only its own event type.
	 */
	public static void startListen(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
			.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null) {
			telephonyManager.listen(phoneStateListener,
				PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

			telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
	}

	/**
	 * LISTEN_NONE unregisters each listener, and any exception is ignored, so stopping never
	 * throws.
	 */
	public static void stopListen(Context context) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager != null) {
				telephonyManager.listen(phoneStateListener,
					PhoneStateListener.LISTEN_NONE);

				telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
			}
		} catch (Exception e) {
		}
	}

	private static class CallStateListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);
			callState = state;
		}
	}

	private static class InnerPhoneStateListener extends PhoneStateListener {
		@Override
		public void onSignalStrengthsChanged(SignalStrength signalStrength) {
			super.onSignalStrengthsChanged(signalStrength);
			// From API 23 the platform's 0 to 4 level is used. Before that, only GSM signals are
			// converted from ASU, and anything else is reported as 0.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || signalStrength.isGsm()) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					PhoneStateUtils.signalStrength = signalStrength.getLevel();
				} else {
					int asu = signalStrength.getGsmSignalStrength();// ASU
					// value
					PhoneStateUtils.signalStrength = getGsmLevel(asu);// 0-4
				}
			} else {
				// before API 23 a signal that is not GSM is set to 0
				// (Worst)
				PhoneStateUtils.signalStrength = 0;
			}
		}

		/**
		 * Maps ASU to bars: 18 falls in 16 to 20 and gives 2, while 99, meaning unknown, gives 0
		 * just like 0 to 2.
		 */
		int getGsmLevel(int asu) {
			int level;
			// ASU ranges from 0 to 31 - TS 27.007 Sec 8.5
			// asu = 0 (-113dB or less) is very weak
			// signal, its better to show 0 bars to the user in such cases.
			// asu = 99 is a special case, where the signal strength is unknown.

			if (asu <= 2 || asu == 99)
				level = 0;
			else if (asu >= 26)
				level = 4;
			else if (asu >= 21)
				level = 3;
			else if (asu >= 16)
				level = 2;
			else
				level = 1;
			return level;

		}
	}
}
