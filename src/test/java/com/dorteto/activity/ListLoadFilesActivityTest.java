/*
 * Builds a small external-storage tree of folders, a hidden file and files with different
 * extensions, then checks what ListLoadFilesActivity lists and what it returns, both for a single
 * tap and for checked files in multi-load mode. Each check lays the RecyclerView out first so that
 * its row views exist.
 */
package com.dorteto.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorteto.AppTest;
import com.dorteto.R;
import com.dorteto.adapters.OrdersComparator;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Below API 29: the app's own file list. */
public class ListLoadFilesActivityTest extends AppTest {
    private File root;

    @Before
    public void files() throws IOException {
        // Of these, only the two folders and rain.mp3 are listed at the top level; notes.txt and
        // .hidden.mp3 are left out, giving three rows.
        root = Environment.getExternalStorageDirectory();
        new File(root, "Music").mkdirs();
        new File(root, "Music/song.amr").createNewFile();
        new File(root, "notes.txt").createNewFile();
        new File(root, "rain.mp3").createNewFile();
        new File(root, "Ringtones").mkdirs();
        new File(root, ".hidden.mp3").createNewFile();
        // Grants the storage permission before any activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static RecyclerView rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView creates child views only once it is laid out, so it is measured and
        // placed at a fixed 480 by 1600 px, tall enough for every row here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        return names;
    }

    @Test
    public void foldersComeFirstAndATappedFileIsReturned() throws IOException {
        ListLoadFilesActivity activity = start(ListLoadFilesActivity.class, null);
        RecyclerView list = rows(activity);
        List<String> names = names(list);
        assertEquals(3, names.size());
        // OrdersComparator ranks two folders as equal both ways, so their order is not fixed and
        // the names are sorted before comparing.
        assertEquals(Arrays.asList("Music", "Ringtones"), names.subList(0, 2).stream().sorted().toList());
        assertEquals(0, new OrdersComparator().compare("Music", "Ringtones"));
        assertEquals(0, new OrdersComparator().compare("Ringtones", "Music"));

        list.getChildAt(names.indexOf("Music")).performClick();
        // Inside a folder a Back row comes first; tapping it returns to the three top-level rows.
        assertEquals(Arrays.asList("Back", "song.amr"), names(rows(activity)));
        list.getChildAt(0).performClick();
        names = names(rows(activity));
        assertEquals(3, names.size());

        list.getChildAt(names.indexOf("rain.mp3")).performClick();
        // A tapped file ends the pick with RESULT_OK and its canonical path under PATH_STRING.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(new File(root, "rain.mp3").getCanonicalPath(),
                shadowOf(activity).getResultIntent().getStringExtra(NewSoundActivity.PATH_STRING));
    }

    @Test
    public void multiLoadReturnsTheCheckedFiles() throws IOException {
        // Multi-load mode starts here with an empty list of already chosen files.
        Intent intent = new Intent().putExtra(NewSoundActivity.MULTI_LOAD, true)
                .putStringArrayListExtra(NewSoundActivity.KEY_TO_LOAD_MULTI_ACT, new ArrayList<>());
        ListLoadFilesActivity activity = start(ListLoadFilesActivity.class, intent);
        RecyclerView list = rows(activity);
        list.getChildAt(names(list).indexOf("rain.mp3")).findViewById(R.id.checkBox).performClick();
        // Back, not a tap, returns the checked files: the result holds MULTI_LOAD under KEY_TO_ACT
        // and lists the one checked path under KEY_ARRAY.
        activity.onBackPressed();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(ListLoadFilesActivity.MULTI_LOAD, result.getIntExtra(ListLoadFilesActivity.KEY_TO_ACT, 0));
        assertEquals(Arrays.asList(new File(root, "rain.mp3").getCanonicalPath()),
                result.getStringArrayListExtra(NewSoundActivity.KEY_ARRAY));
    }
}
