package com.quarilix.drive.common.util;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadUtil {

    /**
     * Trims and truncates input based on max allowed length for string properties
     */
    public static String guardLargeInput(String value) {
        if (value == null)
            return null;
        value = value.trim();
        // Trimming happens before truncation, so the MAX_PAYLOAD_STRING_LENGTH limit applies to the
        // trimmed text.
        return value.substring(0, Math.min(value.length(), Constants.MAX_PAYLOAD_STRING_LENGTH));
    }

    /**
     * Trims and truncates input based on {@code maxLength}
     */
    public static String guardLargeInput(String value, int maxLength) {
        if (value == null)
            return null;

        value = value.trim();
        // maxLength must not be negative, because a negative value makes substring throw.
        return value.substring(0, Math.min(value.length(), maxLength));
    }

    /**
     * Removes all keys/values pairs from the properties where key or value is null or empty
     */
    public static JSONObject guardEmptyProperties(Map<String, String> properties) {
        // A null or empty map gives null. A map whose entries are all filtered out gives an empty
        // JSONObject instead.
        if (properties == null || properties.isEmpty()) {
            return null;
        }

        JSONObject result = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key == null || key.isEmpty() || value == null || value.isEmpty()) {
                    continue;
                }
                result.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            // Any JSONException is recorded and the whole result is dropped as null.
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }

        return result;
    }

    /**
     * Removes input that is empty or contains whitespace only.
     * Otherwise the input is returned unchanged
     */
    public static String guardEmptyUserInput(String value) {
        // A null value is treated as empty, so it also yields null.
        if (value == null) {
            value = "";
        }

        int length = TextUtils.getTrimmedLength(value);
        // Non-blank input is returned untrimmed.
        return (length == 0) ? null : value;
    }
}
