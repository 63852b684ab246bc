/*
 * Creates the SQLite file named DataBaseSound at schema version 1 with three tables: step rows
 * point at a program id and sounds rows point at a step id, each link declared ON DELETE CASCADE.
 * The nested interfaces hold the table and column names that the create statements are built from.
 * Once the tables exist, onCreate seeds data through MethodsDataBase.insertDemo.
 */
package com.dorteto.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseSound extends SQLiteOpenHelper {

    private final static String TAG = "DataBaseSound";


    public interface Program {
        String ID = "id";
        String ID_ANDROID = "id_android";
        String NAME = "name";
        String ALL_TIME = "all_time";
        String TABLE = "program";
        String STEPS = "steps";
        String REPEAT = "repeat";
    }

    public interface Step {
        String ID = "id";
        String ID_PR = "id_pr";
        String COUNT_STEPS = "count_steps";
        String TABLE = "step";
        String START = "start";
        String COUNT_MULTI = "count_multi";
        String STROB = "strob";
    }

    public interface Sounds {
        String ID = "id";
        String ID_ANDROID = "id_android";
        String ID_STEP = "id_step";
        String NAME = "name";
        String TABLE = "sounds";
        String VOL = "vol";
    }

    /**
     * The helper runs onCreate only when the database file does not exist yet; no cursor factory
     * is passed.
     */
    public DataBaseSound(Context context) {
        super(context, "DataBaseSound", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.v(TAG, "--- onCreate database ---");

        // Produces create table step with integer columns id (the autoincrement key), count_steps,
        // id_pr, strob, start and count_multi, plus a foreign key from id_pr to program(id);
        // SQLite accepts this even though program is created afterwards.
        String create_step = String.format("create table %s(" +
                        "%s integer primary key autoincrement," +
                        "%s integer," +
                        "%s integer," +
                        "%s integer," +
                        "%s integer," +
                        "%s integer," +
                        "FOREIGN KEY(%s) REFERENCES %s(%s) ON DELETE CASCADE)"
                ,
                Step.TABLE,

                Step.ID,
                Step.COUNT_STEPS,
                Step.ID_PR,
                Step.STROB,
                Step.START,
                Step.COUNT_MULTI,


                Step.ID_PR,
                Program.TABLE,
                Program.ID
        );
        db.execSQL(create_step);

        // The sounds table keeps vol as real and name as text, with id_step linked to step(id).
        String create_sounds = String.format("create table %s(" +
                        "%s integer primary key autoincrement," +
                        "%s real," +
                        "%s integer," +
                        "%s integer," +
                        "%s text," +
                        "FOREIGN KEY(%s) REFERENCES %s(%s) ON DELETE CASCADE)"
                ,
                Sounds.TABLE,

                Sounds.ID,
                Sounds.VOL,

                Sounds.ID_STEP,
                Sounds.ID_ANDROID,
                Sounds.NAME,

                Sounds.ID_STEP,
                Step.TABLE,
                Step.ID
                );
        db.execSQL(create_sounds);

        // The fourth column name comes from Sounds.ID_ANDROID, whose string equals
        // Program.ID_ANDROID, so the program table still gets an id_android column.
        String create_program = String.format("create table %s(" +
                        "%s integer primary key autoincrement," +
                        "%s text," +
                        "%s integer," +
                        "%s integer," +
                        "%s integer," +
                        "%s integer);"
                ,
                Program.TABLE,

                Program.ID,
                Program.NAME,
                Program.STEPS,
                Sounds.ID_ANDROID,
                Program.ALL_TIME,
                Program.REPEAT
        );
        db.execSQL(create_program);


        // Runs on the same connection after all three tables exist, so the demo rows have tables
        // to go into.
        MethodsDataBase.insertDemo(db);

    }

    /**
     * Raising the version in the constructor sends existing databases here, and this empty body
     * leaves their schema as it was.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
