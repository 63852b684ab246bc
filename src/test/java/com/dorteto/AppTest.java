package com.dorteto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorteto.activity.ChangeProgramActivity;
import com.dorteto.activity.MainActivity;
import com.dorteto.controller.ProgramsController;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Shared set-up: the app's static state is cleared between tests (the sandbox keeps classes
 * loaded), and Robolectric's MediaPlayer is given 2 s clips, as it reads no audio. The device's
 * time zone is one whose offset is not whole hours and was another in 1970, so times shown must
 * not move with the zone.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final ProgramsController controller = ProgramsController.getInstance();
    protected Application app;
    /** Every MediaPlayer made in the test. */
    protected final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void resetApp() {
        app = RuntimeEnvironment.getApplication();
        controller.setResReceiver(null);
        controller.getIntents().clear();
        controller.setProgramList(new ArrayList<>());
        MainActivity.Companion.setChange(false);
        ChangeProgramActivity.changeAdded = false;
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
    }

    @After
    public void resetMedia() {
        ShadowMediaPlayer.resetStaticState();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the given one started last, built and shown. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** How many of the MediaPlayers made so far are not released. */
    protected int unreleased() {
        return (int) players.stream()
                .filter(player -> shadowOf(player).getState() != ShadowMediaPlayer.State.END).count();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** PlayerSound stops looping a clip 900 ms before its end on a real-time Timer; then it ends. */
    protected static void letClipsEnd() throws InterruptedException {
        Thread.sleep(2000);
        idle(2000);
    }

    /** The texts of a row's direct TextView children, joined by " | ". */
    protected static String texts(View row) {
        StringBuilder line = new StringBuilder();
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                line.append(line.length() == 0 ? "" : " | ").append(((TextView) group.getChildAt(i)).getText());
            }
        }
        return line.toString();
    }
}
