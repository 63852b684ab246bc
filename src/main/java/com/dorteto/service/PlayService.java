package com.dorteto.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dorteto.Helper;
import com.dorteto.R;
import com.dorteto.activity.ChangeProgramActivity;
import com.dorteto.activity.MainActivity;
import com.dorteto.controller.ProgramsController;
import com.dorteto.models.Program;
import com.dorteto.models.Sound;
import com.dorteto.players.PlayerSound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the programs that MainActivity starts. Each playing program has a timer that ticks every
 * second on the main looper: it counts timeBeforePlaying down, starts each step once its delay
 * after the previous step has passed, and starts the next pass while repeats are left. Results go
 * to the controller's receiver: 159 for the time left, 357 for a strobe step.
 */
public class PlayService extends Service {
    private static final String CHANNEL_ID = "play_service";
    private static final int NOTIFICATION_ID = 1;
    private static final long TICK = 1000L;

    private final ProgramsController controller = ProgramsController.getInstance();
    private final Map<Integer, Ticker> timers = new HashMap<>();
    private Handler handler;
    private Notification notification;

    @Override
    public void onCreate() {
        super.onCreate();
        // PlayerSound builds its handler from Looper.myLooper(), so the steps start on this looper.
        handler = new Handler(Looper.getMainLooper());
        if (Helper.isSdkGreaterOrEquals26()) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
                    .createNotificationChannel(channel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Program program = controller.getProgram(intent.getIntExtra(MainActivity.PROGRAM_ID, 0));
        if (program.isGoingToPlay()) {
            // The intent marks the program as playing for MainActivity and opens it again.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, program.getId(),
                    new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            controller.setIntents(program.getId(), pendingIntent);
            notification = createNotification(program, pendingIntent);
            Ticker ticker = new Ticker(program);
            timers.put(program.getId(), ticker);
            handler.post(ticker);
        } else {
            // The user tapped stop: MainActivity has already stopped its players.
            endProgram(program);
            if (notification == null) {
                notification = createNotification(program, null);
            }
        }
        if (intent.getBooleanExtra("isForeground", false)) {
            startForeground(NOTIFICATION_ID, notification);
        }
        if (controller.getIntents().isEmpty()) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        for (Ticker ticker : new ArrayList<>(timers.values())) {
            endProgram(ticker.program);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Notification createNotification(Program program, PendingIntent contentIntent) {
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification);
        views.setTextViewText(R.id.notification_text, program.getName());
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.play)
                .setContent(views)
                .setContentIntent(contentIntent)
                .build();
    }

    /**
     * Ends the program's timer and tells MainActivity to show it idle again, with its time reset.
     */
    private void endProgram(Program program) {
        Ticker ticker = timers.remove(program.getId());
        if (ticker != null) {
            handler.removeCallbacks(ticker);
        }
        controller.getIntents().remove(program.getId());
        program.setTimeBeforePlaying(program.getAllTime());
        sendTime(program, true);
    }

    private void sendTime(Program program, boolean finished) {
        Bundle bundle = new Bundle();
        bundle.putInt("program_id", program.getId());
        // Formatted as Program.getView formats the row's time.
        bundle.putString("time_before", Helper.getDateFormatPatternLong(program.getTimeBeforePlaying()));
        bundle.putBoolean("finished", finished);
        send(159, bundle);
    }

    private void playStep(Program program) {
        Sound sound = Sound.generateSound(program.getCurrentSound());
        PlayerSound player = new PlayerSound();
        program.setPlayerSound(player);
        Intent intent = new Intent();
        intent.putExtra(MainActivity.ID_KEY, program.getId());
        intent.putExtra(ChangeProgramActivity.KEY_TO_PLAYER, controller.getResReceiver());
        player.play(sound, this, intent);
        if (sound.getStrob() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_STROB", sound.getStrob());
            send(357, bundle);
        }
    }

    /**
     * While no MainActivity is there to show them (it has put no receiver on the controller),
     * results are dropped: the next one it gets shows the state as it is then.
     */
    private void send(int resultCode, Bundle bundle) {
        if (controller.getResReceiver() != null) {
            controller.getResReceiver().send(resultCode, bundle);
        }
    }

    /**
     * The sum of the delays of the steps after this one: the time left when this step starts.
     */
    private static long timeAfter(Program program, int step) {
        long time = 0;
        for (int i = step + 1; i < program.getSteps(); i++) {
            time += program.getSounds().get(i).getTime();
        }
        return time;
    }

    /**
     * PlayerSound sets a finished player's entry to null; the pass's last step sits at
     * (repeat - curRepeat) * steps + steps - 1.
     */
    private static boolean isLastStepDone(Program program) {
        ArrayList<PlayerSound> players = program.getPlayerSound();
        int index = (program.getRepeat() - program.getCurRepeat() + 1) * program.getSteps() - 1;
        return index >= 0 && index < players.size() && players.get(index) == null;
    }

    private class Ticker implements Runnable {
        private final Program program;

        Ticker(Program program) {
            this.program = program;
        }

        @Override
        public void run() {
            // PlayerSound resets a program that has played to its end.
            if (!program.isGoingToPlay()) {
                endProgram(program);
                return;
            }
            // Past the last step (PlayerSound moves the pointer beyond it) a new pass begins once
            // that step has finished, while repeats are left.
            if (program.getSoundPointer() >= program.getSteps() && program.getCurRepeat() > 1
                    && isLastStepDone(program)) {
                program.setCurRepeat(program.getCurRepeat() - 1);
                program.setSoundPointer(0);
                program.setTimeBeforePlaying(program.getAllTime());
            }
            while (program.getSoundPointer() < program.getSteps()
                    && program.getTimeBeforePlaying() <= timeAfter(program, program.getSoundPointer())) {
                playStep(program);
            }
            sendTime(program, false);
            program.setTimeBeforePlaying(Math.max(0, program.getTimeBeforePlaying() - TICK));
            handler.postDelayed(this, TICK);
        }
    }
}
