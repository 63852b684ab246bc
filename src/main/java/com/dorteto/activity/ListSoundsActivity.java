/*
 * Shows the built-in sounds as a list whose rows read a localized name plus the clip length, and
 * hands the rows to SoundsAdapter for playback. Raw resource ids are gathered into an array with a
 * placeholder at index 0, so entry i of the string array lines up with id i. The back key returns
 * to MainActivity instead of popping the stack.
 */
package com.dorteto.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorteto.Helper;
import com.dorteto.R;
import com.dorteto.adapters.SoundsAdapter;
import com.dorteto.resourses.GetRes;

import java.util.LinkedHashMap;
import java.util.Map;

public class ListSoundsActivity extends AppCompatActivity {
	private String[] names = new String[41];
	private int[] rawSoundsId;
	private static final String TAG = ListSoundsActivity.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.list_sounds);
		ListView list = findViewById(R.id.list);
		String[] rusNames = getResources().getStringArray(R.array.rus_sounds);
		LinkedHashMap<Integer, String> infoMap = GetRes.getFilesNamesFromRes(this);
		// Slot 0 holds ID_NOT_SELECT and the resource ids follow in the map's insertion order, so
		// with three sounds the array is {ID_NOT_SELECT, a, b, c}.
		rawSoundsId = new int[infoMap.size() + 1];
		rawSoundsId[0] = MainActivity.ID_NOT_SELECT;
		int counter = 1;
		for (Map.Entry<Integer, String> entry : infoMap.entrySet()) {
			rawSoundsId[counter] = entry.getKey();
			counter++;
		}
		// Starts at 1 because entry 0 of the string array pairs with the placeholder; the text for
		// resource i lands in names[i - 1]. Each player is created only to read the duration and
		// is released right after.
		for (int i = 1; i < rusNames.length; i++) {
			MediaPlayer mp = MediaPlayer.create(this, rawSoundsId[i]);
			String duration = Helper.getDateFormatPatternShort(mp.getDuration());
			names[i - 1] = rusNames[i] + "  (" + duration + ")";
			mp.release();
		}
		SoundsAdapter adapter = new SoundsAdapter(this, names);
		adapter.notifyDataSetChanged();
		list.setAdapter(adapter);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra(NewSoundActivity.FINISH_ACT, true);
			startActivity(intent);
			finish(); // Call once you redirect to another activity
		}
		return super.onKeyDown(keyCode, event);
	}
}
