package com.dorteto.receiver;

import android.os.Handler;
import android.os.ResultReceiver;
import android.widget.LinearLayout;

import com.dorteto.strob.Strob;

/**
 * Carries results from the players and PlayService back to a screen. Each MainActivity puts one
 * on ProgramsController, with its program rows' container and strob view.
 */
public class ResReceiver extends ResultReceiver {

    private LinearLayout container;
    private Strob strob;

    public ResReceiver(Handler handler) {
        super(handler);
    }

    public ResReceiver(Handler handler, LinearLayout container, Strob strob) {
        super(handler);
        this.container = container;
        this.strob = strob;
    }

    public LinearLayout getContainer() {
        return container;
    }
}
