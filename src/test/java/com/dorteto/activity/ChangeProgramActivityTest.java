/*
 * Drives the program editor opened from a main-screen row: it changes, deletes and adds steps
 * through NewSoundActivity and saves them to the database, then previews a selected step with the
 * play button. Each screen hop follows the intent that the previous activity started, and clips
 * last 2 s unless a test changes AppTest's media info.
 */
package com.dorteto.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorteto.AppTest;
import com.dorteto.R;
import com.dorteto.database.MethodsDataBase;
import com.dorteto.models.Program;
import com.dorteto.models.Sound;
import com.dorteto.views.TimerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

public class ChangeProgramActivityTest extends AppTest {

    /** Opens the editor from a main-screen row, as a tap on the row does. */
    private ChangeProgramActivity edit(int row) {
        MainActivity main = start(MainActivity.class, null);
        // Drains the video-ad intent that MainActivity starts on the first launch, so next() then
        // picks up the editor intent from the row tap.
        shadowOf(main).getNextStartedActivity();
        ((LinearLayout) main.findViewById(R.id.ContainerSound)).getChildAt(row * 2).performClick();
        return next(main, ChangeProgramActivity.class);
    }

    private static LinearLayout steps(ChangeProgramActivity edit) {
        return edit.findViewById(R.id.ContainerStep);
    }

    /** Change a step's time, delete a step, add one, save. */
    @Test
    public void editorChangesDeletesAndAddsSteps() {
        ChangeProgramActivity edit = edit(2);
        assertEquals(3, steps(edit).getChildCount());
        // Step rows read time, step number, then 0; row 1 is the second of Nature's three steps, 7
        // s long.
        assertEquals("00:00:07 | 2 | 0", texts(steps(edit).getChildAt(1)));

        steps(edit).getChildAt(1).findViewById(R.id.nameTimeCh).performClick();
        NewSoundActivity form = next(edit, NewSoundActivity.class);
        TimerView time = form.findViewById(R.id.time);
        assertEquals("07", time.getTextS());
        assertEquals(5, ((LinearLayout) form.findViewById(R.id.MultiTextLayout)).getChildCount());
        // One plus-second press turns 07 into 08, so the program's 14 s total becomes 15 s,
        // checked below as 15000 ms.
        form.findViewById(R.id.plusS).performClick();
        form.findViewById(R.id.SaveExit).performClick();

        edit = next(form, ChangeProgramActivity.class);
        assertEquals("00:00:08 | 2 | 0", texts(steps(edit).getChildAt(1)));
        Program edited = controller.getProgram(781947);
        assertEquals(15000, edited.getTimeBeforePlaying());
        // The first step is 0 s, since 15 s minus 8 and 7 leaves nothing; deleting it renumbers
        // the others to 1 and 2, and deleting the 7 s one then leaves 8000 ms.
        steps(edit).getChildAt(0).findViewById(R.id.imageDelete).performClick();
        assertEquals(2, steps(edit).getChildCount());
        assertEquals("00:00:08 | 1 | 0", texts(steps(edit).getChildAt(0)));
        assertEquals("00:00:07 | 2 | 0", texts(steps(edit).getChildAt(1)));
        steps(edit).getChildAt(1).findViewById(R.id.imageDelete).performClick();
        assertEquals(8000, edited.getTimeBeforePlaying());

        edit.findViewById(R.id.addSoundCh).performClick();
        form = next(edit, NewSoundActivity.class);
        ((Spinner) form.findViewById(R.id.Sound1)).setSelection(13);
        // Spinner position 13 is a13_wolf, as the saved step shows; idling lets the posted
        // selection handling run before saving.
        shadowOf(getMainLooper()).idle();
        form.findViewById(R.id.SaveExit).performClick();
        edit = next(form, ChangeProgramActivity.class);
        assertEquals(2, steps(edit).getChildCount());

        edit.findViewById(R.id.SaveExitCh).performClick();
        Program nature = MethodsDataBase.getProgramsDB(app).get(5);
        assertEquals("Nature", nature.getName());
        assertEquals(2, nature.getSteps());
        assertEquals(8000, nature.getSounds().get(0).getTime());
        // The first step keeps its six sounds at 8000 ms, and the added wolf step adds nothing to
        // the 8000 ms total.
        assertEquals(6, nature.getSounds().get(0).getSoundMap().size());
        assertEquals("a13_wolf", nature.getSounds().get(1).getSoundMap().keySet().iterator().next());
        assertEquals(8000, nature.getAllTime());
    }

    private int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** A selected step plays from the editor until stopped or until it ends. */
    @Test
    public void previewPlaysTheSelectedStep() throws InterruptedException {
        ChangeProgramActivity edit = edit(0);
        ImageView play = edit.findViewById(R.id.imagePlay);
        // Selecting the step row picks what the play button previews; the icon flips to stop while
        // it plays and back to play on a second press.
        steps(edit).getChildAt(0).performClick();
        play.performClick();
        assertEquals(R.drawable.stop, icon(play));
        play.performClick();
        assertEquals(R.drawable.play, icon(play));

        play.performClick();
        assertEquals(R.drawable.stop, icon(play));
        // With 2 s clips, letClipsEnd waits past the real-time lead timer, so the step ends on its
        // own and the icon returns to play.
        letClipsEnd();
        assertEquals(R.drawable.play, icon(play));
    }

    /** A clip shorter than the 900 ms lead plays to its end; a file no longer readable ends the step. */
    @Test
    public void shortAndUnreadableSoundsEndTheirStep() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ChangeProgramActivity edit = edit(0);
        ImageView play = edit.findViewById(R.id.imagePlay);
        steps(edit).getChildAt(0).performClick();
        play.performClick();
        letClipsEnd();
        assertEquals(R.drawable.play, icon(play));

        String gone = "file:///music/gone.mp3";
        // Makes any MediaPlayer given this URI throw an IOException when its data source is set.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(gone)), new IOException(gone));
        Sound step = controller.getProgram(123456789).getSounds().get(0);
        step.getSoundMap().clear();
        // The step becomes a single ID_FROM_SD file at volume 1f, with no random list left.
        step.setCountMultiSelection(0);
        step.addSoundPreference(gone, NewSoundActivity.ID_FROM_SD, 1f);
        play.performClick();
        // Running the main looper lets the failed load end the step, so no stop icon is left
        // behind.
        shadowOf(getMainLooper()).idle();
        assertEquals(R.drawable.play, icon(play));

        steps(edit).getChildAt(0).findViewById(R.id.nameTimeCh).performClick();
        NewSoundActivity form = next(edit, NewSoundActivity.class);
        // The form shows the unreadable file with a 00:00 length after its name and a tab.
        assertEquals("gone.mp3\t00:00", ((TextView) form.findViewById(R.id.textNameSound1)).getText().toString());
    }
}
