// Stand-in for the Zendesk Support / classic Messaging SDKs (com.zendesk:support, com.zendesk:messaging),
// which no repository here serves and whose server can't be reached. Own code written from the app's
// callers: it keeps what the app sets and its activities show what they were given; nothing is sent.
package zendesk.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import zendesk.support.Support;

/**
 * The stand-in's own helper (no SDK class): the plain layout its activities share, lines of text
 * and a message box.
 */
public final class SupportScreen {

    public interface OnSend {
        /** Called with the typed text; returns the line to add to the conversation. */
        String onSend(String body);
    }

    private final Activity activity;
    private final LinearLayout column;

    /** Puts a scrolling column into the activity, starting with the title, identity and set-up state. */
    public SupportScreen(Activity activity, String title) {
        this.activity = activity;
        activity.setTitle(title);
        column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        column.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(scroll);
        addLine(title);
        addLine(Zendesk.INSTANCE.describeIdentity());
        addLine(Support.INSTANCE.isInitialized() ? "Support: initialised" : "Support: not initialised");
    }

    public TextView addLine(CharSequence text) {
        TextView line = new TextView(activity);
        line.setText(text);
        column.addView(line);
        return line;
    }

    public Button addButton(CharSequence text, Runnable onClick) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(v -> onClick.run());
        column.addView(button);
        return button;
    }

    /** A message box and a Send button; each sent text and its answer are added below. */
    public void addMessageBox(OnSend onSend) {
        EditText body = new EditText(activity);
        body.setHint("Message");
        column.addView(body);
        LinearLayout conversation = new LinearLayout(activity);
        conversation.setOrientation(LinearLayout.VERTICAL);
        addButton("Send", () -> {
            String text = body.getText().toString();
            if (text.trim().isEmpty()) return;
            TextView sent = new TextView(activity);
            sent.setText(onSend.onSend(text));
            conversation.addView(sent);
            body.setText("");
        });
        column.addView(conversation);
    }
}
