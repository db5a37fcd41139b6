/*
 * The start: Robolectric stands in for the device. This starts the server replacement, points the
 * app's server_url setting at it, launches the manifest's launcher activity, and once its first
 * screen has loaded prints the texts on screen and writes a PNG of it to target/screen.png.
 *
 * Run: mvn -B test -Dtest=AppStart   (add -Dpolicy=AU7654321 for the policy without claims)
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.sharedpreferences.SharedPreferencesRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import server.InsurerServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        InsurerServer server = InsurerServer.start();
        try {
            SharedPreferencesRepository.getPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(SharedPreferencesRepository.KEY_SERVER_URL, server.url())
                    .putString(SharedPreferencesRepository.KEY_POLICY_NUMBER,
                            System.getProperty("policy", RuntimeEnvironment.getApplication().getString(R.string.policy_number)))
                    .commit();
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            android.app.Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                    .asSubclass(android.app.Activity.class), launcher).setup().get();
            long end = System.currentTimeMillis() + 15000;
            View loading;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                loading = activity.findViewById(R.id.ll_list_loading_claims);
            } while ((loading == null || loading.getVisibility() != View.GONE) && System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("---- on screen ----\n" + texts + "-------------------");

            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/screen.png");
        } finally {
            server.stop();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
