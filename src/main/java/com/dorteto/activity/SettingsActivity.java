/*
 * Lists every stored program as a row with a button for changing its repeat count; a dialog takes
 * the new number, saves it to the database and updates the row's text. The id of the tapped row is
 * held in selectedId between the button tap and the dialog's Ok, and is kept across recreation
 * through the saved instance state. Rows are separated by one-pixel gray views, which is why the
 * update loop steps over every second child. Back returns to MainActivity.
 */
package com.dorteto.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorteto.R;
import com.dorteto.controller.ProgramsController;
import com.dorteto.database.MethodsDataBase;
import com.dorteto.models.Program;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class SettingsActivity extends AppCompatActivity {
	private static final String TAG = SettingsActivity.class.getSimpleName();
	/**
	 * The only dialog id createDialog builds; any other id yields null.
	 */
	private final int ALERT_REPEAT = 2;
	private LinearLayout container;
	private int selectedId;
	private TextView text;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		ArrayList<Program> programs = MethodsDataBase.getProgramsDB(this);
		// Without programs the screen stays on the bare layout and no rows or listeners are set
		// up.
		if (programs == null)
			return;

		container = findViewById(R.id.ContainerProgrS);
		container.removeAllViews();

		for (int i = 0; i < programs.size(); i++) {
			LinearLayout view = (LinearLayout) programs.get(i).getViewDemo(this);
			Button btnChange = view.findViewById(R.id.changeRepeats);
			btnChange.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (v.getId() == R.id.changeRepeats) {
						LinearLayout layout = (LinearLayout) v.getParent();
						// The row's layout id is the program id passed to getProgram later. It is
						// kept in selectedId so the dialog callback knows which program to change.
						selectedId = layout.getId();
						AlertDialog ad = createDialog(ALERT_REPEAT);
						// A dialog is shown only while the activity is not finishing; a window
						// that is already gone can still make show() throw, and those errors are
						// dropped.
						if (ad != null && !isFinishing()) {
							try {
								ad.show();
							} catch (WindowManager.BadTokenException | IllegalStateException e) {
							}
						}
					}
				}
			});
			View lineSep = new View(this);
			lineSep.setBackgroundColor(Color.GRAY);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			lineSep.setLayoutParams(params);
			container.addView(view);
			// No separator after the last row, so rows sit at even child indexes 0, 2, 4 and
			// separators at the odd ones.
			if (i != programs.size() - 1) {
				container.addView(lineSep);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(TAG, selectedId);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		selectedId = savedInstanceState.getInt(TAG);
	}

	@SuppressLint("InflateParams")
	private AlertDialog createDialog(int id) {
		if (id == ALERT_REPEAT) {
			View textEntryView = LayoutInflater.from(this).inflate(R.layout.alertname, null);
			final EditText textEntry = textEntryView.findViewById(R.id.editName);
			textEntry.setInputType(InputType.TYPE_CLASS_NUMBER);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.alertRepeat).setView(textEntryView)
					.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
						}
					}).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					String str = textEntry.getText().toString();
					int length = str.length();
					dialog.dismiss();
					// Accepts digits only: the pattern's upper bound is the input's own length, so
					// "12" is checked against [0-9]{1,2}. A number too large for an int makes
					// Integer.valueOf throw; the catch below logs it and nothing is saved.
					if (!str.isEmpty() && Pattern.compile("[0-9]{1," + length + "}").matcher(str).matches()) {
						try {
							ProgramsController controller = ProgramsController.getInstance();
							Program program = controller.getProgram(selectedId);
							program.setRepeat(Integer.valueOf(str));
							MethodsDataBase.updateDB(program, SettingsActivity.this);
							// Steps by 2 to visit only rows, skipping separators, and rewrites the
							// repeat count text of the row whose id matches.
							for (int i = 0; i < container.getChildCount(); i = i + 2) {
								LinearLayout row = (LinearLayout) container.getChildAt(i);
								if (row.getId() == selectedId) {
									text = row.findViewById(R.id.countRepeatS);
									text.setText(str);
								}
							}
						} catch (Exception e) {
							Log.e(TAG, e.toString());
						}
					}
				}
			});
			return builder.create();
		}
		return null;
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
