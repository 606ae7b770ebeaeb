/*
 * Runs the app headlessly for a set time and captures what it ends up showing. main passes its
 * arguments into the sandbox as system properties and runs the single test through JUnitCore. run
 * launches the first activity, advances the main looper in 100 ms steps, and switches to each
 * activity the app starts along the way. It then draws the current activity's windows onto one
 * bitmap, writes it as a PNG and prints their texts. rootViews reads the window manager's private
 * root view list by reflection, and ownerOf matches each window to the activity by unwrapping
 * context wrappers.
 */
package com.brivavel.bodytime.start;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part, played by Robolectric: creates MainApplication from the manifest, launches the
 * manifest's LAUNCHER activity (and each activity the app starts after it), runs the main looper
 * for the given seconds, saves the screen as shown to a PNG and prints the texts on it.
 * Usage: Start SECONDS PNG_PATH [SERVER_URL]; the server URL (the stand-in on this machine)
 * becomes the app's server address settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    public static void main(String[] args) {
        // The run happens in Robolectric's sandbox, with its own copy of this class: the
        // arguments travel as system properties.
        System.setProperty("start.seconds", args[0]);
        System.setProperty("start.png", args[1]);
        // An empty server argument counts as absent. A missing trailing slash is added because
        // Retrofit base URLs must end in "/", so a server given as X becomes X/api/ for both API
        // properties.
        if (args.length > 2 && !args[2].isEmpty()) {
            String server = args[2].endsWith("/") ? args[2] : args[2] + "/";
            System.setProperty("bodytime.api.url", server + "api/");
            System.setProperty("bodytime.records.url", server + "api/");
            // The WeChat address gets the bare root because its request paths (sns/...) are
            // relative to it.
            System.setProperty("bodytime.wechat.url", server);
            System.setProperty("bodytime.video.url", server + "videos/intro.mp4");
            System.setProperty("bodytime.video.image.url", server + "pictures/cover.png");
        }
        // Running Start as a test is what lets its runner annotation build the sandbox. Any
        // failure's trace goes to stderr and makes the exit code 1.
        org.junit.runner.Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // A missing or non-numeric seconds property makes parseInt throw NumberFormatException
        // before anything is launched.
        int seconds = Integer.parseInt(System.getProperty("start.seconds"));
        String png = System.getProperty("start.png");
        Context context = RuntimeEnvironment.getApplication();
        // This yields null when the package has no LAUNCHER activity, and launch then fails on it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        // Each step advances looper time by 100 ms, so 3 seconds gives 30 steps. The 10 ms real
        // sleep leaves background threads time to post their results.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            // Each step takes at most one started intent. Intents without a component are skipped.
            // Earlier activities stay alive but are no longer drawn.
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
            }
        }
        List<View> windows = rootViews(activity);
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size; dialog windows are drawn inside it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            ViewGroup.LayoutParams params = window.getLayoutParams();
            if (window != decor && params instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params;
                if ((windowParams.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    // Dimming covers everything drawn so far, i.e. the windows below the dialog;
                    // dimAmount 0.6 gives alpha 153.
                    canvas.drawColor(Color.argb((int) (windowParams.dimAmount * 255), 0, 0, 0));
                }
                canvas.save();
                // Windows not anchored at the top are centred: a 600 px wide dialog on a 720 px
                // bitmap is shifted 60 px right.
                if ((windowParams.gravity & Gravity.VERTICAL_GRAVITY_MASK) != Gravity.TOP) {
                    canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f,
                            (bitmap.getHeight() - window.getHeight()) / 2f);
                }
                window.draw(canvas);
                // Restoring undoes the translation so the next window starts from the origin
                // again.
                canvas.restore();
            } else {
                window.draw(canvas);
            }
        }
        // The stream is closed even if compress throws. PNG is lossless, so the quality 100 has no
        // effect.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getName() + " saved to " + png);
        // Texts are printed per window in drawing order, decor first.
        for (View window : windows) {
            printTexts(window);
        }
    }

    /**
     * Throws ClassNotFoundException for an unknown component class, and ClassCastException from
     * asSubclass if it is not an Activity. setup() takes the activity through create, start and
     * resume and makes it visible.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown windows in their order: the activity's decor view, then its dialogs. */
    @SuppressWarnings("unchecked")
    private static List<View> rootViews(Activity activity) throws Exception {
        // WindowManagerGlobal holds every root view added through any window manager, across all
        // activities.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field field = global.getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> windows = new ArrayList<>();
        for (View view : (List<View>) field.get(instance)) {
            // Windows that are hidden, not yet laid out (width 0), or owned by an earlier activity
            // are left out.
            if (view.isShown() && view.getWidth() > 0 && ownerOf(view.getContext()) == activity) {
                windows.add(view);
            }
        }
        // Removing and re-adding puts the decor first even if the filter dropped it, so it is
        // always drawn underneath.
        windows.remove(activity.getWindow().getDecorView());
        windows.add(0, activity.getWindow().getDecorView());
        return windows;
    }

    /** The activity a window's context belongs to: dialogs wrap the activity's context. */
    private static Context ownerOf(Context context) {
        // Stops at the first Activity or at a context that is not a wrapper. A window with no
        // activity returns that context, which never equals the activity.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void printTexts(View view) {
        // Checking each view's own visibility during the descent skips whole INVISIBLE or GONE
        // subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; each text is printed on its own line, indented two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
