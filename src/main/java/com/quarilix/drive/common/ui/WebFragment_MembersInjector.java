/*
 * Sets a WebFragment's userManager field, asking the provider for a UserManager on each
 * injectMembers call.
 */
package com.quarilix.drive.common.ui;

import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
    private final Provider<UserManager> userManagerProvider;

    public WebFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public void injectMembers(WebFragment instance) {
        injectUserManager(instance, userManagerProvider.get());
    }

    public static MembersInjector<WebFragment> create(Provider<UserManager> userManagerProvider) {
        return new WebFragment_MembersInjector(userManagerProvider);
    }

    /**
     * Writes the field directly, so the field must be reachable from this package; it can be
     * called without an injector instance.
     */
    public static void injectUserManager(WebFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
