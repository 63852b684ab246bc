/*
 * Holds one program: a list of Sound steps played in order, a repeat count, and the playback state
 * that PlayerSound reads and updates. getCurrentSound returns the sound at soundPointer and
 * advances the pointer. PlayerSound records soundPointer and curRepeat when it starts a step,
 * collects one entry per started step in playerSound, and sets entries to null as steps end.
 * getView and getViewDemo build list rows from the same fields.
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

public class Program {

	private String nameProgr = "default name";
	private long allTime;
	/**
	 * steps is the number of sounds in one pass. PlayerSound compares soundPointer with it, and
	 * multiplies it by the passes already done to find a step's place in playerSound.
	 */
	private int steps, id;
	/**
	 * Index of the next sound getCurrentSound returns. PlayerSound overwrites it with its end
	 * marker once it equals steps, and sets it back to 0 when the program finishes.
	 */
	private int soundPointer = 0;
	private int repeat = 1;
	/**
	 * Repeats left, counting the current one. PlayerSound takes repeat minus curRepeat as the
	 * passes already done, and treats curRepeat 1 as the last pass.
	 */
	private int curRepeat = 1;
	private boolean goingToPlay = false;

	private final ArrayList<Sound> sounds = new ArrayList<Sound>();
	/**
	 * Holds one entry per started step, one pass after another. PlayerSound sets an entry to null
	 * when its step ends, and the program is finished once every entry is null.
	 */
	private final ArrayList<PlayerSound> playerSound = new ArrayList<PlayerSound>();
	private final ArrayList<Integer> maxDurations = new ArrayList<Integer>();
	private long timeBeforePlaying;

	@Override
	public String toString() {
		return "Program [nameProgr=" + nameProgr + ", allTime=" + allTime
				+ ", steps=" + steps + ", sounds=" + sounds 
				+ ", id=" + id + ", soundPointer=" + soundPointer 
				+ ", repeat=" + repeat + ", curRepeat=" + curRepeat 
				+ ", goingToPlay=" + goingToPlay + ", timeBeforePlaying="	+ timeBeforePlaying
				+ ", playerSound=" + playerSound + "]";
	}

	public ArrayList<Integer> getMaxDurations() {
		return maxDurations;
	}

	/**
	 * Appends rather than replaces: each call adds one more entry.
	 */
	public void setMaxDurations(int duration) {
		maxDurations.add(duration);
	}

	public ArrayList<PlayerSound> getPlayerSound() {
		return playerSound;
	}

	public void setPlayerSound(PlayerSound playerSound) {
		this.playerSound.add(playerSound);
	}

	public synchronized long getTimeBeforePlaying() {
		return timeBeforePlaying;
	}

	public void setTimeBeforePlaying(long timeBeforePlaying) {
		this.timeBeforePlaying = timeBeforePlaying;
	}

	public boolean isGoingToPlay() {
		return goingToPlay;
	}

	public void setGoingToPlay(boolean goingToPlay) {
		this.goingToPlay = goingToPlay;
	}

	public int getRepeat() {
		return repeat;
	}

	/**
	 * Also resets curRepeat, so the count of repeats left starts over at the new total.
	 */
	public void setRepeat(int repeat) {
		this.repeat = repeat;
		this.curRepeat = repeat;
	}

	public int getCurRepeat() {
		return curRepeat;
	}

	public void setCurRepeat(int curRepeat) {
		this.curRepeat = curRepeat;
	}

	public int getSoundPointer() {
		return soundPointer;
	}

	public void setSoundPointer(int soundPointer) {
		this.soundPointer = soundPointer;
	}

	/**
	 * Returns the sound at soundPointer and moves the pointer on, so each call yields the next
	 * step: pointer 0 returns the first sound and leaves 1. The pointer must be below the list
	 * size, or ArrayList.get throws.
	 */
	public Sound getCurrentSound() {
		Sound sound = sounds.get(soundPointer);
		soundPointer++;
		return sound;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return nameProgr;
	}

	public void setName(String nameProgr) {
		this.nameProgr = nameProgr;
	}

	public ArrayList<Sound> getSounds() {
		return sounds;
	}

	public void addSound(Sound sound) {
		this.sounds.add(sound);
	}

	public long getAllTime() {
		return allTime;
	}

	public void setAllTime(long allTime) {
		this.allTime = allTime;
	}

	public int getSteps() {
		return steps;
	}

	public void setSteps(int steps) {
		this.steps = steps;
	}

	public View getView(Context context) {
		LayoutInflater ltInflater = LayoutInflater.from(context);
		LinearLayout row = (LinearLayout) ltInflater.inflate(R.layout.list_item, null);
		// name.
		TextView name = row.findViewById(R.id.nameProgram);
		// steps.
		TextView step = row.findViewById(R.id.countStep);
		// Repeat.
		TextView repeat = row.findViewById(R.id.countRepeat);
		// Time start.
		TextView startTime = row.findViewById(R.id.textTime);
		// Date.
		String dateStart = Helper.getDateFormatPatternLong(timeBeforePlaying);

		
		// The row's view id is the program id, which ties the row back to this program.
		row.setId(this.id);
		name.setText(this.nameProgr);
		step.setText(String.valueOf(this.steps));
		repeat.setText(String.valueOf(this.repeat));
		startTime.setText(dateStart);

		return row;
	}
	
	public View getViewDemo(Context context) {
		LayoutInflater ltInflater = LayoutInflater.from(context);
		LinearLayout row = (LinearLayout) ltInflater.inflate(R.layout.item_settings, null);
		// name.
		TextView name = row.findViewById(R.id.nameProgramS);
		// Repeat.
		TextView repeat = row.findViewById(R.id.countRepeatS);

		row.setId(this.id);
		name.setText(this.nameProgr);
		repeat.setText(String.valueOf(this.repeat));
		
		return row;
	}

}
