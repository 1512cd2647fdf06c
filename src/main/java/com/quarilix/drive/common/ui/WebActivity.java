/*
 * Shows a web fragment inside a toolbar activity, with the page URL and toolbar title passed as
 * intent extras built by newIntent. The fragment is created from the URL extra, the title is set
 * after creation along with a close icon in the up position, and the back key first asks the
 * fragment to go back in its own history.
 */
package com.quarilix.drive.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.quarilix.drive.R;

public class WebActivity extends SingleFragmentToolbarActivity<WebFragment> {

    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";

    private WebFragment webFragment;

    @Override
    protected WebFragment newFragmentInstance(Bundle savedInstanceState) {
        // Keeps the fragment it creates so onBackPressed can reach it.
        return webFragment = WebFragment.newInstance(getIntent().getStringExtra(KEY_URL));
    }

    public static Intent newIntent(Activity context, String title, String url) {
        return new Intent(context, WebActivity.class)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_URL, url);
    }

    @Override
    public void onBackPressed() {
        // Falls through to normal back handling when no fragment was created here or when goBack
        // returns false.
        if (webFragment == null || !webFragment.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getIntent().getStringExtra(KEY_TITLE));
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        }
    }
}
