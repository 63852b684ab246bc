/*
 * Tests that reach two screens through the main activity's options menu. The first edits a
 * program's repeat count in the settings list through a dialog and checks that the change is
 * stored. The second checks the sound list's rows and their play/stop icon. Both tests get their
 * screen from fromMenu, which starts MainActivity, clicks one menu item and returns the activity
 * of the given type taken by next from that click.
 */
package com.dorteto.activity;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorteto.AppTest;
import com.dorteto.R;
import com.dorteto.database.MethodsDataBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsAndSoundsTest extends AppTest {

    private <T extends android.app.Activity> T fromMenu(int item, Class<T> type) {
        MainActivity main = start(MainActivity.class, null);
        // Pops the start intent that MainActivity's own creation may have queued, so that next
        // sees the one left by the menu click.
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).clickMenuItem(item);
        return next(main, type);
    }

    /** The repeats dialog takes digits only; an empty or other entry changes nothing. */
    @Test
    public void settingsChangeRepeatsWithDigitsOnly() {
        // Menu item 6 opens the settings. Its container holds 11 rows, and the ninth (index 8) is
        // the "City" program with 30 repeats.
        SettingsActivity settings = fromMenu(6, SettingsActivity.class);
        LinearLayout rows = settings.findViewById(R.id.ContainerProgrS);
        assertEquals(11, rows.getChildCount());
        View city = rows.getChildAt(8);
        assertEquals("City | 30 | Change", texts(city));
        // The empty entry and "1x" must both leave the row at 30, and only "12" changes it. Each
        // pass reopens the dialog, since the positive button closes the previous one.
        for (String entry : new String[] {"", "1x", "12"}) {
            city.findViewById(R.id.changeRepeats).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.editName)).setText(entry);
            dialog.getButton(BUTTON_POSITIVE).performClick();
            // Runs what is posted to the main looper so the row's updated text is in place before
            // texts reads it.
            shadowOf(getMainLooper()).idle();
            assertEquals(entry.equals("12") ? "City | 12 | Change" : "City | 30 | Change", texts(city));
        }
        // The ninth settings row is the fifth program from the database (index 4), so 12 must be
        // stored there and not only shown.
        assertEquals(12, MethodsDataBase.getProgramsDB(app).get(4).getRepeat());
    }

    /** The sound library lists the 41 sounds with durations; a row's icon plays and stops. */
    @Test
    public void soundLibraryListsAndPlaysTheBuiltInSounds() throws InterruptedException {
        // Menu item 7 opens the sound library. Each list item reads "name  (mm:ss)", with two
        // spaces before the duration.
        ListSoundsActivity sounds = fromMenu(7, ListSoundsActivity.class);
        ListView list = sounds.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(41, adapter.getCount());
        assertEquals("Birds  (00:02)", adapter.getItem(0));
        assertEquals("Steps  (00:02)", adapter.getItem(40));

        // Builds row 4 straight from the adapter with no view to recycle.
        View row = adapter.getView(4, null, list);
        assertEquals("Guitar  (00:02)", ((TextView) row.findViewById(R.id.soundName44)).getText().toString());
        ImageView icon = row.findViewById(R.id.playSound44);
        // Clicks toggle the icon: the first shows stop, the second shows play again, and the third
        // starts playback anew.
        icon.performClick();
        assertEquals(R.drawable.stop, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(R.drawable.play, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals(1, unreleased());
        // The clip lasts 00:02, so after 2000 ms the icon must have returned to play without a
        // click.
        idle(2000);
        assertEquals(R.drawable.play, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
