// Stand-in for the Zendesk Support / classic Messaging SDKs (com.zendesk:support, com.zendesk:messaging),
// which no repository here serves and whose server can't be reached. Own code written from the app's
// callers: it keeps what the app sets and its activities show what they were given; nothing is sent.
package zendesk.support.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;

/** What a new support request starts with: its subject and tags. */
public class RequestUiConfig implements Configuration {

    private final String requestSubject;
    private final ArrayList<String> tags;

    RequestUiConfig(String requestSubject, List<String> tags) {
        this.requestSubject = requestSubject;
        this.tags = new ArrayList<>(tags);
    }

    @Override
    public String toString() {
        return "Subject: " + (requestSubject != null ? requestSubject : "(none)") + "\nTags: " + tags;
    }

    public static class Builder {

        private String requestSubject;
        private List<String> tags = new ArrayList<>();

        public Builder withRequestSubject(String subject) {
            requestSubject = subject;
            return this;
        }

        public Builder withTags(String... tags) {
            this.tags = Arrays.asList(tags);
            return this;
        }

        public Configuration config() {
            return new RequestUiConfig(requestSubject, tags);
        }
    }
}
