// Stand-in for the Zendesk Support / classic Messaging SDKs (com.zendesk:support, com.zendesk:messaging),
// which no repository here serves and whose server can't be reached. Own code written from the app's
// callers: it keeps what the app sets and its activities show what they were given; nothing is sent.
package zendesk.support;

import zendesk.classic.messaging.Engine;

/** The messaging engine that turns a conversation into a support request. */
public class SupportEngine implements Engine {

    static final String ID = "support";

    private SupportEngine() {
    }

    public static Engine engine() {
        return new SupportEngine();
    }

    @Override
    public String getId() {
        return ID;
    }
}
