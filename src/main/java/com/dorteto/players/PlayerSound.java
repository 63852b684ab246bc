/*
 * Plays one program step. Each of up to three entries of a Sound gets its own looping MediaPlayer,
 * and a Timer whose TimerLooping task messages the handler MINUS_DURATION ms before that sound
 * ends; the handler then switches looping off so the current pass runs to its end. All players
 * share completionListener. When the last one stops, the step's players are released and its slot
 * in the program's playerSound list is cleared; after the final step of the final repeat, the
 * program is reset and PlayService may be stopped. play must run first, as it sets the program id,
 * the snapshots and the receiver that the listener reads.
 */
package com.dorteto.players;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dorteto.activity.ChangeProgramActivity;
import com.dorteto.activity.MainActivity;
import com.dorteto.activity.NewSoundActivity;
import com.dorteto.controller.ProgramsController;
import com.dorteto.models.Program;
import com.dorteto.models.Sound;
import com.dorteto.receiver.ResReceiver;
import com.dorteto.service.PlayService;

import java.util.Map;
import java.util.Set;
import java.util.Timer;

public class PlayerSound {
	/**
	 * Result code sent to the ResReceiver each time a step ends.
	 */
	public static final int KEY_TO_ACTIVITY_CHANGE = 456789;
	private static final String TAG = "PlayerSound";
	private MediaPlayer playerFirst = null;
	private MediaPlayer playerSecond = null;
	private MediaPlayer playerThird = null;
	private Timer timer1;
	private Timer timer2;
	private Timer timer3;
	private TimerLooping counter1;
	private TimerLooping counter2;
	private TimerLooping counter3;
	private float volOne;
	private float volTwo;
	private float volThree;
	private int idPr;
	/**
	 * Marker that play writes into the program's soundPointer when the pointer equals steps, which
	 * marks the last step of a pass. onCompletion checks for it to detect the end of the program.
	 */
	private static final int LAST_SOUND_IS = 5736;
	/**
	 * Number of ms before a sound's end at which its looping is switched off.
	 */
	private static final int MINUS_DURATION = 900;
	private ResReceiver resReceiver = null;
	/**
	 * The program's soundPointer when play ran. onCompletion uses number - 1 as this step's index
	 * within a pass.
	 */
	private int number;
	/**
	 * The repeats left when play ran, read back in onCompletion.
	 */
	private int curRepeat;
	private ProgramsController controller = ProgramsController.getInstance();
	/**
	 * Kept so that onCompletion can stop PlayService.
	 */
	private Context contextPlayer;

