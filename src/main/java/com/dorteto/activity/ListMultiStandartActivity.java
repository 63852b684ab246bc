/*
 * Shows the standard sounds as a multi-choice list and returns the raw resource ids of the checked
 * ones to the caller when Back is pressed. Names come from the rus_sounds array without its first
 * entry, and ids come from GetRes in the map's insertion order, so list position i matches
 * rawSoundsId[i + 1].
 */
package com.dorteto.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorteto.R;
import com.dorteto.adapters.StandartMultiAdapter;
import com.dorteto.resourses.GetRes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ListMultiStandartActivity extends AppCompatActivity {
    private static final String TAG = "ListMultiStandartActivity";

    public static final int KEY = 852;

    /**
     * Fixed at 41 slots; the arraycopy below throws if rus_sounds has more than 42 entries.
     */
    private final String[] names = new String[41];

    private StandartMultiAdapter adapter;
    private int []rawSoundsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_sounds);

        Intent intent = getIntent();
        //в ArrayList<Integer> помещаем массив id существующих шагов
        ArrayList<Integer> selectedIds = intent
                .getIntegerArrayListExtra(NewSoundActivity.KEY_TO_ST_MULTI_ACT);

        ListView lvMain = findViewById(R.id.list);

        //return this context Resources object
        Resources res = getResources();
        //в str-массив помещаем стандартные звуки из res->values->arr.xml:rus_sounds
        String[] titles = res.getStringArray(R.array.rus_sounds);


        LinkedHashMap<Integer, String> map = GetRes.getFilesNamesFromRes(this);
        // Slot 0 holds MainActivity.ID_NOT_SELECT, shifting every resource id up by one to line up
        // with the titles array, whose first entry is also skipped.
        rawSoundsId = new int[map.size()+1];
        rawSoundsId[0] = MainActivity.ID_NOT_SELECT;
        int i = 1;

        for(Map.Entry<Integer, String> pair : map.entrySet()){
            rawSoundsId[i] = pair.getKey();

            i++;
        }

        if (titles.length - 1 >= 0) {
            System.arraycopy(titles, 1, names, 0, titles.length - 1);
        }

        adapter = new StandartMultiAdapter(this, names, selectedIds);
        adapter.notifyDataSetChanged();
        lvMain.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        ArrayList<Integer> checkedIds = new ArrayList<>();

        for (int i = 0; i < adapter.checked.length; i++) {
            if (adapter.checked[i]) {
                // E.g. checked[0] is the first name shown and maps to rawSoundsId[1], the first id
                // from GetRes.
                checkedIds.add(rawSoundsId[i + 1]);
            }
        }

        Intent intent = new Intent();
        intent.setClass(ListMultiStandartActivity.this, NewSoundActivity.class);
        intent.putExtra(ListLoadFilesActivity.KEY_TO_ACT, KEY);
        intent.putIntegerArrayListExtra(NewSoundActivity.KEY_ARRAY, checkedIds);
        // The result is tagged with KEY under ListLoadFilesActivity.KEY_TO_ACT, the same extra
        // name the file list uses with MULTI_LOAD.
        setResult(RESULT_OK, intent);
        finish();
    }
}
