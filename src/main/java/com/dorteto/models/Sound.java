/*
 * Models one step of a program: a map of sound entries played together, plus a time, a strob value
 * and a multi-selection count. generateSound handles a step whose last countMultiSelection entries
 * are alternatives: it builds a step that keeps the other entries and adds one alternative picked
 * at random. PlayerSound plays the map's entries, and getDurationLastSound asks PlayerSound for
 * the length of each entry.
 */
package com.dorteto.models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorteto.Helper;
import com.dorteto.R;
import com.dorteto.players.PlayerSound;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Sound {
	/**
	 * Keyed by entry name, so adding a name already present replaces its entry. Insertion order is
	 * kept, and generateSound relies on that order to find the trailing pool of alternatives.
	 */
	private Map<String, SoundPreferences> soundMap = new LinkedHashMap<String, SoundPreferences>();
	private long time = 0;
	private int strob = 0;
	/**
	 * The largest duration found so far; it is never reset, so it only grows.
	 */
	private long durationLastSound = 0;
	private int countMultiSelection = 0;

	public int getCountMultiSelection() {
		return countMultiSelection;
	}

	public void setCountMultiSelection(int countMultiSelection) {
		this.countMultiSelection = countMultiSelection;
	}

	@Override
	public String toString() {
		return "Sound [time=" + time + ", soundMap =" + soundMap + ", strob="
				+ strob + ", durationLastSound=" + durationLastSound
				+ ", countMultiSelection=" + countMultiSelection + "]";
	}

	/**
	 * Opens each non-null entry through PlayerSound.getDuration and keeps the longest. Entries of
	 * 3,000 and 5,000 ms give 5,000, unless an earlier call already stored a larger value.
	 */
	public long getDurationLastSound(Context context) {
		for (Map.Entry<String, SoundPreferences> entry : soundMap.entrySet()) {
			SoundPreferences sp = entry.getValue();
			if (sp == null) {
				continue;
			}
			long duration = PlayerSound.getDuration(sp.getId(), entry.getKey(), context);
			if (durationLastSound < duration) {
				durationLastSound = duration;
			}
		}
		return durationLastSound;
	}

	public Map<String, SoundPreferences> getSoundMap() {
		return soundMap;
	}

	public void addSoundPreference(SoundPreferences sp) {
		soundMap.put(sp.getName(), sp);
	}

	public void addSoundPreference(String name, int id, float volume) {
		soundMap.put(name, new SoundPreferences(name, id, volume));
	}

	public void addSoundPreference(Map<String, SoundPreferences> preferences) {
		soundMap.putAll(preferences);
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getStrob() {
		return strob;
	}

	public void setStrob(int strob) {
		this.strob = strob;
	}

	public View getViewS(Context context, int count) {
		LayoutInflater ltInflater = LayoutInflater.from(context);
		LinearLayout view = (LinearLayout) ltInflater.inflate(R.layout.list_item_ch, null);
		// Stimulus.
		TextView nameTime = view.findViewById(R.id.nameTimeCh);
		// Strob.
		TextView strob = view.findViewById(R.id.strob);
		// Time.
		TextView step = view.findViewById(R.id.numberStepCh);
		// Id.
		String value = String.valueOf(System.currentTimeMillis());
		// The id is the last six digits of the current time in ms: a time ending in 123456 gives
		// 123456. Rows built in the same millisecond therefore get the same id.
		view.setId(Integer.parseInt(value.substring(value.length() - 6)));

		nameTime.setText(Helper.getDateFormatPatternLong(time));
		strob.setText(String.valueOf(this.strob));
		step.setText(String.valueOf(count));
		return view;
	}

	// Generate one sounds from multisetting.
	public static Sound generateSound(Sound sound) {

		// A count of zero or less returns the same object, not a copy.
		if (sound.getCountMultiSelection() <= 0) {
			return sound;
		}

		// The copy keeps the count, strob and time, but starts its duration cache at 0.
		Sound actualSound = new Sound();
		actualSound.setCountMultiSelection(sound.getCountMultiSelection());
		actualSound.setStrob(sound.getStrob());
		actualSound.setTime(sound.getTime());

		List<SoundPreferences> preferences = new ArrayList<SoundPreferences>();
		for (Map.Entry<String, SoundPreferences> sp : sound.getSoundMap().entrySet()) {
			preferences.add(sp.getValue());
		}

		// countVariance is the number of entries kept as they are. With 5 entries and a count of
		// 2, entries 0 to 2 are copied, and index is 3 plus nextInt(2), so 3 or 4; the result has
		// 4 entries. The count must not exceed the map size.
		int countVariance = sound.getSoundMap().size() - sound.getCountMultiSelection();
		for (int i = 0; i < countVariance; i++) {
			actualSound.addSoundPreference(preferences.get(i));
		}
		int index = preferences.size() - 1;

		if (sound.getCountMultiSelection() > 1) {
			Random rand = new Random();
			index = (preferences.size() - sound.getCountMultiSelection())
					+ rand.nextInt(sound.getCountMultiSelection());
		}
		actualSound.addSoundPreference(preferences.get(index));
		return actualSound;
	}

	/**
	 * An inner class, not static, so each instance needs an enclosing Sound. PlayerSound reads an
	 * id equal to NewSoundActivity.ID_FROM_SD as meaning the name holds a URI; any other id is a
	 * resource id.
	 */
	public class SoundPreferences {

		private int id;
		private float volume;
		private String name;

		public SoundPreferences(String name, int id, float volume) {
			this.name = name;
			this.id = id;
			this.volume = volume;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public float getVolume() {
			return volume;
		}

		public void setVolume(float volume) {
			this.volume = volume;
		}
	}
}
