/*
 * Checks a program's full path through MethodsDataBase: insert, read back, update and delete, with
 * its steps and each step's named sounds. The count helper opens a fresh DataBaseSound for every
 * query and reads one value, with try-with-resources closing both helper and cursor. last takes
 * the final element of getProgramsDB, where the test expects the newest program. The demo data
 * already in the database is part of the expected numbers: the sound-row count is taken against a
 * baseline, and 7 programs remain at the end.
 */
package com.dorteto.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.dorteto.AppTest;
import com.dorteto.R;
import com.dorteto.models.Program;
import com.dorteto.models.Sound;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MethodsDataBaseTest extends AppTest {

    /**
     * Reads column 0 of the first row only, so the query must yield exactly one row, as a count(*)
     * query does.
     */
    private long count(String query) {
        try (DataBaseSound helper = new DataBaseSound(app);
             Cursor cursor = helper.getReadableDatabase().rawQuery(query, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private long soundRows() {
        return count("SELECT count(*) FROM sounds");
    }

    private Program last() {
        List<Program> programs = MethodsDataBase.getProgramsDB(app);
        return programs.get(programs.size() - 1);
    }

    @Test
    public void programRoundTripKeepsStepsAndSoundsInOrder() {
        // The step table must declare exactly one foreign key.
        assertEquals(1, count("SELECT count(*) FROM pragma_foreign_key_list('step')"));
        // Baseline taken before any insert, so the final check is relative to however many demo
        // sound rows exist.
        long demoSounds = soundRows();
        Program program = new Program();
        program.setId(42);
        program.setName("Run");
        program.setRepeat(3);
        Sound first = new Sound();
        first.setStrob(7);
        // Arguments are the sound's name, its raw resource id and its volume.
        first.addSoundPreference("a5_guitar", R.raw.a5_guitar, 0.5f);
        Sound second = new Sound();
        second.setTime(5000);
        second.addSoundPreference("a3_khor", R.raw.a3_khor, 1f);
        second.addSoundPreference("a1_birds", R.raw.a1_birds, 0.25f);
        second.setCountMultiSelection(1);
        program.addSound(first);
        program.addSound(second);
        program.setSteps(2);
        program.setAllTime(5000);
        MethodsDataBase.insertItemDB(program, app);

        Program loaded = last();
        assertEquals(42, loaded.getId());
        assertEquals("Run", loaded.getName());
        assertEquals(3, loaded.getRepeat());
        // The value given to setAllTime comes back through getTimeBeforePlaying.
        assertEquals(5000, loaded.getTimeBeforePlaying());
        assertEquals(2, loaded.getSteps());
        assertEquals(7, loaded.getSounds().get(0).getStrob());
        Sound step = loaded.getSounds().get(1);
        assertEquals(5000, step.getTime());
        assertEquals(1, step.getCountMultiSelection());
        // The keys must come back in insertion order, a3_khor before a1_birds, not sorted or
        // hashed.
        assertEquals(Arrays.asList("a3_khor", "a1_birds"), new ArrayList<>(step.getSoundMap().keySet()));
        assertEquals(R.raw.a1_birds, step.getSoundMap().get("a1_birds").getId());
        assertEquals(0.25f, step.getSoundMap().get("a1_birds").getVolume(), 0f);

        program.setName("Sprint");
        program.setRepeat(4);
        // The update changes the name and repeat count but must keep both steps.
        MethodsDataBase.updateDB(program, app);
        loaded = last();
        assertEquals("Sprint", loaded.getName());
        assertEquals(4, loaded.getRepeat());
        assertEquals(2, loaded.getSteps());

        // The twin shares the name "Sprint" and the first Sound but has id 43, so deleting program
        // 42 must leave it standing.
        Program twin = new Program();
        twin.setId(43);
        twin.setName("Sprint");
        twin.addSound(first);
        twin.setSteps(1);
        MethodsDataBase.insertItemDB(twin, app);
        MethodsDataBase.deleteItemDB(program, app);
        assertEquals(7, MethodsDataBase.getProgramsDB(app).size());
        assertEquals(43, last().getId());
        assertEquals(1, last().getSteps());
        // Run's three sound rows (one in the first step, two in the second) are gone, and only the
        // twin's one is added to the baseline.
        assertEquals(demoSounds + 1, soundRows());
    }
}
