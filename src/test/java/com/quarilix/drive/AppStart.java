/*
 * The run keeps a stack of activity controllers with the shown activity on top. launch pushes a
 * new controller and pauses and stops the one below. finishFinished removes controllers whose
 * activity called finish and brings back the one underneath. The loop in start calls both after
 * each looper step. describe and windows read the top activity, both for the printout and to tell
 * when the screen has stopped changing. screenshot draws the same windows that describe lists. A
 * crash ends the loop, but the last screen is still written before the error is rethrown.
 */
package com.quarilix.drive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quarilix.drive.testing.AppHost;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app in its host, Robolectric, and does Android's part: the manifest's Application, then the launcher
 * activity for the launcher intent (or the activity whose intent filter takes -Dstart.uri, as a deep link), each
 * activity the app starts in turn, the main looper until the screen settles. Writes out what shows and a screenshot
 * under target/screens/. Not a test (surefire's defaults don't pick it up): start.sh runs it.
 */
@RunWith(AppHost.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {
  /**
   * STEP_MS is both the real sleep and the looper advance per turn. With 50 ms steps and QUIET_MS
   * of 2000, the screen counts as settled after 40 turns without change, and CAP_MS ends the run
   * after 20 s whatever happens.
   */
  static final long STEP_MS = 50, QUIET_MS = 2000, CAP_MS = 20000;

  /**
   * The top is the first element (push and peek). A controller is removed only after its activity
   * is destroyed.
   */
  final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  Application app;

  @Test
  public void start() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // frames come with the clock, one per vsync interval, as on a device, not all at once when the looper idles
    ShadowChoreographer.setPaused(true);
    // 16 ms per frame, so each 50 ms step runs about three frames.
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    System.out.println("application: " + app.getClass().getName());
    // An empty default selects the launcher path below.
    String uri = System.getProperty("start.uri", "");
    Intent intent;
    if (uri.isEmpty()) {  // the launcher's intent: its component is the activity that takes MAIN + LAUNCHER
      intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
      // setPackage limits the query to the app's own activities. If several declare MAIN/LAUNCHER,
      // the first match is used.
      List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
      if (found.isEmpty()) throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
      // The package is cleared and the class is set explicitly, so launch resolves to exactly that
      // activity.
      intent.setPackage(null).setClassName(app, found.get(0).activityInfo.name)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    } else {  // a deep link, as a browser sends it
      // No component and no package: launch resolves the intent through intent filters and drops
      // it unless an activity of this app takes it.
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    Throwable crash = null;
    String screen = "";
    try {
      launch(intent);
      // changed holds the time the description last changed, starting at the launch.
      long start = System.currentTimeMillis(), changed = start;
      while (!stack.isEmpty() && System.currentTimeMillis() - changed < QUIET_MS && System.currentTimeMillis() - start < CAP_MS) {
        Thread.sleep(STEP_MS);
        // After the real sleep, the looper clock moves forward by the same amount, so the app's
        // delayed messages fire close to their real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));  // the clock goes with real time
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) launch(next);
        finishFinished();
        // Any change in the top activity, its fragments or its windows' texts resets the quiet
        // timer.
        String now = stack.isEmpty() ? "" : String.join("\n", describe(stack.peek().get()));
        if (!now.equals(screen)) {
          screen = now;
          changed = System.currentTimeMillis();
        }
      }
    } catch (Throwable t) {
      // Any Throwable, errors included, is kept, so the screen at the moment of the crash is still
      // described and captured.
      crash = t;
      System.out.println("! the app crashed:");
      t.printStackTrace(System.out);
    }
    if (stack.isEmpty()) {
      System.out.println("no activity is shown");
    } else {
      Activity top = stack.peek().get();
      System.out.println(String.join("\n", describe(top)));
      File png = new File("target/screens", (uri.isEmpty() ? "launcher" : uri.replaceAll("[^A-Za-z0-9._-]+", "_")) + ".png");
      screenshot(top, png);
      System.out.println("screenshot: " + png.getPath());
    }
    // Rethrown only after the printout and screenshot, so the run fails but keeps both.
    if (crash != null) throw new AssertionError("the app crashed", crash);
  }

  /** Starts the activity that takes the intent, as Android does: the current one pauses, the new one comes up. */
  void launch(Intent intent) {
    // MATCH_DEFAULT_ONLY keeps only filters with CATEGORY_DEFAULT for implicit intents, as
    // startActivity does. The launcher intent is explicit, so it resolves to its class directly.
    ResolveInfo ri = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    // Intents that resolve to nothing, or to another package, are printed and dropped.
    if (ri == null || !app.getPackageName().equals(ri.activityInfo.packageName)) {
      System.out.println("! no activity of the app takes " + intent + " (left to other apps)");
      return;
    }
    Class<? extends Activity> type;
    try {
      type = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      System.out.println("! activity " + ri.activityInfo.name + " for " + intent + " is not compiled yet");
      return;
    }
    // An implicit intent gets the resolved class on a copy, so the activity sees a component while
    // the caller's intent stays unchanged.
    if (intent.getComponent() == null) intent = new Intent(intent).setClassName(app, ri.activityInfo.name);
    System.out.println("start " + type.getName() + " for " + intent);
    ActivityController<? extends Activity> previous = stack.peek();
    // Same order as on a device: the previous activity pauses, setup() creates, starts and resumes
    // the new one, then the previous one stops.
    if (previous != null) previous.pause();
    stack.push(Robolectric.buildActivity(type, intent).setup());
    if (previous != null) {
      previous.stop();
      // An activity that finished itself while starting the next one is destroyed here rather than
      // left for finishFinished.
      if (previous.get().isFinishing()) {
        previous.destroy();
        stack.remove(previous);
      }
    }
  }

  /** Destroys activities that called finish(); the one below a finished top activity comes back. */
  void finishFinished() {
    boolean topGone = false;
    // Loops over a copy because entries are removed inside the loop.
    for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
      if (!c.get().isFinishing()) continue;
      System.out.println("finish " + c.get().getClass().getName());
      // Only the top activity is resumed, so only it needs a pause. The ones below were already
      // stopped by launch.
      if (c == stack.peek()) {
        c.pause();
        topGone = true;
      }
      c.stop().destroy();
      stack.remove(c);
    }
    // The new top comes back only when the old top was removed. Finishing an activity lower down
    // leaves the top as it was.
    if (topGone && !stack.isEmpty()) stack.peek().restart().resume();
  }

  /** The resumed activity, its visible fragments, then the visible texts and buttons of its windows. */
  static List<String> describe(Activity activity) {
    List<String> out = new ArrayList<>();
    // The intent's data is added when set, so a deep link shows which URI the activity received.
    out.add("activity: " + activity.getClass().getName() + (activity.getIntent().getData() != null ? " (" + activity.getIntent().getData() + ")" : ""));
    if (activity instanceof FragmentActivity) fragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ", out);
    for (View root : windows(activity)) views(root, out);
    return out;
  }

  static void fragments(FragmentManager fm, String indent, List<String> out) {
    for (Fragment f : fm.getFragments()) {
      // Lists only visible fragments, then their visible children recursively, two more spaces of
      // indent per level.
      if (!f.isVisible()) continue;
      out.add(indent + "fragment: " + f.getClass().getName());
      fragments(f.getChildFragmentManager(), indent + "  ", out);
    }
  }

  /** The activity's window and its dialogs and popups, bottom to top. */
  static List<View> windows(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    List<View> roots = new ArrayList<>();
    for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
      // Only WindowManager layout params carry a token. Other views get null and are kept only if
      // they are the decor itself.
      Object token = v.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) v.getLayoutParams()).token : null;
      // The activity's own decor always counts. Other windows count when shown and when their
      // token is the activity window's token or the decor's window token.
      if (v == decor || (v.isShown() && token != null && (token == activity.getWindow().getAttributes().token || token == decor.getWindowToken()))) roots.add(v);
    }
    return roots;
  }

  static void views(View v, List<String> out) {
    // A hidden or off-screen view is skipped together with its subtree.
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
    // A Compose host lists its semantics tree, then its Android child views are walked as usual.
    if (v instanceof ViewRootForTest) compose(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), out);
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      String text = t.getText().toString().trim();
      // Empty text falls back to the hint in parentheses, so an empty field still shows what it
      // asks for.
      if (text.isEmpty() && t.getHint() != null) text = "(" + t.getHint() + ")";
      // EditText and CompoundButton are TextViews that may also be clickable, so they are tested
      // before the generic clickable check.
      String kind = v instanceof EditText ? "field" : v instanceof CompoundButton ? "check" : v instanceof Button || v.isClickable() ? "button" : "text";
      // Newlines become spaces, so each entry stays on one printed line.
      if (!text.isEmpty()) out.add("  " + kind + ": " + text.replace('\n', ' '));
    } else if (v.isClickable() && v.getContentDescription() != null) {
      out.add("  button: [" + v.getContentDescription() + "]");
    }
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
  }

  /** Compose content: the merged semantics tree, as accessibility sees it. */
  static void compose(SemanticsNode node, List<String> out) {
    SemanticsConfiguration c = node.getConfig();
    androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
    // Nodes marked invisible or with zero width or height are dropped together with their
    // children.
    if (c.contains(SemanticsProperties.INSTANCE.getInvisibleToUser()) || b.getWidth() <= 0 || b.getHeight() <= 0) return;
    Object edit = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getEditableText());
    List<?> texts = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getText());
    List<?> desc = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getContentDescription());
    // Editable text wins, then text, then the content description in brackets. A node with none of
    // them gives the empty string.
    String text = edit != null ? edit.toString() : texts != null ? join(texts) : desc != null ? "[" + join(desc) + "]" : "";
    boolean click = c.contains(SemanticsActions.INSTANCE.getOnClick());
    String kind = edit != null ? "field" : click ? "button" : "text";
    // A field is listed even when empty; other nodes are listed only when they have text.
    if (!text.isEmpty() || edit != null) out.add("  " + kind + ": " + text.replace('\n', ' '));
    for (SemanticsNode child : node.getChildren()) compose(child, out);
  }

  static String join(List<?> parts) {
    List<String> s = new ArrayList<>();
    for (Object p : parts) s.add(p.toString());
    // Parts are joined with single spaces and the ends trimmed.
    return String.join(" ", s).trim();
  }

  /** Draws the activity's window, then its dialogs and popups where they sit (with the dim they ask for). */
  static void screenshot(Activity activity, File png) throws Exception {
    View decor = activity.getWindow().getDecorView();
    // The bitmap has the size of the activity's decor view. Any part of another window beyond it
    // is clipped.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    for (View root : windows(activity)) {
      WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
      // The dim is painted over everything drawn so far and under the dialog. With dimAmount 0.6,
      // for example, the layers beneath get black at alpha 153.
      if (root != decor && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
      Rect at = new Rect();  // where the window manager puts the window
      // Gravity 0 falls back to top-start, and lp.x and lp.y shift the result. At this config's
      // 822-pixel width, a centered 300-pixel dialog starts at x 261.
      Gravity.apply(lp.gravity != 0 ? lp.gravity : Gravity.TOP | Gravity.START, root.getWidth(), root.getHeight(),
          new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), lp.x, lp.y, at);
      canvas.save();
      canvas.translate(at.left, at.top);
      root.draw(canvas);
      canvas.restore();
    }
    // Creates target/screens if it is missing.
    png.getParentFile().mkdirs();
    try (FileOutputStream o = new FileOutputStream(png)) {
      // PNG is lossless, so the quality value 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
    }
  }
}
