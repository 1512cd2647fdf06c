package com.quarilix.drive.testing;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner, doing one more part of Android's: before the manifest's Application is created, the manifest's
 * content providers are installed (Firebase's init provider among them), as Android installs them.
 */
public class AppHost extends RobolectricTestRunner {
  public AppHost(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
    Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }
}
