// Stand-in for the Zendesk Support / classic Messaging SDKs (com.zendesk:support, com.zendesk:messaging),
// which no repository here serves and whose server can't be reached. Own code written from the app's
// callers: it keeps what the app sets and its activities show what they were given; nothing is sent.
package zendesk.support.request;

import android.app.Activity;
import android.os.Bundle;
import java.io.Serializable;
import java.util.Collections;
import zendesk.core.SupportScreen;

/** The screen for writing a support request: shows the identity, subject and tags, takes the body. */
public class RequestActivity extends Activity {

    public static final String EXTRA_CONFIG = "zendesk.support.request.CONFIG";

    public static RequestUiConfig.Builder builder() {
        return new RequestUiConfig.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra(EXTRA_CONFIG);
        RequestUiConfig config = extra instanceof RequestUiConfig
                ? (RequestUiConfig) extra : new RequestUiConfig(null, Collections.emptyList());
        SupportScreen screen = new SupportScreen(this, "Contact us");
        screen.addLine(config.toString());
        screen.addMessageBox(body -> "Request kept here, not sent (no support server):\n"
                + config.toString() + "\nBody: " + body);
    }
}
