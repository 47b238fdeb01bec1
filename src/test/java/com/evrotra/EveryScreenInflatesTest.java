/*
 * Creates every activity the app's manifest declares, and attaches every concrete Fragment class
 * found among the compiled classes to a bare FragmentActivity, catching whatever is thrown. check
 * walks each failure's cause chain and records only inflation and view-binding errors in faults;
 * all other failures are ignored. The test fails once at the end, listing every recorded screen,
 * so one broken layout does not hide the rest.
 */
package com.evrotra;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.evrotra.login.bean.UserBean;

import java.io.File;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every Activity the manifest lists, and every Fragment in a host, inflates its layout and binds
 * its views; a screen that stops later for want of its data is not this test's fault.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenInflatesTest extends AppTest {

    /**
     * Filled by check across both loops; it belongs to the test instance, so separate runs don't
     * share it.
     */
    private final List<String> faults = new java.util.ArrayList<>();

    @Test
    public void everyActivityAndFragmentInflatesAndBinds() throws Exception {
        // A user and the data key are set first, so screens that read them in onCreate get past
        // that point to their layouts.
        UserBean user = new UserBean();
        user.setUid("10001");
        user.setToken("token");
        AppContent.userBean = user;
        android.content.Context app = RuntimeEnvironment.getApplication();
        configure(app);
        // The activities come from the merged manifest through the package manager, so every
        // declared screen is covered.
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            try {
                // Only create() runs: onCreate inflates and binds, while start or resume would
                // reach data the test does not supply.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).create();
            } catch (Throwable t) {
                check(info.name, t);
            }
        }
        for (Class<? extends Fragment> type : fragments()) {
            try {
                // A new host for each fragment, so one that breaks cannot affect the next.
                FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                // commitNow runs the transaction synchronously, so onCreateView and any binding
                // have happened, or thrown, before the catch.
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, type.newInstance()).commitNow();
            } catch (Throwable t) {
                check(type.getName(), t);
            }
        }
        if (!faults.isEmpty()) {
            fail(String.join("\n", faults));
        }
    }

    /** Notes the screen when the cause is a layout that doesn't inflate or a view that doesn't bind. */
    private void check(String screen, Throwable thrown) {
        // The first matching cause in the chain is recorded once; a chain with no match is
        // dropped.
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            // String.valueOf turns a null message into "null", so the contains calls never see
            // null.
            String msg = String.valueOf(t.getMessage());
            if (t instanceof InflateException || t instanceof Resources.NotFoundException || (t instanceof ClassCastException && toView(msg))
                    || (t instanceof IllegalStateException && (msg.contains("Required view") || msg.contains("was of the wrong type")))) {
                faults.add(screen + ": " + t);
                return;
            }
        }
    }

    /** Whether a ClassCastException's message names a View type as the cast's target. */
    private static boolean toView(String msg) {
        int at = msg.indexOf("cannot be cast to class ");
        if (at < 0) {
            return false;
        }
        // Example: in "class a.B cannot be cast to class android.widget.TextView (a.B is in ...)",
        // the text after the phrase is split on spaces and gives android.widget.TextView.
        String name = msg.substring(at + "cannot be cast to class ".length()).split(" ")[0];
        try {
            return View.class.isAssignableFrom(Class.forName(name));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Class<? extends Fragment>> fragments() throws Exception {
        // Resolved against the working directory.
        Path root = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(root.resolve("com/evrotra"))) {
            List<String> names = files.map(p -> root.relativize(p).toString())
                    .filter(n -> n.endsWith(".class") && !n.contains("$"))
                    .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.'))
                    .collect(Collectors.toList());
            List<Class<? extends Fragment>> out = new java.util.ArrayList<>();
            for (String name : names) {
                // Class.forName initializes each class, so static initializers run here.
                Class<?> type = Class.forName(name);
                if (Fragment.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
                    out.add((Class<? extends Fragment>) type);
                }
            }
            return out;
        }
    }
}
