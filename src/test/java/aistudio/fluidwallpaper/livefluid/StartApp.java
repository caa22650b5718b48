package aistudio.fluidwallpaper.livefluid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import aiserver.AiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric (README): opens the manifest's launcher activity, follows each
 * screen it opens, prints each activity's name and writes a PNG of each screen to target/start/.
 * Where a screen waits for the user, it taps what a user taps there (USER_TAPS).
 * The AI server stand-in (stubs/server) runs beside it on this machine.
 * Not part of the test suite; run it with {@code mvn test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int MAX_SCREENS = 12;
    /** What a user taps, by view id, on the screens that wait for one; a list taps its first row. */
    private static final Map<String, List<String>> USER_TAPS = Map.of(
            "LanguageActivity", List.of("rcl_language", "iv_done"),
            "OnBoardingActivity", List.of("tv_get_start", "tv_get_start", "tv_get_start"),
            "OnBoardingPreviewActivity", List.of("tv_continue"));

    @Test
    public void start() throws Exception {
        try (AiServer server = AiServer.start()) {
            System.out.println("START AI server stand-in at " + server.address());
            follow();
        }
    }

    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's player knows no media: every source (the splash video, the sounds) plays
        // as a 2 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // A device always has an ANDROID_ID (the consent request hashes it); Robolectric's has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File out = new File("target/start");
        out.mkdirs();
        for (int screen = 1; next != null && screen <= MAX_SCREENS; screen++) {
            String name = next.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("START stopped: " + name + " is not a class of the build");
                return;
            }
            Activity activity;
            try {
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (RuntimeException e) {
                System.out.println("START stopped: " + name + " failed to open: " + e);
                e.printStackTrace(System.out);
                return;
            }
            System.out.println("START screen " + screen + ": " + name);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            snapshot(activity, new File(out, String.format("%02d-%s.png", screen, type.getSimpleName())));
            next = shadowOf(app).getNextStartedActivity();
            List<String> taps = new ArrayList<>(USER_TAPS.getOrDefault(type.getSimpleName(), List.of()));
            for (int second = 0; second < 30 && next == null; second++) {
                if (!taps.isEmpty()) {
                    tap(activity, taps.remove(0));
                }
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                next = shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("START ended: no further screen opened");
    }

    private static void tap(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        if (view instanceof RecyclerView) {
            view = ((RecyclerView) view).getChildAt(0);
        }
        if (view != null) {
            System.out.println("  tap: " + idName);
            view.performClick();
        }
    }

    private static void snapshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  picture: " + file.getPath());
    }
}
