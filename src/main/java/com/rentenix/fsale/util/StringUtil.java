/*
 * Static helpers for reading typed values from org.json trees by comma-separated key paths,
 * storing strings in one private SharedPreferences file, checking whether text parses as a number,
 * and hashing text to MD5 hex. Each JSON getter splits the path, descends through nested objects
 * for every segment but the last, then reads the last key with a typed getter. Any failure on that
 * walk is logged under the pcshop tag and turned into a sentinel: null for objects, arrays and
 * strings, -99 for numbers.
 */
package com.rentenix.fsale.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;
import org.json.JSONObject;

public class StringUtil {

    /**
     * Name of the SharedPreferences file shared by setString and getString; changing it leaves
     * earlier stored values unreachable.
     */
    public static String root_name = "pcgame1";

    /**
     * For path "data,list", jo.getJSONObject("data") is taken first, then getJSONArray("list") on
     * it; a one-segment path reads the array straight from jo.
     */
    public static JSONArray get_json_array(JSONObject jo, String path) {
        JSONArray res = null;
        String[] ss = path.split(",");
        JSONObject root = jo;
        for (int i = 0; i < ss.length; i++) {
            try {
                if (i < ss.length - 1) {
                    root = root.getJSONObject(ss[i]);
                } else {
                    res = root.getJSONArray(ss[i]);
                }
            } catch (Exception ex) {
                Log.e("pcshop", ex.toString());
                return null;
            }
        }
        return res;
    }

    /**
     * Same walk as get_json_array, but the last segment must hold an object.
     */
    public static JSONObject get_json_object(JSONObject jo, String path) {
        JSONObject res = null;
        String[] ss = path.split(",");
        JSONObject root = jo;
        for (int i = 0; i < ss.length; i++) {
            try {
                if (i < ss.length - 1) {
                    root = root.getJSONObject(ss[i]);
                } else {
                    res = root.getJSONObject(ss[i]);
                }
            } catch (Exception ex) {
                Log.e("pcshop", ex.toString());
                return null;
            }
        }
        return res;
    }

    /**
     * Android's org.json getString converts a non-string value to its text, so a stored 12 comes
     * back as "12".
     */
    public static String get_json_string(JSONObject jo, String path) {
        String res = null;
        String[] ss = path.split(",");
        JSONObject root = jo;
        for (int i = 0; i < ss.length; i++) {
            try {
                if (i < ss.length - 1) {
                    root = root.getJSONObject(ss[i]);
                } else {
                    res = root.getString(ss[i]);
                }
            } catch (Exception ex) {
                Log.e("pcshop", ex.toString());
                return null;
            }
        }
        return res;
    }

    /**
     * -99 is the failure sentinel, so a stored -99 and a missing key look the same to the caller;
     * Android's getInt also accepts numeric strings and truncates doubles, so 3.7 gives 3.
     */
    public static int get_json_int(JSONObject jo, String path) {
        int res = -99;
        String[] ss = path.split(",");
        JSONObject root = jo;
        for (int i = 0; i < ss.length; i++) {
            try {
                if (i < ss.length - 1) {
                    root = root.getJSONObject(ss[i]);
                } else {
                    res = root.getInt(ss[i]);
                }
            } catch (Exception ex) {
                Log.e("pcshop", ex.toString());
                return -99;
            }
        }
        return res;
    }

    /**
     * Reads through getDouble exactly like get_json_double, with the same -99 on failure.
     */
    public static double get_json_float(JSONObject jo, String path) {
        double res = -99;
        String[] ss = path.split(",");
        JSONObject root = jo;
        for (int i = 0; i < ss.length; i++) {
            try {
                if (i < ss.length - 1) {
                    root = root.getJSONObject(ss[i]);
                } else {
                    res = root.getDouble(ss[i]);
                }
            } catch (Exception ex) {
                Log.e("pcshop", ex.toString());
                return -99;
            }
        }
        return res;
    }

    public static double get_json_double(JSONObject jo, String path) {
        double res = -99;
        String[] ss = path.split(",");
        JSONObject root = jo;
        for (int i = 0; i < ss.length; i++) {
            try {
                if (i < ss.length - 1) {
                    root = root.getJSONObject(ss[i]);
                } else {
                    res = root.getDouble(ss[i]);
                }
            } catch (Exception ex) {
                Log.e("pcshop", ex.toString());
                return -99;
            }
        }
        return res;
    }

    /**
     * commit writes synchronously, so the change is on disk when this returns; a null value
     * removes the key.
     */
    public static void setString(Context ctx, String key, String value) {
        SharedPreferences spLookup = ctx.getSharedPreferences(root_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spLookup.edit();
        if (value != null)
            editor.putString(key, value);
        else
            editor.remove(key);

        editor.commit();
    }

    /**
     * Returns defValue when the key is absent; a key holding a non-string value makes
     * SharedPreferences throw ClassCastException.
     */
    public static String getString(Context ctx, String key, String defValue) {
        SharedPreferences spLookup = ctx.getSharedPreferences(root_name, Context.MODE_PRIVATE);
        String value = spLookup.getString(key, defValue);
        return value;
    }

    /**
     * True only when the whole string is a 32-bit integer; "3.5", "", null and numbers past
     * Integer.MAX_VALUE all throw and give false.
     */
    public static boolean is_int(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Double.parseDouble also accepts forms such as "1e3", "NaN" and surrounding whitespace, while
     * null throws and gives false.
     */
    public static boolean is_double(String str) {

        try {
            Double.parseDouble(str);
            return true;
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * A string of spaces counts as not empty.
     */
    public static boolean is_empty(String str) {
        if (str == null || str.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns 32 lowercase hex characters; either caught exception gives "", while a null info
     * throws out of the method.
     */
    public static String getMD5(String info) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(info.getBytes("UTF-8"));
            byte[] encryption = md5.digest();

            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < encryption.length; i++) {
                // toHexString turns a byte such as 0x0a into "a", so a leading zero is added to
                // keep two characters per byte.
                if (Integer.toHexString(0xff & encryption[i]).length() == 1) {
                    strBuf.append("0").append(Integer.toHexString(0xff & encryption[i]));
                } else {
                    strBuf.append(Integer.toHexString(0xff & encryption[i]));
                }
            }

            return strBuf.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

}
