/*
 * A TimerTask that, when its Timer fires, posts an empty message with its code to the handler;
 * stop cancels the task.
 */
package com.dorteto.players;

import android.os.Handler;

import java.util.TimerTask;

public class TimerLooping extends TimerTask {

    private Handler handler;
    private int what;

    TimerLooping(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(this.what);
    }

    public void stop() {
        this.cancel();
    }
}
