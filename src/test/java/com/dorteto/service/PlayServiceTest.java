/*
 * Plays programs from the main screen's rows through PlayService under Robolectric. open builds
 * MainActivity and caches the chosen row's play icon, its time label and the Program that
 * controller holds for the row's id. tap clicks that icon, passes the service intent it started to
 * a ServiceController and runs a start command, then idles the main looper. The tests advance time
 * with idle and check the countdown, how many players the program holds, the icon, the
 * controller's intent map and the torch. The cached fields belong to whichever screen open built
 * last, so open must come before tap.
 */
package com.dorteto.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorteto.AppTest;
import com.dorteto.R;
import com.dorteto.activity.MainActivity;
import com.dorteto.models.Program;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

/** A row's play icon plays its program through PlayService. */
public class PlayServiceTest extends AppTest {
    private LinearLayout row;
    private ImageView icon;
    private TextView time;
    private Program program;

    /** Row 2 is the demo "Nature": steps at 0 s, 7 s and 14 s. */
    private ActivityController<MainActivity> open(int index) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LinearLayout rows = main.get().findViewById(R.id.ContainerSound);
        // Program rows sit at even child indices, so index 2 is the third program row.
        row = (LinearLayout) rows.getChildAt(index * 2);
        icon = row.findViewById(R.id.imageViewPlay);
        time = row.findViewById(R.id.textTime);
        program = controller.getProgram(row.getId());
        return main;
    }

    private ServiceController<PlayService> tap(ServiceController<PlayService> service) {
        icon.performClick();
        // The first tap builds and creates the service. Later taps hand their intent to that same
        // controller, so a stop reaches the running instance.
        if (service == null) {
            service = Robolectric.buildService(PlayService.class, shadowOf(app).getNextStartedService()).create();
        } else {
            service.withIntent(shadowOf(app).getNextStartedService());
        }
        service.startCommand(0, 0);
        shadowOf(getMainLooper()).idle();
        return service;
    }

    private int icon() {
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playCountsDownStartsEachStepAtItsTimeAndStopEndsIt() {
        ActivityController<MainActivity> first = open(2);
        ServiceController<PlayService> service = tap(null);
        assertEquals(R.drawable.stop, icon());
        // Nature runs 14 s in all. After 6000 ms the countdown reads 00:00:08 (14 − 6), and at
        // 7000 ms the second step adds a second player.
        assertEquals("00:00:14", time.getText().toString());
        assertEquals(1, program.getPlayerSound().size());
        assertTrue(controller.getIntents().containsKey(program.getId()));
        assertEquals(R.layout.notification,
                shadowOf(service.get()).getLastForegroundNotification().contentView.getLayoutId());
        idle(6000);
        assertEquals("00:00:08", time.getText().toString());
        assertEquals(1, program.getPlayerSound().size());
        idle(1000);
        assertEquals(2, program.getPlayerSound().size());

        // The main screen opens anew while the program plays, and the old one goes.
        first.get().finish();
        ActivityController<MainActivity> second = open(2);
        first.destroy();
        assertEquals(R.drawable.stop, icon());
        // This tap stops playback. The icon returns to play, the time resets to 14 s, the intent
        // map empties, the service stops itself and unreleased drops to 0.
        tap(service);
        assertEquals(R.drawable.play, icon());
        assertEquals("00:00:14", time.getText().toString());
        assertTrue(controller.getIntents().isEmpty());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(0, unreleased());
        row.performLongClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        second.destroy();
        // Destroying the last screen must leave controller with no receiver.
        assertNull(controller.getResReceiver());
    }

    @Test
    public void programOfTwoRepeatsPlaysTwiceThenShowsPlayAgain() throws InterruptedException {
        // Row 0 is set to two repeats. After the first letClipsEnd a second player has started and
        // the icon still shows stop. After the second, the program is done and the service is
        // stopped. The icon only turns back to play after a further 1000 ms.
        open(0);
        program.setRepeat(2);
        tap(null);
        assertEquals(1, program.getPlayerSound().size());
        letClipsEnd();
        assertEquals(2, program.getPlayerSound().size());
        assertEquals(R.drawable.stop, icon());
        letClipsEnd();
        assertFalse(program.isGoingToPlay());
        assertEquals(PlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        idle(1000);
        assertEquals(R.drawable.play, icon());
        assertTrue(controller.getIntents().isEmpty());
        assertEquals(0, unreleased());
    }

    @Test
    public void strobeStepFlashesTheTorch() throws Exception {
        CameraManager cameras = app.getSystemService(CameraManager.class);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Registers camera "0" with a flash so the service has a torch to switch.
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);
        open(0);
        // With strob 3 on the first step, the torch is on at the start, off at 750 ms, on again at
        // 1250 ms and off by 3250 ms.
        program.getSounds().get(0).setStrob(3);
        tap(null);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        idle(750);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        idle(500);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        idle(2000);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
