// Stand-in for the Zendesk Support / classic Messaging SDKs (com.zendesk:support, com.zendesk:messaging),
// which no repository here serves and whose server can't be reached. Own code written from the app's
// callers: it keeps what the app sets and its activities show what they were given; nothing is sent.
package zendesk.classic.messaging;

/** A back end that a messaging conversation talks to. */
public interface Engine {

    String getId();
}
