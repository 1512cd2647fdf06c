// Stand-in for the Zendesk Support / classic Messaging SDKs (com.zendesk:support, com.zendesk:messaging),
// which no repository here serves and whose server can't be reached. Own code written from the app's
// callers: it keeps what the app sets and its activities show what they were given; nothing is sent.
package zendesk.classic.messaging;

import android.app.Activity;
import android.os.Bundle;
import java.io.Serializable;
import java.util.List;
import zendesk.core.SupportScreen;

/** A conversation screen: shows the identity, the engines and their configurations, takes messages. */
public class MessagingActivity extends Activity {

    public static final String EXTRA_ENGINES = "zendesk.classic.messaging.ENGINES";
    public static final String EXTRA_CONFIGS = "zendesk.classic.messaging.CONFIGS";

    public static MessagingConfiguration.Builder builder() {
        return new MessagingConfiguration.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SupportScreen screen = new SupportScreen(this, "Messaging");
        screen.addLine("Engines: " + getIntent().getStringArrayListExtra(EXTRA_ENGINES));
        Serializable configs = getIntent().getSerializableExtra(EXTRA_CONFIGS);
        StringBuilder shown = new StringBuilder();
        if (configs instanceof List) {
            for (Object config : (List<?>) configs) {
                screen.addLine(config.toString());
                shown.append('\n').append(config);
            }
        }
        screen.addMessageBox(body -> "Message kept here, not sent (no support server):" + shown + "\nBody: " + body);
    }
}
