/*
 * Tests the gesture lock by sending synthetic touch events to the real grid. Setting a pattern
 * takes two identical drawings of at least four points. A saved pattern is asked for at app start
 * and after more than five minutes in the background. The pattern and the on flag live in the
 * logintext preferences under psdtype and yingyongsuo, which the tests read to check results and
 * write to stage a saved lock. Every draw waits out the grid's reset before the next drawing.
 */
package com.evrotra.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.AnQuanZhuYeActivity;
import com.evrotra.personalcenter.activity.BangZhuActivity;
import com.evrotra.personalcenter.activity.SetUpTheActivity;
import com.evrotra.personalcenter.activity.SheZhiYingYongSuoActivity;
import com.evrotra.personalcenter.activity.YanZhengShouShiMiMaActivity;
import com.evrotra.shoushimima.common.AppUtil;
import com.evrotra.startpage.StartPageActivity;
import com.evrotra.utils.AppFrontBackHelper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The gesture lock: setting the pattern by drawing it twice, and the check screen. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest extends AppTest {

    /**
     * In the logintext preferences, psdtype holds the saved pattern as digits and yingyongsuo
     * holds whether the lock is on.
     */
    private static SharedPreferences lock() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("logintext", Context.MODE_PRIVATE);
    }

    /** Draws through the points of that code (1 to 9, row by row) on the screen's gesture grid. */
    private static void draw(Activity screen, String code) throws Exception {
        View line = ((ViewGroup) screen.findViewById(R.id.gesture_container)).getChildAt(0);
        // The grid is split into three equal columns of the first value that
        // AppUtil.getScreenDispaly returns, and each point is aimed at the centre of its square.
        int block = AppUtil.getScreenDispaly(screen)[0] / 3;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < code.length(); i++) {
            // Digit d becomes n = d - 1, with column n % 3 and row n / 3. Example with a block of
            // 360: '6' gives n = 5, column 2 and row 1, so x = 900 and y = 540.
            int n = code.charAt(i) - '1';
            float x = block * (n % 3) + block / 2f;
            float y = block * (n / 3) + block / 2f;
            // The first point goes down and the rest are moves one millisecond apart on the same
            // down time, so the grid sees one continuous stroke.
            line.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting ends the stroke, and the lift position is given as (0, 0).
        line.dispatchTouchEvent(MotionEvent.obtain(t, t + code.length(), MotionEvent.ACTION_UP, 0, 0, 0));
        // the grid clears itself before the next drawing
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
    }

    private static SheZhiYingYongSuoActivity openSetting(String mobile) throws Exception {
        // Clearing the preferences first means every test starts with no saved pattern and the
        // lock off.
        lock().edit().clear().commit();
        SetUpTheActivity settings = Me.click(Me.open(mobile).getView(), R.id.ll_shezhi, SetUpTheActivity.class);
        AnQuanZhuYeActivity safety = Me.click(settings.getWindow().getDecorView(), R.id.ll_anquan, AnQuanZhuYeActivity.class);
        return Me.click(safety.getWindow().getDecorView(), R.id.check_box_yingyongsuo, SheZhiYingYongSuoActivity.class);
    }

    @Test
    public void drawingThePatternTwiceTurnsTheLockOn() throws Exception {
        SheZhiYingYongSuoActivity screen = openSetting("13800110501");
        draw(screen, "1236");
        // After a valid first drawing, the screen asks for the pattern again in text_reset.
        assertEquals("重新设置手势密码", Me.text(screen.getWindow().getDecorView(), R.id.text_reset));
        draw(screen, "1236");
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        assertEquals("1236", lock().getString("psdtype", null));
        assertTrue(lock().getBoolean("yingyongsuo", false));
    }

    @Test
    public void aShortOrDifferentPatternIsRefused() throws Exception {
        SheZhiYingYongSuoActivity screen = openSetting("13800110502");
        View root = screen.getWindow().getDecorView();
        draw(screen, "123");
        assertEquals("最少链接4个点, 请重新输入", Me.text(root, R.id.text_tip));
        // a short one is not taken as the first drawing
        draw(screen, "1478");
        // 1236 differs from the first drawing, 1478, so it is refused, the screen stays open and
        // nothing is saved.
        draw(screen, "1236");
        assertEquals("与上一次绘制不一致，请重新绘制", Me.text(root, R.id.text_tip));
        assertFalse(screen.isFinishing());
        assertFalse(lock().getBoolean("yingyongsuo", false));
    }

    @Test
    public void aSavedUserIsAskedThePatternAtStart() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13800110504");
        lock().edit().putString("psdtype", "1478").putBoolean("yingyongsuo", true).commit();
        // With isfrist false and a saved, switched-on lock, the start page starts MainActivity and
        // then the check screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("ISFRIST", Context.MODE_PRIVATE).edit().putBoolean("isfrist", false).commit();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(StartPageActivity.class).setup();
        // The two starts are read in order: MainActivity first, then YanZhengShouShiMiMaActivity.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(YanZhengShouShiMiMaActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAfterFiveMinutesTheSavedPatternIsAsked() throws Exception {
        Me.open("13800110503");
        lock().edit().putString("psdtype", "1478").putBoolean("yingyongsuo", true).commit();
        // the app's activities of earlier tests are gone, as in a new process
        Field started = AppFrontBackHelper.class.getDeclaredField("startedCount");
        started.setAccessible(true);
        started.set(null, 0);
        ActivityController<BangZhuActivity> help = Robolectric.buildActivity(BangZhuActivity.class).setup();
        help.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // back within five minutes: no check
        help.restart().resume();
        // Returning within the time starts nothing, so the queue stays empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        help.pause().stop();
        Field away = AppContent.class.getDeclaredField("runInBackgroundTime");
        away.setAccessible(true);
        // runInBackgroundTime is moved 301,000 ms back, just past five minutes (300,000 ms), so
        // the following restart asks for the pattern.
        away.set(RuntimeEnvironment.getApplication(), System.currentTimeMillis() - 301_000);
        help.restart();
        // restart alone starts the check screen, and Me.click with View.NO_ID picks up that start.
        YanZhengShouShiMiMaActivity check = Me.click(help.get().getWindow().getDecorView(), View.NO_ID, YanZhengShouShiMiMaActivity.class);

        // A wrong pattern shows the error tip and keeps the screen open. The saved 1478 then
        // passes and finishes the screen.
        draw(check, "1236");
        assertEquals("密码错误", Me.text(check.getWindow().getDecorView(), R.id.text_tip));
        draw(check, "1478");
        assertEquals("密码正确", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isFinishing());
    }
}
