/*
 * Builds or edits one timed step of a Program. A step holds up to two single sounds, each picked
 * from the bundled sounds by spinner or as a file, plus a multi list of bundled ids or file paths,
 * along with volumes, a duration and a strob setting. onCreate fills the lookup arrays from the
 * bundled resources and, in edit mode, loads the chosen step into the widgets. Picker results
 * arrive in onActivityResult and go to processInputPath or the setInMulti methods, which keep
 * multiSoundsNames and multiSoundsId in step. onClick calls addSound to turn the widget state into
 * a Sound, then appends it through addInProgram or overwrites an existing step, with the static
 * ChangeProgramActivity.changeAdded flag and the MainActivity change flag choosing the path.
 */
package com.dorteto.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorteto.Helper;
import com.dorteto.PermissionHelper;
import com.dorteto.R;
import com.dorteto.controller.ProgramsController;
import com.dorteto.database.MethodsDataBase;
import com.dorteto.models.Program;
import com.dorteto.models.Sound;
import com.dorteto.resourses.GetRes;
import com.dorteto.views.TimerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements the click and seek-bar interfaces itself, so one onClick dispatches on the view id
 * for every button and one onStopTrackingTouch serves all three volume bars.
 */
public class NewSoundActivity extends AppCompatActivity
   implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

   /**
    * Bundle keys under which onSaveInstanceState stores, and onRestoreInstanceState reads back,
    * the picked file paths, their durations and the multi lists.
    */
   private static final String KEY_DURATION1 = "KEY_DURATION1";
   private static final String KEY_PATH1 = "KEY_PATH1";
   private static final String KEY_PATH2 = "KEY_PATH2";
   private static final String KEY_DURATION2 = "KEY_DURATION2";
   /**
    * Shown for a slot with no sound and for a file whose duration can't be read.
    */
   private static final String DEFAULT_DURATION = "00:00";
   private static final String KEY_MULTI_ID = "KEY_MULTI_ID";
   private static final String KEY_MULTI_NAME = "KEY_MULTI_NAME";
   /**
    * Extra name under which the in-app list activities return their selections to
    * onActivityResult.
    */
   public static final String KEY_ARRAY = "KEY_ARRAY";
   /**
    * Set to true on the intent that onBackPressed starts.
    */
   public static final String FINISH_ACT = "finish";

   private static final String TAG = "NewSoundActivity";
   /**
    * Shared by the system file picker and both in-app list activities, so onActivityResult tells
    * their results apart by the extras instead.
    */
   private final int REQUEST_CHOOSE_SOUND = 91;

   /**
    * Static, so the last volumes outlive this activity; addSound and onStopTrackingTouch overwrite
    * them from the bars.
    */
   private static float vol1 = 0.5f, vol2 = 0.5f, vol3 = 0.5f;

   /**
    * One-based step number from the KEY_TO_CHANGE extra, which Bundle.getInt reads as 0 when
    * absent; the program's sound pointer is set to numberSt - 1.
    */
   private int numberSt;
   /**
    * Parallel with rawSoundsId and one longer than the bundled map: slot 0 is the "not select"
    * entry and slots 1 onward follow the map's order, so a spinner position indexes both arrays
    * directly.
    */
   private String[] rawSounds;
   private int[] rawSoundsId;
   private Spinner spinner1, spinner2;
   private SeekBar volBar1, volBar2, volBar3;
   private RadioGroup radioGroup;
   private Program program;
   private TimerView timeWid;
   /**
    * Divisor that turns a bar's progress into a volume, so progress 100 gives 0.5; an edited
    * step's volumes are multiplied back by it, so 0.75 restores progress 150.
    */
   private final int MAX_SEEK_BAR = 200;
   /**
    * Slot selection: -1 is a file, 0 is none, and above 0 is an index into rawSoundsId and
    * rawSounds. indexInArray3 becomes 1 once the multi list holds anything.
    */
   private int indexInArray1, indexInArray2, indexInArray3;
   /**
    * Step duration in milliseconds, set by addSound and read by onClick's edit path right after
    * that call.
    */
   private long timeBuf;
   /**
    * Set when an edited step's slot holds a file rather than a bundled name; the spinner's next
    * onItemSelected then sets that slot's index to -1 and clears the flag instead of showing a
    * bundled sound.
    */
   private boolean s1Load = false, s2Load = false;
   /**
    * Used as the slot's name in addSound when its index is -1.
    */
   private String path1, path2;
   private String duration1, duration2;
   protected static final String PATH_STRING = "path";
   private TextView textNameSound1, textNameSound2;
   /**
    * Which slot, 1 or 2, processInputPath fills; set just before the picker opens. Any other value
    * makes processInputPath store nothing.
    */
   private int loadFile;
   private LinearLayout linear;
   /**
    * Stands in as the id for every sound that comes from a file, both in multiSoundsId and in the
    * saved Sound preferences.
    */
   public static int ID_FROM_SD = 77;
   public static final String KEY_TO_LOAD_MULTI_ACT = "KEY_TO_LOAD_MULTI_ACT";
   public static final String MULTI_LOAD = "MULTI_LOAD";
   public static final String KEY_TO_ST_MULTI_ACT = "KEY_TO_ST_MULTI_ACT";
   /**
    * Replaced in onCreate by the display-name string array, which also backs both spinners, so a
    * spinner position is used as an index here and into rawSounds.
    */
   private String[] rus_sounds = new String[42];
   /**
    * Kept parallel with multiSoundsNames: entry i of both describes one sound, and a file entry
    * pairs ID_FROM_SD with its path or URI string.
    */
   private ArrayList <Integer> multiSoundsId = new ArrayList <>();
   private ArrayList <String> multiSoundsNames = new ArrayList <>();
   private final ProgramsController controller = ProgramsController.getInstance();

   /**
    * Reads the widgets into a Sound: newSound true creates one, false clears and refills the given
    * sound in place so its owner keeps the same object. A slot at -1 is added with its path and
    * ID_FROM_SD, a slot above 0 with the bundled name and id, and a slot at 0 is left out; multi
    * entries are added after the slots, all with vol3, and countMultiSelection records how many
    * there are. The static volumes and timeBuf are updated as a side effect.
    */
   public Sound addSound(boolean newSound, Sound sound) {
      int id1 = ID_FROM_SD;
      int id2 = ID_FROM_SD;
      String name1 = path1;
      String name2 = path2;
      // Index -1 means a file was picked, so the path and ID_FROM_SD set above already stand.
      if (indexInArray1 != -1) {
         name1 = rawSounds[indexInArray1];
         id1 = rawSoundsId[indexInArray1];
      }
      if (indexInArray2 != -1) {
         name2 = rawSounds[indexInArray2];
         id2 = rawSoundsId[indexInArray2];
      }
      // Stays 0 when none of the three strob buttons is checked, for example after the dialog
      // checks radioBtNo.
      int strob = 0;
      int checkedId = radioGroup.getCheckedRadioButtonId();
      if (checkedId == R.id.radioBt10) {
         strob = 10;
      }
      else if (checkedId == R.id.radioBt7) {
         strob = 7;
      }
      else if (checkedId == R.id.radioBt3) {
         strob = 3;
      }

      String hour = timeWid.getTextH();
      // The fields are whole-number strings, and an emptied one counts as 0. For example, "01",
      // "30" and "05" give 3,600,000 + 1,800,000 + 5,000 = 5,405,000 ms.
      long H = TimerView.numberOf(hour) * 3600000L;
      String min = timeWid.getTextM();
      long M = TimerView.numberOf(min) * 60000L;
      String sec = timeWid.getTextS();
      long S = TimerView.numberOf(sec) * 1000L;
      timeBuf = H + M + S;

      // A progress of 150 gives 150 / 200 = 0.75.
      vol1 = volBar1.getProgress() / (float) MAX_SEEK_BAR;
      vol2 = volBar2.getProgress() / (float) MAX_SEEK_BAR;
      vol3 = volBar3.getProgress() / (float) MAX_SEEK_BAR;

      // The two branches differ only in whether a new Sound is created or the given one's map is
      // emptied first.
      if (newSound) {
         sound = new Sound();
         sound.setTime(timeBuf);
         if (indexInArray1 != 0) {
            sound.addSoundPreference(name1, id1, vol1);
         }
         if (indexInArray2 != 0) {
            sound.addSoundPreference(name2, id2, vol2);
         }
         if (indexInArray3 == 1) {
            for (int i = 0; i < multiSoundsId.size(); i++) {
               sound.addSoundPreference(multiSoundsNames.get(i), multiSoundsId.get(i), vol3);
            }
         }
         sound.setCountMultiSelection(multiSoundsId.size());
         sound.setStrob(strob);

      } else {
         sound.setTime(timeBuf);
         sound.getSoundMap().clear();
         if (indexInArray1 != 0) {
            sound.addSoundPreference(name1, id1, vol1);
         }
         if (indexInArray2 != 0) {
            sound.addSoundPreference(name2, id2, vol2);
         }
         if (indexInArray3 == 1) {
            for (int i = 0; i < multiSoundsId.size(); i++) {
               sound.addSoundPreference(multiSoundsNames.get(i), multiSoundsId.get(i), vol3);
            }
         }
         sound.setCountMultiSelection(multiSoundsId.size());
         sound.setStrob(strob);
      }
      return sound;
   }

   /**
    * Appends the step only when at least one source is set; otherwise the program is left
    * untouched. The total grows by the step's time, so 60,000 ms plus a 5,405,000 ms step gives
    * 5,465,000 ms; timeBeforePlaying is reset to that total and the step count goes up by one.
    */
   public void addInProgram(Sound sound) {
      if (indexInArray1 != 0 || indexInArray2 != 0 || indexInArray3 != 0) {
         long allTime = program.getAllTime() + sound.getTime();
         program.setAllTime(allTime);
         program.setTimeBeforePlaying(allTime);
         program.addSound(sound);
         program.setSteps(program.getSteps() + 1);
      }
   }

   /**
    * Merges bundled ids returned by the list activity into the multi list. Bundled entries still
    * selected stay, unselected ones go, and file entries are kept whatever the selection.
    * selectedItems is consumed as matches are found, so what remains are the new ids, which are
    * appended with their names found by a linear search of rawSoundsId. With null, the list is
    * left as is and only redrawn.
    */
   public void setInMultiFromId(ArrayList <Integer> selectedItems) {
      if (selectedItems != null) {

         for (int i = 0; i < multiSoundsId.size(); i++) {
            int id = multiSoundsId.get(i);
            boolean b = false;
            for (int j = 0; j < selectedItems.size(); j++) {
               if (selectedItems.get(j) == id) {
                  // Only one occurrence is removed per match, so each selected id can keep at most
                  // one existing entry.
                  selectedItems.remove(j);
                  b = true;
                  break;
               }
            }
            if (b)
               continue;
            if (id != ID_FROM_SD) {
               multiSoundsId.remove(i);
               multiSoundsNames.remove(i);
               // Steps back so the element that shifted into position i is not skipped.
               i--;
            }
         }

         if (!selectedItems.isEmpty()) {
            for (int i : selectedItems) {
               multiSoundsId.add(i);

               for (int j = 0; j < rawSoundsId.length; j++) {
                  if (rawSoundsId[j] == i) {
                     multiSoundsNames.add(rawSounds[j]);
                     break;
                  }
               }
            }
         }
      }
      setTextView();
   }

   /**
    * Merges file paths or URIs into the multi list. Names in arr stay and are crossed off arr;
    * names containing "/" that arr lacks are removed as dropped files; other names, the bundled
    * ones, are kept. The leftovers in arr are appended as new file entries with ID_FROM_SD. With
    * null, the list only gets redrawn.
    */
   public void setInMultiFromNames(ArrayList <String> arr) {
      if (arr != null) {

         for (int i = 0; i < multiSoundsNames.size(); i++) {
            String name = multiSoundsNames.get(i);
            if (arr.contains(name)) {
               arr.remove(name);
               continue;
            }
            if (name.contains("/")) {
               multiSoundsNames.remove(name);
               // i is an int here, so this removes by position and keeps the id list aligned with
               // the name removed by value just above.
               multiSoundsId.remove(i);
               i--;
            }
         }

         if (!arr.isEmpty()) {
            for (String name : arr) {
               multiSoundsNames.add(name);
               multiSoundsId.add(ID_FROM_SD);
            }
         }
      }
      setTextView();
   }

   /**
    * Rebuilds the multi area with one line per entry showing its title and duration, or the "none"
    * line when the list is empty, and sets indexInArray3 to match. Each entry opens a MediaPlayer
    * only to read its duration and releases it right after.
    */
   public void setTextView() {

      linear.removeAllViews();
      if (!multiSoundsId.isEmpty()) {

         indexInArray3 = 1;
         MediaPlayer player;
         for (int i = 0; i < multiSoundsId.size(); i++) {
            TextView textSoundChosen = new TextView(this);

            int mediaResId;
            String title, duration = DEFAULT_DURATION;

            mediaResId = multiSoundsId.get(i);

            if (mediaResId != ID_FROM_SD) {
               // Stays empty when the id is not among the bundled ids.
               title = "";
               for (int j = 0; j < rawSoundsId.length; j++) {
                  if (rawSoundsId[j] == mediaResId) {
                     // rus_sounds is read with the rawSoundsId index, so the two arrays must be
                     // ordered alike.
                     title = rus_sounds[j];
                     break;
                  }
               }
               player = MediaPlayer.create(this, mediaResId);

            }
            else {
               Uri uri = Uri.parse(multiSoundsNames.get(i));
               // A content URI gets its display name from the content resolver; a plain path keeps
               // the text after its last slash, so "/music/rain.mp3" shows as "rain.mp3".
               if (multiSoundsNames.get(i).startsWith("content://")) {
                  title = getFileNameFromUri(uri);
               }
               else {
                  title = multiSoundsNames.get(i);
                  int cut = title.lastIndexOf ("/");
                  if (cut > -1)
                  {
                     title = title.substring (cut + 1);
                  }
               }
               player = MediaPlayer.create(this, uri);
            }

            // MediaPlayer.create returns null when it can't prepare the source, so getDuration
            // throws and the catch drops that entry from both lists.
            try {
               duration = Helper.getDateFormatPatternShort (player.getDuration ());
               player.release ();
               textSoundChosen.setText (getDurationPlaceHolder (title, duration));
               linear.addView (textSoundChosen);
            }
            catch (Exception e) {
               Toast.makeText(getApplicationContext(), "can not load " + title, Toast.LENGTH_SHORT)
                  .show();
               multiSoundsNames.remove(i);
               multiSoundsId.remove(i);
               // Steps back so the entry that shifted into position i is still shown.
               i--;
            }
         }
      }
      else {
         // An emptied multi list no longer counts as a source.
         indexInArray3 = 0;
         TextView textSoundChosen = new TextView(this);
         // Slot 0 of the display names serves as the "none" label, shown with the default
         // duration.
         String title = rus_sounds[0];
         textSoundChosen.setText (getDurationPlaceHolder (title));
         linear.addView (textSoundChosen);
      }
   }

   /**
    * Fills the string resource with the name and a tab-prefixed duration.
    */
   private String getDurationPlaceHolder(String name, String duration) {
      return getString(R.string.durationSoundPlaceHolder, name, "\t" + duration);
   }

   private String getDurationPlaceHolder(String name) {
      return getDurationPlaceHolder(name, DEFAULT_DURATION);
   }

   /**
    * Builds the lookup arrays, reads the program id, name and step number from the extras, wires
    * every listener and, in edit mode, loads the chosen step into the widgets. Without extras it
    * stops early, leaving program null and the buttons and spinners without listeners.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.newsound);

      // Replaces the 42-slot array that the field started with.
      rus_sounds = getResources().getStringArray(R.array.rus_sounds);

      linear = findViewById(R.id.MultiTextLayout);
      volBar1 = findViewById(R.id.Vol1);
      volBar1.setOnSeekBarChangeListener(this);
      volBar2 = findViewById(R.id.Vol2);
      volBar2.setOnSeekBarChangeListener(this);
      volBar3 = findViewById(R.id.Vol3);
      volBar3.setOnSeekBarChangeListener(this);
      TextView textNameProgr = findViewById(R.id.textName2);
      textNameSound1 = findViewById(R.id.textNameSound1);
      textNameSound2 = findViewById(R.id.textNameSound2);
      TextView textNameSound3 = findViewById(R.id.textNameSound3);
      textNameSound3.setText(getDurationPlaceHolder(rus_sounds[0]));
      TextView textNameStep = findViewById(R.id.textNameStep1);
      timeWid = findViewById(R.id.time);


      // The bundled sounds come back as id-to-name pairs and are copied in the map's iteration
      // order after slot 0.
      LinkedHashMap <Integer, String> map = GetRes.getFilesNamesFromRes(this);
      rawSoundsId = new int[map.size() + 1];
      rawSounds = new String[map.size() + 1];

      rawSoundsId[0] = MainActivity.ID_NOT_SELECT;
      indexInArray1 = 0;
      indexInArray2 = 0;
      indexInArray3 = 0;

      rawSounds[0] = "not select";
      int i = 1;
      for (Map.Entry <Integer, String> entry : map.entrySet()) {
         rawSoundsId[i] = entry.getKey();
         rawSounds[i] = entry.getValue();
         i++;
      }

      Bundle extras = getIntent().getExtras();
      // Everything after this needs the extras, including program and the button listeners.
      if (extras == null) {
         return;
      }
      int programId = extras.getInt(MainActivity.KEY);
      String name = extras.getString(MainActivity.KEY_NAME);

      // A program already in the controller is reused; otherwise a new one is built from the
      // extras and reaches the controller only when the add-next button is pressed outside change
      // mode.
      if (controller.getProgram(programId) != null) {
         program = controller.getProgram(extras.getInt(MainActivity.KEY));
      }
      else {
         program = new Program();
         program.setId(programId);
         program.setName(name);
      }
      numberSt = extras.getInt(ChangeProgramActivity.KEY_TO_CHANGE);

      textNameProgr.setText(program.getName());
      LinearLayout ll = findViewById(R.id.ScrollLayout1);
      Button addNextButton = findViewById(R.id.addSound);
      addNextButton.setOnClickListener(this);
      Button saveExitButton = findViewById(R.id.SaveExit);
      saveExitButton.setOnClickListener(this);
      Button chooseSound1 = findViewById(R.id.selSound1);
      chooseSound1.setOnClickListener(this);
      Button chooseSound2 = findViewById(R.id.selSound2);
      chooseSound2.setOnClickListener(this);
      findViewById(R.id.btnMultiLoadSound).setOnClickListener(this);

      radioGroup = findViewById(R.id.radioGroup1);
      final RadioButton radio3 = findViewById(R.id.radioBt3);
      final RadioButton radio7 = findViewById(R.id.radioBt7);
      final RadioButton radio10 = findViewById(R.id.radioBt10);
      radio3.setOnCheckedChangeListener(mRadioButtonChangeListener);
      radio7.setOnCheckedChangeListener(mRadioButtonChangeListener);
      radio10.setOnCheckedChangeListener(mRadioButtonChangeListener);

      ArrayAdapter <String> adapter = new ArrayAdapter <String>(this,
         android.R.layout.simple_spinner_item, rus_sounds);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinner1 = findViewById(R.id.Sound1);
      spinner1.setAdapter(adapter);
      spinner2 = findViewById(R.id.Sound2);
      spinner2.setAdapter(adapter);
      findViewById(R.id.btnChooseSounds).setOnClickListener(this);

      // Position 0 shows the "none" line with the default duration, and a position above 0 opens
      // the bundled sound to read its duration. When s1Load is set, the position is overridden to
      // -1 so the file loaded from the edited step stays selected.
      AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {

         @Override
         public void onItemSelected(AdapterView <?> parent, View view, int position,
            long id) {
            indexInArray1 = position;
            if (!s1Load) {
               if (indexInArray1 > 0) {
                  int resId1 = rawSoundsId[indexInArray1];
                  MediaPlayer player = MediaPlayer.create(NewSoundActivity.this, resId1);
                  duration1 = Helper.getDateFormatPatternShort(player.getDuration());
                  player.release();
               }
               else {
                  duration1 = DEFAULT_DURATION;
               }
               textNameSound1.setText(getDurationPlaceHolder(rus_sounds[indexInArray1], duration1));
            }
            else {
               indexInArray1 = -1;
               s1Load = false;
            }
         }

         @Override
         public void onNothingSelected(AdapterView <?> parent) {

         }

      };
      spinner1.setOnItemSelectedListener(itemSelectedListener);
      // Same as the first spinner's listener, for slot 2 with s2Load and path2.
      AdapterView.OnItemSelectedListener itemSelectedListener2 = new AdapterView.OnItemSelectedListener() {

         @Override
         public void onItemSelected(AdapterView <?> parent, View view, int position, long id) {
            indexInArray2 = position;
            if (!s2Load) {
               if (indexInArray2 > 0) {
                  int resId2 = rawSoundsId[indexInArray2];
                  MediaPlayer player2 = MediaPlayer.create(NewSoundActivity.this, resId2);
                  duration2 = Helper.getDateFormatPatternShort(player2.getDuration());
                  player2.release();
               }
               else {
                  duration2 = DEFAULT_DURATION;
               }
               textNameSound2.setText(getDurationPlaceHolder(rus_sounds[indexInArray2], duration2));
            }
            else {
               indexInArray2 = -1;
               s2Load = false;
            }
         }

         @Override
         public void onNothingSelected(AdapterView <?> parent) {

         }

      };
      spinner2.setOnItemSelectedListener(itemSelectedListener2);

      // Edit mode: both flags must be set. The add-next button is removed so only saving is
      // possible, and the step at numberSt - 1 is read into the widgets.
      if (MainActivity.Companion.getChange() && ChangeProgramActivity.changeAdded) {
         ll.removeView(addNextButton);
         textNameStep.setText(getResources().getString(R.string.steps_1, numberSt));

         program.setSoundPointer(numberSt - 1);
         Sound sound = program.getCurrentSound();
         timeBuf = sound.getTime();

         // Splits the milliseconds into fields: 5,405,000 ms is 5405 s, giving M = 90 and S = 5,
         // then H = 1 and M = 30. Under a minute, only S is set.
         int H = 0, M = 0, S = 0;
         long seconds = timeBuf / 1000L;
         if (seconds > 59) {
            M = (int) (seconds / 60);
            S = (int) (seconds % 60);
            if (M > 59) {
               H = M / 60;
               M = M % 60;
            }
         }
         else {
            S = (int) seconds;
         }
         // Pads each field to two digits, so 1, 30 and 5 become "01", "30" and "05"; hours above 9
         // keep all their digits.
         if (H > 9) {
            timeWid.setTextH(String.valueOf(H));
         }
         else {
            timeWid.setTextH("0" + H);
         }
         if (M > 9) {
            timeWid.setTextM(String.valueOf(M));
         }
         else {
            timeWid.setTextM("0" + M);
         }
         if (S > 9) {
            timeWid.setTextS(String.valueOf(S));
         }
         else {
            timeWid.setTextS("0" + S);
         }

         // The values are copied into an array so they can be addressed by position: the single
         // slots first, then countMultiSelection multi entries at the end.
         Map <String, Sound.SoundPreferences> soundMap = sound.getSoundMap();
         int lenMap = soundMap.size();
         Sound.SoundPreferences[] prefs = new Sound.SoundPreferences[lenMap];
         int count = 0;

         // Null preferences are skipped, so the trailing slots of prefs may stay null.
         for (Map.Entry <String, Sound.SoundPreferences> entry : soundMap.entrySet()) {
            if (entry.getValue() != null) {
               prefs[count] = entry.getValue();
               count++;
            }
         }

         // One single slot: its name is searched among the bundled names, selecting the spinner on
         // a match. If no name matches, s1Load ends true and the slot is treated as a file path.
         if ((lenMap - sound.getCountMultiSelection()) == 1) {
            out:
            for (int k = 1; k < rus_sounds.length; k++) {
               if (prefs[0].getName().contentEquals(rawSounds[k])) {
                  spinner1.setSelection(k);
                  s1Load = false;
                  break out;
               }
               else {
                  s1Load = true;
               }
            }

            if (s1Load) {
               path1 = prefs[0].getName();
               Uri uri1 = Uri.parse(path1);
               MediaPlayer player1 = MediaPlayer.create(NewSoundActivity.this, uri1);
               // A file that can no longer be read shows no duration.
               duration1 = DEFAULT_DURATION;
               if (player1 != null) {
                  duration1 = Helper.getDateFormatPatternShort(player1.getDuration());
                  player1.release();
               }
               String displayName1 = prefs[0].getName();
               if (prefs[0].getName().startsWith("content://")) {
                  Uri uri = Uri.parse(displayName1);
                  displayName1 = getFileNameFromUri(uri);
               }
               else {
                  int cut = prefs[0].getName().lastIndexOf("/");
                  if (cut > -1)
                     displayName1 = prefs[0].getName().substring(cut + 1);
               }
               textNameSound1.setText(getDurationPlaceHolder(displayName1, duration1));
            }
            // 0.75 times 200 restores progress 150.
            volBar1.setProgress((int) (prefs[0].getVolume() * MAX_SEEK_BAR));
            spinner2.setSelection(0);
         }
         else if ((lenMap - sound.getCountMultiSelection()) == 2) {
            out:
            for (int k = 1; k < rus_sounds.length; k++) {
               if (prefs[0].getName().contentEquals(rawSounds[k])) {
                  spinner1.setSelection(k);
                  textNameSound1.setText(rus_sounds[k]);
                  s1Load = false;
                  break out;
               }
               else {
                  s1Load = true;
               }
               // Every miss resets the spinner to position 0, so a name found nowhere leaves it on
               // "none".
               spinner1.setSelection(0);
            }

            out:
            for (int k = 1; k < rus_sounds.length; k++) {
               if (prefs[1].getName().contentEquals(rawSounds[k])) {
                  spinner2.setSelection(k);
                  s2Load = false;
                  break out;
               }
               else {
                  s2Load = true;
               }
               spinner2.setSelection(0);
            }
            // s1Load stays true after this, so the spinner's next selection callback marks the
            // slot as a file with index -1.
            if (s1Load) {
               path1 = prefs[0].getName();
               Uri uri1 = Uri.parse(path1);
               MediaPlayer player1 = MediaPlayer.create(NewSoundActivity.this, uri1);
               // A file that can no longer be read shows no duration.
               duration1 = DEFAULT_DURATION;
               if (player1 != null) {
                  duration1 = Helper.getDateFormatPatternShort(player1.getDuration());
                  player1.release();
               }
               String displayName1 = prefs[0].getName();
               if (prefs[0].getName().startsWith("content://")) {
                  Uri uri = Uri.parse(displayName1);
                  displayName1 = getFileNameFromUri(uri);
               }
               else {
                  int cut = prefs[0].getName().lastIndexOf("/");
                  if (cut > -1)
                     displayName1 = prefs[0].getName().substring(cut + 1);
               }
               textNameSound1.setText(getDurationPlaceHolder(displayName1, duration1));
            }
            if (s2Load) {
               path2 = prefs[1].getName();
               Uri uri2 = Uri.parse(path2);
               MediaPlayer player2 = MediaPlayer.create(NewSoundActivity.this, uri2);
               duration2 = DEFAULT_DURATION;
               if (player2 != null) {
                  duration2 = Helper.getDateFormatPatternShort(player2.getDuration());
                  player2.release();
               }
               String displayName2 = prefs[1].getName();
               if (prefs[1].getName().startsWith("content://")) {
                  Uri uri = Uri.parse(displayName2);
                  displayName2 = getFileNameFromUri(uri);
               }
               else {
                  int cut = prefs[1].getName().lastIndexOf("/");
                  if (cut > -1)
                     displayName2 = prefs[1].getName().substring(cut + 1);
               }
               textNameSound2.setText(getDurationPlaceHolder(displayName2, duration2));
            }
            volBar1.setProgress((int) (prefs[0].getVolume() * MAX_SEEK_BAR));
            volBar2.setProgress((int) (prefs[1].getVolume() * MAX_SEEK_BAR));
         }

         // Multi entries share one volume, so the last entry's value sets the third bar. With
         // lenMap 5 and a count of 3, positions 2 to 4 are copied into the multi lists.
         if (sound.getCountMultiSelection() > 0) {
            volBar3.setProgress((int) (prefs[lenMap - 1].getVolume() * MAX_SEEK_BAR));
            for (int k = (lenMap - sound.getCountMultiSelection()); k < lenMap; k++) {
               multiSoundsNames.add(prefs[k].getName());
               multiSoundsId.add(prefs[k].getId());
            }

            // A copy is passed because setInMultiFromNames crosses names off its argument; since
            // every current name matches, the lists stay the same and the call only redraws them.
            ArrayList <String> toMulti = (ArrayList <String>) multiSoundsNames.clone();
            setInMultiFromNames(toMulti);
         }

         // Any value other than 3, 7 or 10 leaves the group as the layout set it.
         int strob = sound.getStrob();
         switch (strob) {
            case 3:
               radioGroup.check(R.id.radioBt3);
               break;
            case 7:
               radioGroup.check(R.id.radioBt7);
               break;
            case 10:
               radioGroup.check(R.id.radioBt10);
               break;
         }

      }
      else {
         // A new step is numbered one past the program's current step count.
         textNameStep.setText(getResources().getString(R.string.steps_1, program.getSteps() + 1));
      }

   }

   /**
    * Dispatches on the view id: saving, adding the next step, or opening one of the pickers.
    */
   @Override
   public void onClick(View v) {

      int viewId = v.getId();
      if (viewId == R.id.SaveExit) {
         // Change mode, but a new step: appends it and returns to the program editor.
         if (MainActivity.Companion.getChange() && !ChangeProgramActivity.changeAdded) {
            Sound sound = addSound(true, null);
            addInProgram(sound);

            Intent i = new Intent(this, ChangeProgramActivity.class);
            i.putExtra(MainActivity.KEY_P, program.getId());
            startActivity(i);
            finish();
         }
         else if (ChangeProgramActivity.changeAdded) {
            Program edited = controller.getProgram(program.getId());
            edited.setSoundPointer(numberSt - 1);
            edited
               .setAllTime(edited.getAllTime() - edited.getCurrentSound().getTime());
            edited.setSoundPointer(edited.getSoundPointer() - 1);
            addSound(false, edited.getCurrentSound());
            // Must follow addSound, which is what sets timeBuf to the edited duration.
            edited.setAllTime(edited.getAllTime() + timeBuf);
            edited.setTimeBeforePlaying(edited.getAllTime());

            ChangeProgramActivity.changeAdded = false;
            Intent i = new Intent(this, ChangeProgramActivity.class);
            i.putExtra(MainActivity.KEY_P, program.getId());
            startActivity(i);
            finish();
         }
         else {
            // Creation flow: appends the last step, writes the program to the database and returns
            // to the main screen with its id.
            Sound sound = addSound(true, null);
            addInProgram(sound);
            MethodsDataBase.insertItemDB(program, this);
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra(MainActivity.KEY, program.getId());
            startActivity(i);
            finish();
         }
      }
      else if (viewId == R.id.addSound) {
         // Appends this step, registers a newly built program with the controller outside change
         // mode, and restarts this activity with only the program id, so the next onCreate finds
         // the program in the controller.
         Sound sound = addSound(true, null);
         addInProgram(sound);
         if (!MainActivity.Companion.getChange() && controller.getProgram(program.getId()) == null) {
            controller.addProgram(program);
         }
         Intent i = new Intent(this, NewSoundActivity.class);
         i.putExtra(MainActivity.KEY, program.getId());
         startActivity(i);
         finish();
      }
      else if (viewId == R.id.btnChooseSounds) {
         Intent intent = new Intent(this, ListMultiStandartActivity.class);
         // The current ids let the list show what is already chosen; the selection comes back
         // under KEY_ARRAY and goes to setInMultiFromId.
         intent.putIntegerArrayListExtra(KEY_TO_ST_MULTI_ACT, multiSoundsId);
         startActivityForResult(intent, REQUEST_CHOOSE_SOUND);
      }
      else if (viewId == R.id.selSound1) {
         // The spinner is reset and slot 1 is remembered, so processInputPath knows where to put
         // the file.
         spinner1.setSelection(0);
         loadFile = 1;
         startFinder(false);
      }
      else if (viewId == R.id.selSound2) {
         spinner2.setSelection(0);
         loadFile = 2;
         startFinder(false);
      }
      else if (viewId == R.id.btnMultiLoadSound) {
         // loadFile is left alone because multi results go to setInMultiFromNames instead.
         startFinder(true);
      }
   }

   /**
    * On API 29 and up, this opens the system document picker; below that, it opens the in-app file
    * list, which also receives the current multi names and the MULTI_LOAD flag when several files
    * may be picked.
    */
   protected void startFinder(boolean isMultiLoad) {
      if (Helper.isSdkGreaterOrEquals29()) {
         showFileChooser(isMultiLoad);
      }
      else {
         Intent intent = new Intent(this, ListLoadFilesActivity.class);
         if (isMultiLoad) {
            intent.putStringArrayListExtra(KEY_TO_LOAD_MULTI_ACT, multiSoundsNames);
            intent.putExtra(MULTI_LOAD, isMultiLoad);
         }
         startActivityForResult(intent, REQUEST_CHOOSE_SOUND);
      }
   }

   /**
    * Asks for audio documents, allowing several only for the multi list. If no app can handle the
    * intent, nothing opens and no result arrives.
    */
   public void showFileChooser(boolean isMultiLoad) {
      Intent intent = new Intent();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
      }
      else {
         intent.setAction(Intent.ACTION_GET_CONTENT);
      }
      intent.setType("audio/*");
      intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiLoad);

      Intent chooser = Intent.createChooser(intent, "Choose an app to upload a sound");
      if (intent.resolveActivity(getPackageManager()) != null) {
         startActivityForResult(chooser, REQUEST_CHOOSE_SOUND);
      }
   }

   /**
    * Volumes are read when a drag ends and again in addSound, so progress updates are ignored.
    */
   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {

   }

   /**
    * Stores the released bar's volume in its static field; addSound rereads all three bars anyway.
    */
   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
      int barId = seekBar.getId();
      if (barId == R.id.Vol1) {
         vol1 = seekBar.getProgress() / (float) MAX_SEEK_BAR;
      }
      else if (barId == R.id.Vol2) {
         vol2 = seekBar.getProgress() / (float) MAX_SEEK_BAR;
      }
      else if (barId == R.id.Vol3) {
         vol3 = seekBar.getProgress() / (float) MAX_SEEK_BAR;
      }
   }

   /**
    * Below API 24, checking any strob button without camera permission shows a dialog that asks
    * for it. As an instance field, this is set at construction, before onCreate registers it.
    */
   private final CompoundButton.OnCheckedChangeListener mRadioButtonChangeListener =
      new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
               if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                  if (!PermissionHelper.isAccessGranted(NewSoundActivity.this, Manifest.permission.CAMERA)) {
                     showAlertDialogNeedPermissionForCameraFlash();
                  }
               }
            }
         }
      };

   /**
    * Skips the dialog while the activity is finishing, and ignores the exceptions that show throws
    * once the window is gone.
    */
   private void showAlertDialogNeedPermissionForCameraFlash() {
      AlertDialog alert = createDialog();
      if (isFinishing()) {
         return;
      }
      try {
         alert.show();
      }
      catch (WindowManager.BadTokenException | IllegalStateException e) {
      }
   }

   /**
    * The negative button checks radioBtNo, which makes addSound store strob 0; the positive button
    * requests the CAMERA permission.
    */
   private AlertDialog createDialog() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(R.string.alertCamera);
      builder.setNegativeButton(R.string.alertCameraNegativeButton,
         new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
               radioGroup.check(R.id.radioBtNo);
            }
         });
      builder.setPositiveButton(R.string.change, new DialogInterface.OnClickListener() {

         @Override
         public void onClick(DialogInterface dialog, int which) {
            PermissionHelper.requestPermissions(NewSoundActivity.this,
               new String[] {Manifest.permission.CAMERA}, PermissionHelper.PERMISSION_REQUEST_CAMERA);
         }
      });
      return builder.create();
   }

   /**
    * Loads a single picked file into the slot named by loadFile. Its duration is read through a
    * MediaPlayer; if the player can't be created, the resulting exception shows a toast and the
    * slot keeps its previous sound. On success, the slot's index becomes -1 so addSound uses the
    * path.
    */
   private void processInputPath(String path) {
      Uri uri = Uri.parse(path);

      String fileName = path;
      MediaPlayer player = MediaPlayer.create(NewSoundActivity.this, uri);

      if (path.startsWith("content://")) {
         fileName = getFileNameFromUri(uri);
      }
      else {
         int cut = path.lastIndexOf("/");
         if (cut > -1) {
            fileName = path.substring(cut + 1);
         }
      }

      try {
         String duration = Helper.getDateFormatPatternShort(player.getDuration());
         player.release();
         if (loadFile == 1) {
            path1 = path;
            indexInArray1 = -1;
            duration1 = duration;
            textNameSound1.setText(getDurationPlaceHolder(fileName, duration1));
         }
         if (loadFile == 2) {
            path2 = path;
            indexInArray2 = -1;
            duration2 = duration;
            textNameSound2.setText(getDurationPlaceHolder(fileName, duration2));
         }
      }
      catch (Exception e) {
         Toast.makeText(getApplicationContext(), "can not load" + fileName, Toast.LENGTH_SHORT)
            .show();
      }
   }

   /**
    * For a content URI, returns the DISPLAY_NAME column of the first row the resolver gives,
    * closing the cursor in every case. When that yields nothing, returns the text after the last
    * slash of the URI's path, or null if the URI has no path.
    */
   public String getFileNameFromUri(Uri uri) {
      String result = null;
      switch (uri.getScheme()) {
         case "content":
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
               if (cursor != null && cursor.moveToFirst()) {
                  result = cursor
                     .getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
               }
            }
            finally {
               if (cursor != null) {
                  cursor.close();
               }
            }
            break;
      }
      if (result == null) {
         result = uri.getPath();
         if (result != null) {
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
               result = result.substring(cut + 1);
            }
         }
      }
      return result;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);

      if (resultCode == RESULT_OK) {

         // Results with any other status or request code are ignored.
         if (requestCode == REQUEST_CHOOSE_SOUND) {
            // Both pickers share the request code; only the in-app lists tag their result.
            if (Helper.isSdkGreaterOrEquals29() && !intent.hasExtra(ListLoadFilesActivity.KEY_TO_ACT)) {
               // Several documents come back as clip data and join the multi list; a single one
               // goes to the slot named by loadFile.
               if (intent.getClipData() != null) {
                  ArrayList <String> paths = new ArrayList <>();
                  for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                     Uri uri = intent.getClipData().getItemAt(i).getUri();
                     paths.add(uri.toString());

                  }
                  setInMultiFromNames(paths);
               }
               else {
                  Uri uri = intent.getData();
                  if (uri == null) {
                     return;
                  }
                  processInputPath(uri.toString());
               }
            }
            else {
               // The in-app lists tag their result: 0 means one file path under PATH_STRING,
               // MULTI_LOAD means a list of file names, and the standard list's KEY means bundled
               // ids.
               switch (intent.getIntExtra(ListLoadFilesActivity.KEY_TO_ACT, 0)) {
                  case 0:
                     if (intent.getExtras() == null) {
                        return;
                     }
                     if (intent.getExtras().get(PATH_STRING) == null) {
                        return;
                     }
                     Object path = intent.getExtras().get(PATH_STRING);
                     processInputPath(path.toString());
                     break;
                  case ListLoadFilesActivity.MULTI_LOAD:
                     ArrayList <String> fileNames = intent
                        .getStringArrayListExtra(KEY_ARRAY);
                     setInMultiFromNames(fileNames);
                     break;
                  case ListMultiStandartActivity.KEY:
                     ArrayList <Integer> selectedItems = intent
                        .getIntegerArrayListExtra(KEY_ARRAY);
                     setInMultiFromId(selectedItems);

                     break;
               }

            }

         }
      }
   }

   /**
    * Saves the file paths, durations and both multi lists so a recreated activity can show them
    * again.
    */
   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putString(KEY_PATH1, path1);
      outState.putString(KEY_PATH2, path2);
      outState.putString(KEY_DURATION1, duration1);
      outState.putString(KEY_DURATION2, duration2);
      outState.putStringArrayList(KEY_MULTI_NAME, multiSoundsNames);
      outState.putIntegerArrayList(KEY_MULTI_ID, multiSoundsId);
   }

   @Override
   protected void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      path1 = savedInstanceState.getString(KEY_PATH1);
      path2 = savedInstanceState.getString(KEY_PATH2);
      duration1 = savedInstanceState.getString(KEY_DURATION1);
      duration2 = savedInstanceState.getString(KEY_DURATION2);
      // The lists are replaced wholesale after onCreate has run, then shown again.
      multiSoundsNames = savedInstanceState.getStringArrayList(KEY_MULTI_NAME);
      multiSoundsId = savedInstanceState.getIntegerArrayList(KEY_MULTI_ID);
      setTextView();
   }

   /**
    * In the creation flow, goes back to the main screen; otherwise returns to the program editor
    * with the id and clears changeAdded. CLEAR_TOP and FINISH_ACT set to true go with either
    * target.
    */
   @Override
   public void onBackPressed() {
      Intent i;
      if (!ChangeProgramActivity.changeAdded && !MainActivity.Companion.getChange()) {
         i = new Intent(this, MainActivity.class);
      }
      else {
         i = new Intent(this, ChangeProgramActivity.class);
         i.putExtra(MainActivity.KEY_P, program.getId());
         ChangeProgramActivity.changeAdded = false;
      }
      i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      i.putExtra(FINISH_ACT, true);
      startActivity(i);
      finish();
   }

}
