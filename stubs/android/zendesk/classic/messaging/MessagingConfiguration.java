// Stand-in for the Zendesk Support / classic Messaging SDKs (com.zendesk:support, com.zendesk:messaging),
// which no repository here serves and whose server can't be reached. Own code written from the app's
// callers: it keeps what the app sets and its activities show what they were given; nothing is sent.
package zendesk.classic.messaging;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;

/** Which engines a conversation talks to. */
public class MessagingConfiguration {

    public static class Builder {

        private List<Engine> engines = new ArrayList<>();

        public Builder withEngines(Engine... engines) {
            this.engines = Arrays.asList(engines);
            return this;
        }

        /** The intent that opens the conversation; configs go to the engines (e.g. a request's). */
        public Intent intent(Context context, Configuration... configs) {
            ArrayList<String> engineIds = new ArrayList<>();
            for (Engine engine : engines) {
                engineIds.add(engine.getId());
            }
            return new Intent(context, MessagingActivity.class)
                    .putStringArrayListExtra(MessagingActivity.EXTRA_ENGINES, engineIds)
                    .putExtra(MessagingActivity.EXTRA_CONFIGS, new ArrayList<>(Arrays.asList(configs)));
        }
    }
}
