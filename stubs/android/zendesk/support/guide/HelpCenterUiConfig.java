// Stand-in for the Zendesk Support / classic Messaging SDKs (com.zendesk:support, com.zendesk:messaging),
// which no repository here serves and whose server can't be reached. Own code written from the app's
// callers: it keeps what the app sets and its activities show what they were given; nothing is sent.
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;

/** What the help center shows: the article categories, and the configurations for the next screens. */
public class HelpCenterUiConfig {

    public static class Builder {

        private List<Long> categoryIds = new ArrayList<>();

        public Builder withArticlesForCategoryIds(Long... categoryIds) {
            this.categoryIds = Arrays.asList(categoryIds);
            return this;
        }

        /** Opens the help center; configs go on to the screens opened from it (e.g. a request's). */
        public void show(Context context, Configuration... configs) {
            long[] ids = new long[categoryIds.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = categoryIds.get(i);
            }
            Intent intent = new Intent(context, HelpCenterActivity.class)
                    .putExtra(HelpCenterActivity.EXTRA_CATEGORY_IDS, ids)
                    .putExtra(HelpCenterActivity.EXTRA_CONFIGS, new ArrayList<>(Arrays.asList(configs)));
            context.startActivity(intent);
        }
    }
}
