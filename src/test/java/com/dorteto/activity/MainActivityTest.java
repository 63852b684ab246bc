/*
 * Checks the main screen: the six demo programs listed on first run, the long-press dialogs that
 * rename or delete a program, the one-time video ad, and the options menu's intents and exits.
 * Dialog buttons go through click(), which idles the main looper so that the work a click posts,
 * such as the next dialog, has run before the test looks.
 */
package com.dorteto.activity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorteto.AppTest;
import com.dorteto.R;
import com.dorteto.database.MethodsDataBase;
import com.dorteto.models.Program;
import com.dorteto.service.PlayService;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class MainActivityTest extends AppTest {

    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void firstRunListsTheSixDemoPrograms() {
        MainActivity main = start(MainActivity.class, null);
        LinearLayout rows = main.findViewById(R.id.ContainerSound);
        // Six rows with a separating child between each pair give 11 children, so the rows sit at
        // even indexes and Nature, the third program, is at 4.
        assertEquals(11, rows.getChildCount());
        assertEquals("Sea | 1 | 90 | 00:00:00", texts(rows.getChildAt(0)));
        assertEquals("Nature | 3 | 90 | 00:00:14", texts(rows.getChildAt(4)));
        // The time column must read 03:00:25 in the zone AppTest sets, whose offset is not a whole
        // number of hours.
        assertEquals("City (starts in 3 hours) | 2 | 30 | 03:00:25", texts(rows.getChildAt(10)));
        // Each row's view id is its program's id, the id the controller looks programs up by.
        assertEquals(781947, rows.getChildAt(4).getId());
    }

    @Test
    public void longPressRenamesDeletesOrCancels() {
        MainActivity main = start(MainActivity.class, null);
        LinearLayout rows = main.findViewById(R.id.ContainerSound);
        rows.getChildAt(0).performLongClick();
        // The first button of the long-press dialog opens the rename dialog, prefilled with the
        // current name.
        click(BUTTON_POSITIVE);
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = name.findViewById(R.id.editName);
        assertEquals("Sea", edit.getText().toString());
        edit.setText("Ocean");
        click(BUTTON_POSITIVE);
        assertEquals("Ocean", ((TextView) rows.getChildAt(0).findViewById(R.id.nameProgram)).getText().toString());
        // Renaming updates both the row and the stored program.
        assertEquals("Ocean", MethodsDataBase.getProgramsDB(main).get(0).getName());

        rows.getChildAt(4).performLongClick();
        click(BUTTON_NEGATIVE);
        // The negative button deletes nothing: all six programs stay stored.
        assertEquals(6, MethodsDataBase.getProgramsDB(main).size());

        rows.getChildAt(4).performLongClick();
        click(BUTTON_NEUTRAL);
        ArrayList<Program> stored = MethodsDataBase.getProgramsDB(main);
        assertEquals(5, stored.size());
        // Deleting Nature moves the next stored program up into index 2, removes Nature from the
        // controller and finishes the screen.
        assertEquals("Nature (starts in 3 hours)", stored.get(2).getName());
        assertNull(controller.getProgram(781947));
        assertTrue(main.isFinishing());
    }

    /** The non-skippable video opens on the first launch only, and closes itself. */
    @Test
    public void firstLaunchShowsTheVideoAdOnce() {
        MainActivity first = start(MainActivity.class, null);
        // The ad screen finishes itself at once; a second launch starts no activity.
        LoadVideoAdsActivity ads = next(first, LoadVideoAdsActivity.class);
        assertTrue(ads.isFinishing());

        MainActivity second = start(MainActivity.class, null);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void menuItemsSendTheirIntentsAndBackKeepsTheAppRunning() {
        MainActivity main = start(MainActivity.class, null);
        ShadowActivity shadow = shadowOf(main);
        // Clears the ad intent of this first launch so that each menu check reads its own intent.
        shadow.getNextStartedActivity();

        shadow.clickMenuItem(0);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(2);
        assertEquals("market://details?id=com.dorteto", shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(3);
        // Item 3 wraps an ACTION_SEND to MainActivity.EMAIL in another intent, read here from
        // EXTRA_INTENT.
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(MainActivity.EMAIL, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        shadow.clickMenuItem(6);
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(7);
        assertEquals(ListSoundsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The back key is reported as handled without finishing the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());

        // Share finishes the activity, so it comes after the back-key check and item 8 needs a
        // fresh MainActivity.
        shadow.clickMenuItem(4);
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.dorteto", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(main.isFinishing());

        MainActivity other = start(MainActivity.class, null);
        shadowOf(other).clickMenuItem(8);
        // Item 8 stops PlayService and finishes its screen.
        assertEquals(PlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}
