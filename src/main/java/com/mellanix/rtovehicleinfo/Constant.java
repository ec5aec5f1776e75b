/*
 * Derives the password used to open the bundled database archive. The package name joined with the
 * rtovehicle string resource is hashed with MD5, and the digest is returned as lowercase hex.
 */
package com.mellanix.rtovehicleinfo;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Constant {
    public static final String getData(Context context) {
        try {
            String plainText = getString(context);
            MessageDigest mdEnc = MessageDigest.getInstance("MD5");
            mdEnc.update(plainText.getBytes());
            byte[] byteData = mdEnc.digest();
            StringBuffer sb = new StringBuffer();
            // Each digest byte becomes two hex digits, so 16 bytes give 32 characters; & 255 maps
            // signed bytes to 0..255, e.g. -1 becomes ff and 10 becomes a, which the loop pads to
            // 0a.
            for (int i = 0; i < byteData.length; i++) {
                String hex = Integer.toHexString(byteData[i] & 255);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // An empty string is returned only when the platform has no MD5 provider.
            return "";
        }
    }

    private static String getString(Context context) {
        return getName(context) + context.getString(R.string.rtovehicle);
    }

    private static String getName(Context context) {
        return context.getPackageName();
    }
}
