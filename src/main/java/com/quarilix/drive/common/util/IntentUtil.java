/*
 * Builds an Android Intent through a fluent Builder and pairs it with the Activity that will start
 * it. Preset methods such as pdf, phone, send and web fill in the action, MIME type and data.
 * build() then copies only the non-empty values onto a new Intent and defaults the action to VIEW.
 * launch() starts the intent only if some installed activity can handle it.
 */
package com.quarilix.drive.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class IntentUtil {
    private final Activity activity;
    private final Intent intent;

    private IntentUtil(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public Intent intent() {
        return intent;
    }

    public boolean launch() {
        // resolveActivity returns null when no installed activity can handle the intent. Checking
        // first avoids an ActivityNotFoundException and lets the caller react to a false result
        // instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent, null);
            return true;
        }
        return false;
    }

    public static class Builder {
        private final Activity activity;
        private String action;
        private String type;
        private Uri data;
        private CharSequence[] emails;
        private CharSequence subject;
        private CharSequence text;
        /**
         * Boxed so that an unset value stays null and build() leaves the intent's flags alone,
         * which an explicit 0 would not.
         */
        private Integer flags;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        /**
         * Takes a string resource id and resolves it through the activity before parsing the text
         * as a URI.
         */
        public Builder web(int url) {
            return web(activity.getString(url));
        }

        public Builder web(String stringUrl) {
            return data(Uri.parse(stringUrl));
        }

        public IntentUtil build() {
            if (action == null || action.isEmpty()) {
                // A null or empty action falls back to VIEW, so web(url).build() on its own opens
                // the link.
                action = Intent.ACTION_VIEW;
            }

            var result = new Intent(action);
            if (type != null && !type.isEmpty() && !Uri.EMPTY.equals(data)) {
                // Both are set in one call because Intent.setData clears the type and setType
                // clears the data.
                result.setDataAndType(data, type);
            } else {
                if (type != null && !type.isEmpty()) {
                    result.setType(type);
                }
                if (!Uri.EMPTY.equals(data)) {
                    result.setData(data);
                }
            }
            if (emails != null && emails.length > 0) {
                result.putExtra(Intent.EXTRA_EMAIL, emails);
            }
            if (!TextUtils.isEmpty(subject)) {
                result.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (!TextUtils.isEmpty(text)) {
                result.putExtra(Intent.EXTRA_TEXT, text);
            }
            if (flags != null) {
                result.setFlags(flags);
            }

            return new IntentUtil(activity, result);
        }

        public Builder data(Uri data) {
            this.data = data;
            return this;
        }

        public Builder emails(CharSequence[] emails) {
            this.emails = emails;
            return this;
        }

        public Builder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder pdf(Uri uri) {
            return action(Intent.ACTION_VIEW).type("application/pdf").data(uri);
        }

        public Builder phone(String phoneNumber) {
            // A phone number of "5551234" becomes "tel:5551234". DIAL opens the dialer with the
            // number filled in but does not place the call.
            return action(Intent.ACTION_DIAL).data(Uri.parse(String.format("tel:%s", phoneNumber)));
        }

        public Builder send() {
            // Pair with subject() and text(), which build() adds as EXTRA_SUBJECT and EXTRA_TEXT
            // when they are non-empty.
            return action(Intent.ACTION_SEND).type("text/plain");
        }

        public Builder sendTo() {
            return action(Intent.ACTION_SENDTO);
        }

        public Builder subject(CharSequence subject) {
            this.subject = subject;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
