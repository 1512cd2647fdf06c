// Stand-in for the Zendesk Support / classic Messaging SDKs (com.zendesk:support, com.zendesk:messaging),
// which no repository here serves and whose server can't be reached. Own code written from the app's
// callers: it keeps what the app sets and its activities show what they were given; nothing is sent.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import zendesk.core.SupportScreen;
import zendesk.core.Zendesk;
import zendesk.support.request.RequestActivity;
import zendesk.support.request.RequestUiConfig;

/**
 * The help center: shows its address, the identity and the article categories asked for (the
 * articles themselves live on the unreachable server), with a button to contact support.
 */
public class HelpCenterActivity extends Activity {

    public static final String EXTRA_CATEGORY_IDS = "zendesk.support.guide.CATEGORY_IDS";
    public static final String EXTRA_CONFIGS = "zendesk.support.guide.CONFIGS";

    public static HelpCenterUiConfig.Builder builder() {
        return new HelpCenterUiConfig.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long[] categoryIds = getIntent().getLongArrayExtra(EXTRA_CATEGORY_IDS);
        SupportScreen screen = new SupportScreen(this, "Help center");
        screen.addLine("Help center: " + Zendesk.INSTANCE.getZendeskUrl());
        screen.addLine("Articles of categories: " + Arrays.toString(categoryIds != null ? categoryIds : new long[0]));
        screen.addLine("Articles can't be loaded: the help center server isn't reachable.");
        RequestUiConfig requestConfig = findRequestConfig(getIntent().getSerializableExtra(EXTRA_CONFIGS));
        screen.addButton("Contact us", () -> {
            Intent intent = new Intent(this, RequestActivity.class);
            if (requestConfig != null) {
                intent.putExtra(RequestActivity.EXTRA_CONFIG, requestConfig);
            }
            startActivity(intent);
        });
    }

    private static RequestUiConfig findRequestConfig(Serializable configs) {
        if (configs instanceof List) {
            for (Object config : (List<?>) configs) {
                if (config instanceof RequestUiConfig) return (RequestUiConfig) config;
            }
        }
        return null;
    }
}
