/*
 * Covers NewSoundActivity, the form that fills one program step. Its tests build a new program
 * from the main screen's add button, take built-in sounds checked in ListMultiStandartActivity,
 * and take files from the system document picker. Each test saves, then reads the program back
 * from the database by name through stored(). With AppTest's 2 s clips every chosen sound shows as
 * 00:02 after its name and a tab.
 */
package com.dorteto.activity;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorteto.AppTest;
import com.dorteto.R;
import com.dorteto.database.MethodsDataBase;
import com.dorteto.models.Program;
import com.dorteto.models.Sound;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

public class NewSoundActivityTest extends AppTest {

    private ActivityController<NewSoundActivity> form(String name) {
        // Opens a form directly for a named program, without the main screen, built through the
        // whole lifecycle so that it can be recreated later.
        return Robolectric.buildActivity(NewSoundActivity.class, new Intent(app, NewSoundActivity.class)
                .putExtra(MainActivity.KEY, 123).putExtra(MainActivity.KEY_NAME, name)).setup();
    }

    private Program stored(String name) {
        for (Program program : MethodsDataBase.getProgramsDB(app)) {
            if (program.getName().equals(name)) {
                return program;
            }
        }
        throw new AssertionError(name + " not stored");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void name(MainActivity main, String name) {
        main.findViewById(R.id.addPr).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editName)).setText(name);
        dialog.getButton(BUTTON_POSITIVE).performClick();
        // Idling runs what the OK button posts, so the toast or the next started activity is there
        // when the test checks.
        shadowOf(getMainLooper()).idle();
    }

    /** "+", a name, two steps from the form, then the new program's row. */
    @Test
    public void addPrBuildsAProgramStepByStep() {
        MainActivity main = start(MainActivity.class, null);
        // Clears the first-launch ad intent, so next() finds the form that naming the program
        // starts.
        shadowOf(main).getNextStartedActivity();
        name(main, "");
        // An empty name is refused with a toast; the test then names the program Walk.
        assertEquals(app.getString(R.string.dialog_enter_program_name), ShadowToast.getTextOfLatestToast());
        name(main, "Walk");

        NewSoundActivity form = next(main, NewSoundActivity.class);
        assertEquals("Walk", text(form, R.id.textName2));
        ((Spinner) form.findViewById(R.id.Sound1)).setSelection(5);
        // Spinner position 5 is a5_guitar, one past the sound's index in GetRes; idling lets the
        // selection reach the form's label.
        shadowOf(getMainLooper()).idle();
        assertEquals("Guitar\t00:02", text(form, R.id.textNameSound1));
        ((SeekBar) form.findViewById(R.id.Vol1)).setProgress(200);
        // Two plus-second presses make this step 2 s, and a volume progress of 200 is saved as 1f.
        form.findViewById(R.id.plusS).performClick();
        form.findViewById(R.id.plusS).performClick();
        // addSound saves this step and opens a fresh form for step 2.
        form.findViewById(R.id.addSound).performClick();

        form = next(form, NewSoundActivity.class);
        assertEquals("Step 2", text(form, R.id.textNameStep1));
        ((Spinner) form.findViewById(R.id.Sound2)).setSelection(22);
        shadowOf(getMainLooper()).idle();
        // Position 22 is a22_thunder; one plus-minute press gives 60 s, and the emptied hour field
        // below still saves as 60000 ms.
        form.findViewById(R.id.plusM).performClick();
        ((EditText) form.findViewById(R.id.textH)).setText("");
        // The third radio button sets the step's strob to 3.
        form.findViewById(R.id.radioBt3).performClick();
        form.findViewById(R.id.SaveExit).performClick();

        main = next(form, MainActivity.class);
        LinearLayout rows = main.findViewById(R.id.ContainerSound);
        // Walk becomes the seventh row, at child 12 after the six demo rows and their separators:
        // two steps, and 2 s plus 60 s shows as 00:01:02.
        assertEquals("Walk | 2 | 1 | 00:01:02", texts(rows.getChildAt(12)));
        Program walk = stored("Walk");
        Sound first = walk.getSounds().get(0);
        Sound second = walk.getSounds().get(1);
        assertEquals(Arrays.asList("a5_guitar"), new ArrayList<>(first.getSoundMap().keySet()));
        assertEquals(1f, first.getSoundMap().get("a5_guitar").getVolume(), 0f);
        assertEquals(2000, first.getTime());
        assertEquals(Arrays.asList("a22_thunder"), new ArrayList<>(second.getSoundMap().keySet()));
        assertEquals(60000, second.getTime());
        assertEquals(3, second.getStrob());
    }

    /** Sounds checked in ListMultiStandartActivity become the step's random list. */
    @Test
    public void checkedBuiltInSoundsBecomeTheStepsRandomList() {
        ActivityController<NewSoundActivity> screen = form("Mix");
        NewSoundActivity form = screen.get();
        // The chooser is started for a result, so the test runs the list itself and feeds its
        // result back to the form.
        form.findViewById(R.id.btnChooseSounds).performClick();
        IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        ListMultiStandartActivity list = start(ListMultiStandartActivity.class, request.intent);
        ListView listView = list.findViewById(R.id.list);
        // The list holds all 41 built-in sounds; positions 0 and 2 are a1_birds and a3_khor.
        assertEquals(41, listView.getAdapter().getCount());
        for (int position : new int[] {0, 2}) {
            listView.getAdapter().getView(position, null, listView).findViewById(R.id.checkMulti).performClick();
        }
        list.onBackPressed();
        shadowOf(form).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        // The screen turns: the new one shows the chosen sounds and saves them.
        form = screen.recreate().get();
        LinearLayout multi = form.findViewById(R.id.MultiTextLayout);
        assertEquals(2, multi.getChildCount());
        assertEquals("Birds\t00:02", ((TextView) multi.getChildAt(0)).getText().toString());
        assertEquals("Choir\t00:02", ((TextView) multi.getChildAt(1)).getText().toString());
        form.findViewById(R.id.SaveExit).performClick();
        Sound step = stored("Mix").getSounds().get(0);
        assertEquals(2, step.getCountMultiSelection());
        // Two checked sounds give a multi-selection count of 2, stored as a1_birds then a3_khor.
        assertEquals(Arrays.asList("a1_birds", "a3_khor"), new ArrayList<>(step.getSoundMap().keySet()));
    }

    /** On API 29 and later: the system document picker's getData() and getClipData(). */
    @Test
    public void documentPickerFilesFillTheStep() {
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "documents";
        picker.activityInfo.name = "documents.Picker";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("audio/*"), picker);
        NewSoundActivity form = form("Files").get();

        form.findViewById(R.id.selSound1).performClick();
        IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///music/rain.mp3")));
        assertEquals("rain.mp3\t00:02", text(form, R.id.textNameSound1));

        form.findViewById(R.id.btnMultiLoadSound).performClick();
        request = shadowOf(form).getNextStartedActivityForResult();
        // Several picks arrive as ClipData with one item per file; the raw-URI label is left
        // empty.
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///music/a.mp3"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///music/b.wav")));
        Intent chosen = new Intent();
        chosen.setClipData(clip);
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, chosen);
        LinearLayout multi = form.findViewById(R.id.MultiTextLayout);
        // The clip files fill the multi list in order, with b.wav second.
        assertEquals("b.wav\t00:02", ((TextView) multi.getChildAt(1)).getText().toString());

        form.findViewById(R.id.SaveExit).performClick();
        Sound step = stored("Files").getSounds().get(0);
        assertEquals(Arrays.asList("file:///music/rain.mp3", "file:///music/a.mp3", "file:///music/b.wav"),
                new ArrayList<>(step.getSoundMap().keySet()));
        assertEquals(NewSoundActivity.ID_FROM_SD, step.getSoundMap().get("file:///music/a.mp3").getId());
        assertEquals(2, step.getCountMultiSelection());
    }
}