	/**
	 * Set Time stop playing.
	 */
	private final Handler handler = new Handler(
			Looper.myLooper(),
			new Handler.Callback() {
				// Runs on the looper of the thread that built this PlayerSound. Looper.myLooper
				// returns null on a thread without a looper, and the Handler constructor then
				// throws, so this class must be built on a looper thread. Message codes 1 to 3
				// select the player and timer of that number. Any exception is printed, and the
				// message still counts as handled.
				@Override
				public boolean handleMessage(Message msg) {
					try {
						if (msg.what == 1) {
							playerFirst.setLooping(false);
							timer1.cancel();
							counter1.stop();
						}
						if (msg.what == 2) {
							playerSecond.setLooping(false);
							timer2.cancel();
							counter2.stop();
						}
						if (msg.what == 3) {
							playerThird.setLooping(false);
							timer3.cancel();
							counter3.stop();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;
				}

			});

	@Override
	public String toString() {
		return "PlayerSound [mp1=" + playerFirst + ", mp2=" + playerSecond + ", mp3=" + playerThird + ", volOne=" + volOne + ", volTwo=" + volTwo + ", volThree=" + volThree + ", idPr=" + idPr + ", LAST_SOUND_IS=" + LAST_SOUND_IS + ", controller=" + controller + ", listener=" + completionListener + "]";
	}

	/**
	 * Reads the program id and the receiver from the intent extras, and returns without playing
	 * anything if there are no extras.
	 */
	public void play(Sound sound, Context context, Intent intent) {
		if (intent.getExtras() == null) {
			return;
		}

		idPr = intent.getExtras().getInt(MainActivity.ID_KEY);
		resReceiver = intent.getExtras().getParcelable(ChangeProgramActivity.KEY_TO_PLAYER); 
		contextPlayer = context;
		Program program = controller.getProgram(idPr);
		// number and curRepeat are recorded before the pointer may be replaced by the marker, so
		// number keeps the real pointer value.
		number = program.getSoundPointer();
		curRepeat = program.getCurRepeat();

		// With 4 steps and a pointer of 4, this is the last step, and the pointer becomes the
		// marker.
		if (program.getSoundPointer() == program.getSteps()) {
			program.setSoundPointer(LAST_SOUND_IS);
		}

		Set<Map.Entry<String, Sound.SoundPreferences>> set = sound.getSoundMap()
				.entrySet();
		// Entries are copied in the map's insertion order, so entry i drives player i + 1. Only 1,
		// 2 or 3 entries start anything; with any other count no player starts and no completion
		// follows.
		Sound.SoundPreferences[] arrayPref = new Sound.SoundPreferences[set.size()];
		int i = 0;
		for (Map.Entry<String, Sound.SoundPreferences> m : set) {
			arrayPref[i] = m.getValue();
			i++;
		}

		if (arrayPref.length == 1) {
			volOne = arrayPref[0].getVolume();
			// ID_FROM_SD means the name is a URI string; any other id is a resource id.
			// MediaPlayer.create returns null on failure: the step then ends at once.
			if (arrayPref[0].getId() != NewSoundActivity.ID_FROM_SD) {
				playerFirst = MediaPlayer.create(context, arrayPref[0].getId());
			} else {
				playerFirst = MediaPlayer.create(context,
						Uri.parse(arrayPref[0].getName()));
			}
			if (playerFirst == null) {
				endUnreadableStep();
				return;
			}
			playerFirst.setOnCompletionListener(completionListener);
			playerFirst.setLooping(true);
			playerFirst.setVolume(volOne, volOne);
			// Read before start. A 5,000 ms sound stops looping at 4,100 ms. A sound shorter than
			// 900 ms stops looping at once, as Timer.schedule takes no negative delay.
			int time1 = Math.max(playerFirst.getDuration() - MINUS_DURATION, 0);
			playerFirst.start();

			// Timer runs the task on its own thread; the task only posts to the handler, so the
			// player is changed on the handler's thread.
			counter1 = new TimerLooping(handler, 1);
			timer1 = new Timer();
			timer1.schedule(counter1, time1);
			Log.v(TAG, "Time1 = " + time1);
		}

		if (arrayPref.length == 2) {
			volOne = arrayPref[0].getVolume();
			volTwo = arrayPref[1].getVolume();
			if (arrayPref[0].getId() != NewSoundActivity.ID_FROM_SD) {
				playerFirst = MediaPlayer.create(context, arrayPref[0].getId());
			} else {
				playerFirst = MediaPlayer.create(context,
						Uri.parse(arrayPref[0].getName()));
			}
			if (arrayPref[1].getId() != NewSoundActivity.ID_FROM_SD) {
				playerSecond = MediaPlayer
						.create(context, arrayPref[1].getId());
			} else {
				playerSecond = MediaPlayer.create(context,
						Uri.parse(arrayPref[1].getName()));
			}
			// The stop inside endUnreadableStep releases whichever player did open.
			if (playerFirst == null || playerSecond == null) {
				endUnreadableStep();
				return;
			}
			playerFirst.setOnCompletionListener(completionListener);
			playerSecond.setOnCompletionListener(completionListener);
			int time1 = Math.max(playerFirst.getDuration() - MINUS_DURATION, 0);
			int time2 = Math.max(playerSecond.getDuration() - MINUS_DURATION, 0);
			playerFirst.setLooping(true);
			playerSecond.setLooping(true);
			playerFirst.setVolume(volOne, volOne);
			playerSecond.setVolume(volTwo, volTwo);

			playerFirst.start();
			playerSecond.start();

			counter1 = new TimerLooping(handler, 1);
			counter2 = new TimerLooping(handler, 2);
			timer1 = new Timer();
			timer2 = new Timer();
			timer1.schedule(counter1, time1);
			timer2.schedule(counter2, time2);
			Log.v(TAG, "Time1 = " + time1);
			Log.v(TAG, "Time2 = " + time2);
		}

		if (arrayPref.length == 3) {
			volOne = arrayPref[0].getVolume();
			volTwo = arrayPref[1].getVolume();
			volThree = arrayPref[2].getVolume();
			if (arrayPref[0].getId() != NewSoundActivity.ID_FROM_SD) {
				playerFirst = MediaPlayer.create(context, arrayPref[0].getId());
			} else {
				playerFirst = MediaPlayer.create(context,
						Uri.parse(arrayPref[0].getName()));
			}
			if (arrayPref[1].getId() != NewSoundActivity.ID_FROM_SD) {
				playerSecond = MediaPlayer
						.create(context, arrayPref[1].getId());
			} else {
				playerSecond = MediaPlayer.create(context,
						Uri.parse(arrayPref[1].getName()));
			}
			if (arrayPref[2].getId() != NewSoundActivity.ID_FROM_SD) {
				playerThird = MediaPlayer.create(context, arrayPref[2].getId());
			} else {
				playerThird = MediaPlayer.create(context,
						Uri.parse(arrayPref[2].getName()));
			}
			if (playerFirst == null || playerSecond == null || playerThird == null) {
				endUnreadableStep();
				return;
			}
			playerFirst.setOnCompletionListener(completionListener);
			playerSecond.setOnCompletionListener(completionListener);
			playerThird.setOnCompletionListener(completionListener);

			playerFirst.setLooping(true);
			playerSecond.setLooping(true);
			playerThird.setLooping(true);
			playerFirst.setVolume(volOne, volOne);
			playerSecond.setVolume(volTwo, volTwo);
			playerThird.setVolume(volThree, volThree);

			// Durations are read before start, as in the one-sound case.
			int time1 = Math.max(playerFirst.getDuration() - MINUS_DURATION, 0);
			int time2 = Math.max(playerSecond.getDuration() - MINUS_DURATION, 0);
			int time3 = Math.max(playerThird.getDuration() - MINUS_DURATION, 0);

			playerFirst.start();
			playerSecond.start();
			playerThird.start();

			counter1 = new TimerLooping(handler, 1);
			timer1 = new Timer();
			timer1.schedule(counter1, time1);

			counter2 = new TimerLooping(handler, 2);
			timer2 = new Timer();
			timer2.schedule(counter2, time2);

			counter3 = new TimerLooping(handler, 3);
			timer3 = new Timer();
			timer3.schedule(counter3, time3);
			Log.v(TAG, "Time1 = " + time1);
			Log.v(TAG, "Time2 = " + time2);
			Log.v(TAG, "Time3 = " + time3);
		}

	}

	/**
	 * A sound that can't be opened (its file deleted, or its URI no longer readable) ends its
	 * step at once: the players already made are released, and the step completes on the next
	 * message, as a played one does.
	 */
	private void endUnreadableStep() {
		stop();
		handler.post(new Runnable() {
			@Override
			public void run() {
				// A null player passes onCompletion's null check. Since stop has left all three
				// players null, the step counts as finished.
				completionListener.onCompletion(null);
			}
		});
	}

    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
		
		@Override
		public void onCompletion(MediaPlayer mp) {
			// All players of this step share this listener; only the call that finds none of them
			// still playing goes on. A step whose sound can't be opened calls it with null.
			if (mp != null) {
				mp.stop();
			}
			Program pr = controller.getProgram(idPr);
			boolean allStopped = false;
			boolean programFinished = false;
			try {
				allStopped = !((playerFirst != null && playerFirst.isPlaying()) ||
										(playerSecond != null && playerSecond.isPlaying()) ||
										(playerThird != null && playerThird.isPlaying()) );
			} catch (IllegalStateException e) {
				// A player whose isPlaying throws is treated as still playing, so this call leaves
				// the step open.
				allStopped = false;
			}
			if (allStopped){
				// Releases every player of this step, those that ended earlier too.
				stop();
				// With an empty list, programFinished stays false, and this call does not reset
				// the program.
				if (!pr.getPlayerSound().isEmpty()) {
					// The step's slot is the passes already done times steps, plus the step index.
					// With repeat 3, curRepeat 2, 4 steps and number 3, it is 1 * 4 + 2 = 6, so
					// the list must hold at least 7 entries.
					int index =  (pr.getRepeat() - curRepeat) * pr.getSteps() + (number - 1);
					pr.getPlayerSound().set(index, null);
					// The program is finished once the last step of the last repeat has no player left.
					programFinished = curRepeat <= 1 && pr.getSoundPointer() == LAST_SOUND_IS;
					if (programFinished) {
						// Ends true only if every entry is null: the first non-null entry sets it
						// to false and breaks.
						for (PlayerSound ps : pr.getPlayerSound()) {
							if (ps != null) {
								programFinished = false;
								break;
							}
							programFinished = true;
						}
					}
				}
				if (programFinished) {
					// Resets the program so it can run again from its first step with its full
					// repeat count.
					pr.setCurRepeat(pr.getRepeat());
					pr.setGoingToPlay(false);
					pr.setSoundPointer(0);
					pr.getPlayerSound().clear();
					Map<Integer, PendingIntent> map = controller.getIntents();
					map.remove(idPr);
					// PlayService is stopped only once the controller's map holds no PendingIntent
					// for any program.
					if (map.isEmpty()){
						// Stopping service.
						Log.v(TAG, "Stopping service.");
						Intent service = new Intent(contextPlayer, PlayService.class);
						service.putExtra(MainActivity.PROGRAM_ID, idPr);
						contextPlayer.stopService(service);
					} 
				}
				// The receiver is told about every finished step, not only the end of the program;
				// the bundle is empty.
				if (resReceiver != null) {
				    Bundle bundle = new Bundle();
				    resReceiver.send(KEY_TO_ACTIVITY_CHANGE, bundle);
				}
			}
		}
	};

	/**
	 * Stops, resets and releases each player and drops its reference. Timers are cancelled outside
	 * the try, so they are cancelled even if a player throws.
	 */
	public void stop() {
		try {
			if (playerFirst != null) {
				playerFirst.stop();
				playerFirst.reset();
				playerFirst.release();
				playerFirst = null;
			}
			if (playerSecond != null) {
				playerSecond.stop();
				playerSecond.reset();
				playerSecond.release();
				playerSecond = null;
			}
			if (playerThird != null) {
				playerThird.stop();
				playerThird.reset();
				playerThird.release();
				playerThird = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Cancelling a Timer that is already cancelled has no effect, so stop can run after the
		// handler has cancelled one.
		if (timer1 != null)
			{timer1.cancel();}
		if (counter1 != null)
			{counter1.stop();}
		if (timer2 != null)
			{timer2.cancel();}
		if (counter2 != null)
			{counter2.stop();}
		if (timer3 != null)
			{timer3.cancel();}
		if (counter3 != null)
			{counter3.stop();}

	}

	/**
	 * Opens the sound the same way play does, reads its duration in ms, and releases the player at
	 * once.
	 */
	public static long getDuration(int id, String name, Context context) {
		MediaPlayer mp = null;
		long time = 0;
		if (id != NewSoundActivity.ID_FROM_SD) {
			mp = MediaPlayer.create(context, id);
			time = mp.getDuration();
		} else {
			mp = MediaPlayer.create(context, Uri.parse(name));
			time = mp.getDuration();
		}
		mp.release();
		return time;
	}
}
