/*
 * Edits the steps of one program: onResume fetches the program by the id from the launching intent
 * and draws one numbered row per sound, and tapping a row selects that step. The play icon starts
 * or stops a PlayerSound on the selected step, and results sent back through a ResReceiver are
 * posted to a main-looper Handler that resets the play state. Tapping a row's name opens
 * NewSoundActivity to edit that step, the delete icon removes it and renumbers the rest, and Save
 * writes the program back before returning to MainActivity. The number shown in each row's second
 * child is the 1-based index into program.getSounds() that every handler reads.
 */
package com.dorteto.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorteto.R;
import com.dorteto.controller.ProgramsController;
import com.dorteto.database.MethodsDataBase;
import com.dorteto.models.Program;
import com.dorteto.models.Sound;
import com.dorteto.players.PlayerSound;
import com.dorteto.receiver.ResReceiver;

import java.util.ArrayList;
import java.util.List;

public class ChangeProgramActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "ChangeProgramActivity";

    private ImageView imagePlay;
    private final PlayerSound player = new PlayerSound();

    private Program program;
    private int id;

    /**
     * View ids of every row added in onResume; a row's click only acts when its id is found here.
     */
    private final List<Integer> idLayout = new ArrayList<>();
    private Sound sound = null;
    /**
     * 1-based number of the row last tapped; it stays 0 until a row is tapped.
     */
    private int selectedStep;
    /**
     * True from starting the player until a stop tap or a result arriving through the handler; it
     * decides whether the play icon starts or stops.
     */
    private boolean playing = false;

    private Handler handler;
    private ResReceiver resReceiver;

    private LinearLayout changeSoundsLayout;
    private LinearLayout containerStep;

    private final ProgramsController controller = ProgramsController.getInstance();

    /**
     * Set when a step is opened for editing and cleared on Back; being static, it outlives this
     * activity instance.
     */
    public static boolean changeAdded;
    public static final String KEY_TO_CHANGE = "KEY1";
    public static final String KEY_TO_PLAYER = "KEY_TO_PLAYER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cangeprogram);
      
		//получили из Extra id ранее нажатой кнопки
        id = getIntent().getIntExtra(MainActivity.KEY_P, -1);

        // id, read just above from MainActivity.KEY_P with -1 as the default, is what onResume
        // passes to the controller to fetch the program.
        changeSoundsLayout = findViewById(R.id.changeSoundsLayout);
        //div контейнер, который содержит все шаги(блоки)
        containerStep = findViewById(R.id.ContainerStep);

        Button saveExit = findViewById(R.id.SaveExitCh);
        LinearLayout ll = findViewById(R.id.TextPlay);
        imagePlay = ll.findViewById(R.id.imagePlay);
        imagePlay.setOnClickListener(this);
        Button addSound = findViewById(R.id.addSoundCh);

        // Both listeners are replaced by the anonymous ones set below, so this class's onClick is
        // not reached from these two buttons.
        addSound.setOnClickListener(this);
        saveExit.setOnClickListener(this);
       
	    //если нажали button addSoundCh (добавить шаг)
        addSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.addSoundCh) {
                    // Flags a change in MainActivity, hands the program id to NewSoundActivity
                    // under MainActivity.KEY and finishes, so this screen is rebuilt from the
                    // controller when it is next opened.
                    MainActivity.Companion.setChange(true);
                    Intent intent = new Intent(ChangeProgramActivity.this,
                                               NewSoundActivity.class);
                    //передали по extra id текущей кнопки
                    intent.putExtra(MainActivity.KEY,
                                    program.getId());
                    startActivity(intent);
                    finish();
                }
            }
        });
		
		  //если нажали button SaveExitCh (Сохранить)
        saveExit.setOnClickListener(new View.OnClickListener() {
            @Override
            //v - SaveExitCh
            public void onClick(View v) {
                if (v.getId() == R.id.SaveExitCh) {
                    // The stored program is replaced by a delete followed by an insert of the
                    // in-memory one, which carries any deletions made on this screen; MainActivity
                    // then gets its id.
                    MethodsDataBase.deleteItemDB(program,
                            ChangeProgramActivity.this);
                    MethodsDataBase.insertItemDB(program,
                            ChangeProgramActivity.this);

                    Intent intent = new Intent(ChangeProgramActivity.this,
                            MainActivity.class);
                    intent.putExtra(MainActivity.KEY, program.getId());

                    startActivity(intent);
                    finish();

                }
            }
        });
        //вопроизведение шага маленький треугольник в заголовке
        imagePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v.getId() == R.id.imagePlay) {
                    // Nothing plays until a row has been tapped, because that is what sets sound
                    // and selectedStep.
                    if (sound != null) {

                        // Only a start adds the player, after a placeholder for each earlier step.
                        if (!playing) {
                            int j;
                            // Pads the list with one null per earlier step so the player lands at
                            // index selectedStep - 1; e.g. an empty list with step 3 selected gets
                            // two nulls, then the player at index 2.
                            for (j = 0; j < selectedStep - 1; j++) {
                                program.setPlayerSound(null);
                            }

                            program.setPlayerSound(player);
                        }
                      
					    //установите указатель звука, который отображается в строке состояния в списке
					    //как есть
                        program.setSoundPointer(selectedStep);

                        // The active player is the last entry, so st is 2 in the example above; on
                        // a stop tap the same index finds the player started earlier.
                        final int st = program.getPlayerSound().size() - 1;

                        if (!playing) {
                            playing = true;
                            imagePlay
                                    .setImageResource(R.drawable.stop);
                            // The intent carries the program id and the receiver, whose results
                            // with PlayerSound.KEY_TO_ACTIVITY_CHANGE end playback through the
                            // handler below.
                            Intent intent = new Intent();
                            intent.putExtra(MainActivity.ID_KEY, id);
                            intent.putExtra(KEY_TO_PLAYER, resReceiver);

                            program.getPlayerSound().get(st)
                                    .play(Sound.generateSound(sound), ChangeProgramActivity.this,
                                            intent);

                            // Starting playback removes the highlight from every row.
                            for (int h = 0; h < containerStep.getChildCount(); h++)
                                containerStep.getChildAt(h).setBackgroundColor(
                                        Color.BLACK);
                        } else {
                            playing = false;
                            imagePlay
                                    .setImageResource(R.drawable.play);

                            program.getPlayerSound().get(st).stop();
                            // The player is stopped before the list, placeholders and all, is
                            // cleared, and the pointer is reset to 0.
                            program.getPlayerSound().clear();
                            program.setSoundPointer(0);

                        }

                    }

                }
            }
        });

        // Built before handler is assigned, so onReceiveResult reads the handler field only when a
        // result arrives, by which time it is the main-looper Handler below; other result codes
        // are ignored.
        resReceiver = new ResReceiver(handler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                Message message = new Message();

                if (resultCode == PlayerSound.KEY_TO_ACTIVITY_CHANGE) {
                    message.setData(resultData);
                    handler.sendMessage(message);
                }
            }
        };
        // Runs on the main thread, so it may change the play icon; it resets the play flag and the
        // sound pointer and drops pending messages, but leaves the player list as it is.
        handler =  new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                playing = false;

                imagePlay.setImageResource(R.drawable.play);

                program.setSoundPointer(0);
                handler.removeCallbacksAndMessages(null);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //получаем из контроллера выбранную программу
        program = controller.getProgram(id);

        // The program was just fetched again from the controller by id, so each resume draws the
        // controller's current copy.
        ArrayList<Sound> sounds = program.getSounds();

        // Old rows are dropped before rebuilding so no row appears twice; idLayout still keeps the
        // ids from earlier passes.
        containerStep.removeAllViews();

	   //k - номер шага(step)
        int k = 1;
        for (Sound s : sounds) {
            // k is the 1-based step number given to each row, one more than the sound's index in
            // the list.
            changeSoundsLayout = (LinearLayout) s.getViewS(this, k);

            changeSoundsLayout
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        //v - LinearLayout
                        public void onClick(View v) {
                            // Blackens all rows, highlights the tapped one purple, then records
                            // its step number and sound for the play icon.
                            for (int j = 0; j < idLayout.size(); j++) {

                                if (idLayout.get(j).equals(v.getId())) {
                                    int h;
                                    for (h = 0; h < containerStep
                                            .getChildCount(); h++)
                                        containerStep.getChildAt(h)
                                                .setBackgroundColor(Color.BLACK);
                                    v.setBackgroundColor(Color.rgb(150, 15, 180));
                                    LinearLayout ll = (LinearLayout) v;
                                    TextView stp = (TextView) ll.getChildAt(1);

                                    String st1 = stp.getText().toString();
                                    // Throws NumberFormatException if the row's second child does
                                    // not hold a plain number; selectedStep is 1-based.
                                    selectedStep = Integer.parseInt(st1);
                                    sound = program.getSounds().get(selectedStep - 1);
                                    break;
                                }
                            }
                        }
                    });

            // Each row's name text and delete icon are routed to this activity's onClick.
            TextView textView = changeSoundsLayout
                    .findViewById(R.id.nameTimeCh);
          
		    //textView - linearLayuot.textView[1] (название звука)
            textView.setOnClickListener(this);
            ImageView imageView = changeSoundsLayout.findViewById(R.id.imageDelete);
            imageView.setOnClickListener(this);

            k++;
            containerStep.addView(changeSoundsLayout);

            idLayout.add(changeSoundsLayout.getId());

        }

    }

    @Override
    public void onClick(View v) {

        // Opens the step for editing: the 1-based number from the row's second child goes to
        // NewSoundActivity under KEY_TO_CHANGE, along with the program id.
        if (v.getId() == R.id.nameTimeCh) {
            changeAdded = true;

            LinearLayout ll = (LinearLayout) v.getParent();

            TextView stp = (TextView) ll.getChildAt(1);
            String st1 = stp.getText().toString();
            int st = Integer.parseInt(st1);

            Intent intent = new Intent(ChangeProgramActivity.this,
                    NewSoundActivity.class);
            intent.putExtra(MainActivity.KEY, program.getId());

            intent.putExtra(KEY_TO_CHANGE, st);

            startActivity(intent);

            finish();
        } else if (v.getId() == R.id.imageDelete) {
            // Deletes a step: the row goes first, then its time is subtracted from the total
            // before the sound is removed, since the subtraction reads the sound at st - 1.
            LinearLayout ll = (LinearLayout) v.getParent();

            TextView stp = (TextView) ll.getChildAt(1);

            String st1 = stp.getText().toString();

            int st = Integer.parseInt(st1);

            containerStep.removeView(ll);

            program.setAllTime(program.getAllTime()
                    - program.getSounds().get(st - 1).getTime());

            // The time before playing is the new total, as after any other change of the steps.
            program.setTimeBeforePlaying(program.getAllTime());

            // Later sounds shift down one index here, which is why the remaining rows are
            // renumbered below.
            program.getSounds().remove(st - 1);

            program.setSteps(program.getSteps() - 1);

            program.setSoundPointer(0);

            // Assumes getSteps() equals the number of rows left in containerStep; a larger count
            // would make getChildAt return null.
            for (int k = 0; k < program.getSteps(); k++) {
                // E.g. deleting step 2 of 3 leaves rows showing 1 and 3; this loop rewrites them
                // as 1 and 2.
                LinearLayout ll2 = (LinearLayout) containerStep
                        .getChildAt(k);

                TextView textView = (TextView) ll2.getChildAt(1);
                textView.setText(String.valueOf(k + 1));

            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to MainActivity with CLEAR_TOP and FINISH_ACT, resets both change flags,
        // and still passes the key on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent(ChangeProgramActivity.this,
                                       MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(NewSoundActivity.FINISH_ACT, true);
            startActivity(intent);
            finish();
            changeAdded = false;
            MainActivity.Companion.setChange(false);
        }

        return super.onKeyDown(keyCode, event);
    }

}
