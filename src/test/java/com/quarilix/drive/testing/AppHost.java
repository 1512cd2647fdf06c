package com.quarilix.drive.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Robolectric's runner, doing more parts of Android's: before the manifest's Application is created, the manifest's
 * content providers are installed (Firebase's init provider among them), as Android installs them; and the app's own
 * services are bound and started as Android binds and starts them (see {@link AppServices}).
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
    // a phone's screen takes portrait, and its package manager says so (Plaid's Link SDK asks before it opens)
    ClassLoader app = sandbox.getRobolectricClassLoader();
    Object pm = app.loadClass("android.content.Context").getMethod("getPackageManager")
        .invoke(app.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null));
    Object shadow = app.loadClass("org.robolectric.Shadows").getMethod("shadowOf", app.loadClass("android.content.pm.PackageManager")).invoke(null, pm);
    shadow.getClass().getMethod("setSystemFeature", String.class, boolean.class).invoke(shadow, "android.hardware.screen.portrait", true);
  }

  @Override
  protected Class<?>[] getExtraShadows(FrameworkMethod method) {
    return new Class<?>[] {AppServices.class};
  }

  /**
   * The app's own services, which its manifest declares, bound and started as on Android: a service is created once, while
   * it runs (one that stopped itself is created anew), a connection gets its name and its onBind binder (Robolectric alone
   * hands on nulls), and each start, foreground ones too, reaches its onStartCommand on the main thread.
   */
  @Implements(Instrumentation.class)
  public static class AppServices extends ShadowInstrumentation {
    private final Map<ComponentName, Service> running = new ConcurrentHashMap<>();

    private Service running(Intent intent) {
      Application app = RuntimeEnvironment.getApplication();
      ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
      if (info == null || !app.getPackageName().equals(info.serviceInfo.packageName)) return null;
      return running.compute(new ComponentName(app, info.serviceInfo.name), (n, s) -> s != null && !shadowOf(s).isStoppedBySelf() ? s
          : ServiceController.of((Service) Shadow.newInstanceOf(n.getClassName()), intent).create().get());
    }

    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
      Service service = running(intent);
      if (service != null) shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
          intent, new ComponentName(service, service.getClass()), service.onBind(intent));
      return super.bindService(intent, connection, flags);
    }

    @Override
    protected ComponentName startService(Intent intent) {
      new Handler(Looper.getMainLooper()).post(() -> {
        Service service = running(intent);
        if (service != null) service.onStartCommand(intent, 0, 1);
      });
      return super.startService(intent);
    }
  }
}
