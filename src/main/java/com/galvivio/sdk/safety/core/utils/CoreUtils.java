/*
 * Provides stateless static helpers: zlib compression and decompression of byte arrays, and
 * triple-DES encryption and decryption with either a generated key or one decoded from a hex
 * string. It also builds device identity strings, converts distances and times of day, and checks
 * system state such as airplane mode, location settings and running services. compress pairs with
 * decompress and encrypt with decrypt, and each pair needs matching data or the same key. Several
 * helpers report failure by returning null or false instead of throwing, while decompress throws.
 */
package com.galvivio.sdk.safety.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.galvivio.sdk.safety.R;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CoreUtils {

    public static final Integer EVENT_LOCATION_PERMISSION_DENIED = 5;
    public static final Integer EVENT_LOCATION_PROVIDER_OFF = 6;
    public static final Integer EVENT_LOCATION_STOP_PROGRAMMATICALLY = 7;


    // This method used to compress the byte array
    public static byte[] compress(byte[] data) {
        try {

            // Uses the default compression level and the zlib wrapper, which the Inflater in
            // decompress expects.
            Deflater deflater = new Deflater();
            deflater.setInput(data);

            // The output buffer starts at the input's size and grows as needed.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);

            // finish must come before the loop; without it, deflate never reports finished once
            // the input is used up, and the loop would not end.
            deflater.finish();
            byte[] buffer = new byte[1024];
            while (!deflater.finished()) {
                // Each call writes at most 1024 bytes, so the loop drains the rest; about 2,500
                // compressed bytes take three passes.
                int count = deflater.deflate(buffer); // number of compressed bytes written to the buffer
                outputStream.write(buffer, 0, count);
            }
            outputStream.close();
            byte[] output = outputStream.toByteArray();

            // Prints the input and output sizes to standard output on every call.
            System.out.println("Original: " + data.length + " array");
            System.out.println("Compressed: " + output.length + " array");
            return output;
        } catch (IOException exc) {
            exc.printStackTrace();
            // Returns null only if writing to the stream throws.
            return null;
        }
    }

    // This method used to decompress the byte array
    public static byte[] decompress(byte[] data) throws IOException, DataFormatException {

        // Expects zlib-wrapped input such as compress produces; malformed data makes inflate throw
        // DataFormatException.
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        byte[] buffer = new byte[1024];
        while (!inflater.finished()) {
            int count = inflater.inflate(buffer);
            // If inflate yields nothing and wants more input, the data ended before the stream
            // did, so this throws EOFException instead of looping forever.
            if (count == 0 && inflater.needsInput()) {
                throw new EOFException("Unexpected end of ZLIB input stream");
            }
            outputStream.write(buffer, 0, count);
        }
        outputStream.close();
        byte[] outputByteArray = outputStream.toByteArray();
        System.out.println("Original: " + data.length);
        System.out.println("De-Compressed: " + outputByteArray.length);
        return outputByteArray;
    }

    // This method used to decrypt the byte array passed to method using secret key
    public static byte[] decrypt(byte[] messageBytes, SecretKey secretKey) {
        byte[] decryptedMsgBytes = null;
        try {
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            decryptedMsgBytes = cipher.doFinal(messageBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedMsgBytes;
    }

    // This method used to encrypt the byte array using triple des algorithm
    public static byte[] encrypt(byte[] messageBytes, SecretKey secretKey) {
        byte[] encryptedMsgBytes;
        try {
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            encryptedMsgBytes = cipher.doFinal(messageBytes);
            return encryptedMsgBytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // get Device Brand
    public static String getDeviceBrand() {
        return Build.BRAND;

    }

    // This method return the Device Code String
    // If device Code is Empty than it will return 0 as a Device Code..
    public static String getDeviceCode(Context context) {
        String deviceCode;
        try {
            deviceCode =
                Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(deviceCode)) {
                return deviceCode;
            }
            return String.valueOf(0);
        } catch (Exception e) {
            return String.valueOf(0);
        }
    }

    // get Device Fingerprint in the format
    // Brand:Model:Device Code
    public static String getDeviceFingerPrint(Context context) {
        // Joins brand, model and device code with colons, ending in ":0" when no ID is available.
        return getDeviceBrand() + ":" + getDeviceModel() + ":" + getDeviceCode(context);
    }

    // Get Device Model
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    // Get Distance Formate in the form of Kilometer or meter
    public static String getDistanceFormat(Context context, long distanceInMeter) {
        // Distances of 1000 m or more are shown in kilometers with one decimal. The plural form
        // comes from the truncated whole kilometers, so 1999 m prints "2.0" with quantity 1, while
        // 2345 m prints "2.3" with quantity 2.
        if (distanceInMeter >= 1000L) {
            final DecimalFormat formatter = new DecimalFormat("#.0");
            final String dist = formatter.format(distanceInMeter / 1000.0);
            return context.getResources()
                .getQuantityString(R.plurals.distance_kilometer, (int) (distanceInMeter / 1000L), dist);
        } else {
            // Below 1000 m, the meter value is both the plural quantity and the formatted number;
            // for example, 750 gives quantity 750.
            int distanceInMeterInt = (int) distanceInMeter;
            return context.getResources()
                .getQuantityString(R.plurals.distance_meter, distanceInMeterInt, distanceInMeterInt);
        }
    }

    // Get OS Version from the Build 
    public static int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    // Get Secret Key
    public static SecretKey getSecretKey() {
        SecretKey secretKey = null;
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
            // A 168-bit size selects three-key triple DES. A new random key is produced on each
            // call, so data encrypted with it can only be decrypted with that same returned key.
            // The method returns null if DESede is unavailable.
            keyGenerator.init(168);
            secretKey = keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return secretKey;
    }

    /**
     * Decodes the hex string into raw key bytes; null input yields null, and this method does not
     * check the decoded length.
     */
    public static SecretKey getSecretKey(String secret) {
        if (secret == null) {
            return null;
        }
        byte[] keyBinaryData = hexStringToByteArray(secret);
        SecretKey secretKey = new SecretKeySpec(keyBinaryData, "DESede");

        return secretKey;
    }


    /**
     * Treats selectedTime as seconds after midnight and returns that clock time on date's day, or
     * on the next day when nextDay is set, in the default time zone with milliseconds zeroed. For
     * 3725: hours 1, minutes (3725 - 3600) / 60 = 2, seconds 3725 % 60 = 5, giving 01:02:05. Zero
     * or negative values give midnight.
     */
    public static long getSelectedTimeInMillis(Date date, long selectedTime, boolean nextDay) {
        long hours = 0;
        long minutes = 0;
        long seconds = 0;
        if (selectedTime > 0) {
            hours = selectedTime / 3600;
            minutes = (selectedTime - hours * 60 * 60) / 60;
            seconds = (selectedTime % 60);
        }

        Calendar calendar = (Calendar.getInstance());
        calendar.setTime(date);

        if (nextDay) {
            calendar.add(Calendar.DATE, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, (int) hours);
        calendar.set(Calendar.MINUTE, (int) minutes);
        calendar.set(Calendar.SECOND, (int) seconds);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    // Convert hexadecimal string representation into its equivalent byte[] representation
    public static byte[] hexStringToByteArray(String valueInHex) {
        int length = valueInHex.length();
        byte[] data = new byte[length / 2];
        for (int i = 0; i < length; i++) {
            data[i / 2] = (byte) ((Character.digit(valueInHex.charAt(i), 16) << 4)
                + Character.digit(valueInHex.charAt(i + 1), 16));

            i++;
        }
        return data;
    }

    // Checked the Device is in flight Mode or Air Plane mode on or off
    @SuppressWarnings("deprecation")
    public static boolean isAirplaneModeOn(Context context) {
        boolean flightModeOn = false;
        // Before API 17 the setting is read from Settings.System, and later from Settings.Global;
        // a missing value defaults to 0, meaning off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            flightModeOn =
                Settings.System.getInt(
                    context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON,
                    0)
                    != 0;
        } else {
            flightModeOn =
                Settings.Global.getInt(
                    context.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON,
                    0)
                    != 0;
        }
        return flightModeOn;
    }

    public static boolean isEmpty(String value) {
        // Whitespace-only strings count as empty, unlike with TextUtils.isEmpty.
        return (value == null || value.trim().length() == 0) ? true : false;
    }

    // Checked Location is in enabled or not
    // If it is on thn Its return true else return false

    @SuppressWarnings("deprecation")
    public static boolean isLocationEnabled(Context context) {
        // From API 19, any location mode other than off counts as enabled, and a missing setting
        // is treated as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode =
                    Settings.Secure.getInt(
                        context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Before API 19, location counts as enabled when the list of allowed providers is
            // non-empty.
            String locationProviders =
                Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            if (TextUtils.isEmpty(locationProviders)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches a running service only when its class name equals serviceClass's and its process
     * name equals this app's package name, ignoring case. A service running in a separately named
     * process is therefore not found, and a null serviceClass always yields false.
     */
    public static boolean isServiceRunning(Context context, Class serviceClass) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            return false;
        }
        if (mActivityManager.getRunningServices(Integer.MAX_VALUE) == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> serviceList = mActivityManager.getRunningServices(Integer.MAX_VALUE);
        for (final ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            if (serviceClass != null && serviceInfo != null && serviceInfo.service != null) {
                if (serviceClass.getName().equals(serviceInfo.service.getClassName()) && context.getPackageName().equalsIgnoreCase(serviceInfo.process)) {
                    return true;
                }
            }
        }
        return false;
    }
}
