/*
 * Stores and loads sound programs in SQLite across three linked tables. Program rows are the
 * parents, step rows point to a program's id through id_pr, and sounds rows point to a step's id
 * through id_step. insertDemo seeds six fixed programs into a database the caller hands in.
 * insertItemDB, updateDB, deleteItemDB and getProgramsDB each open their own DataBaseSound helper
 * from a Context and close it when done. A Program's getId() value is stored in and matched
 * against the id_android column, while the internal id column is what links the child rows, and
 * every writing method groups its statements in a transaction.
 */
package com.dorteto.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dorteto.R;
import com.dorteto.models.Program;
import com.dorteto.models.Sound;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; every method is static and works only on the database it opens or is
 * given.
 */
public class MethodsDataBase {
    /**
     * Log tag, used only by updateDB when its update throws.
     */
    private static final String TAG = MethodsDataBase.class.getSimpleName();

    /**
     * Seeds six demo programs in one transaction, writing for each its program row, then its step
     * rows, then the sounds rows of every step. The caller owns db and keeps it open, because this
     * method never closes it. The id_pr values 1 to 6 and id_step values 1 to 12 are written by
     * hand. They only link correctly if the program and step rows receive exactly those ids in the
     * order they are inserted here, so any reordering or added insert must keep that numbering
     * consistent.
     */
    public static void insertDemo(SQLiteDatabase db)
    {
        // One ContentValues is reused for every row. The clear() after each insert keeps columns
        // meant for one table from leaking into the next row, which may belong to a different
        // table.
        ContentValues cv = new ContentValues();
        db.beginTransaction();

        //program1
        cv.put("name", "Sea");
        cv.put("steps", 1);
        // all_time is 0 here because the single step starts at 0. Throughout this demo all_time
        // equals the sum of the program's step start values; for program 3, 0 + 7000 + 7000 =
        // 14000.
        cv.put("all_time", 0);
        cv.put("id_android", 123456789);
        cv.put("repeat", 90);//id 1
        db.insert("program", null, cv);
        cv.clear();

        // A step row stores its 1-based position in count_steps and the owning program id in
        // id_pr. This is program 1's only step, and it must become step id 1 for the sounds below
        // to attach to it.
        cv.put("count_steps", 1);
        cv.put("id_pr", 1);
        cv.put("start", 0);
        cv.put("strob", 0);
        // In every demo step, count_multi equals the number of that step's sounds whose vol is
        // below 1. Here there are seven sounds, one at vol 1 and six at 0.5, so the value is 6.
        cv.put("count_multi",6);
        db.insert("step", null, cv);
        cv.clear();

        /*
        Връзва стъпките и звуковете.
         */
        cv.put("vol", 1);
        // Each sounds row links to its step through id_step and stores both the raw resource id
        // (id_android) and the resource's name. getProgramsDB later reads name, id_android and vol
        // back by column name.
        cv.put("id_step", 1);
        cv.put("id_android",R.raw.a30_beach_seagull);
        cv.put("name", "a30_beach_seagull");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 1);
        cv.put("id_android",R.raw.a20_rain_wind);
        cv.put("name", "a20_rain_wind");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 1);
        cv.put("id_android",R.raw.a22_thunder);
        cv.put("name", "a22_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 1);
        cv.put("id_android",R.raw.a32_moto);
        cv.put("name", "a32_moto");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 1);
        cv.put("id_android", R.raw.a33_dog_bark);
        cv.put("name", "a33_dog_bark");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 1);
        cv.put("id_android", R.raw.a41_step);
        cv.put("name", "a41_step");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 1);
        cv.put("id_android",R.raw.a5_guitar);
        cv.put("name", "a5_guitar");
        db.insert("sounds", null, cv);
        cv.clear();//end program1

        //program2
        cv.put("name", "Sea (starts in 3 hours)");
        cv.put("steps", 1);
        // 10800000 ms is 3 hours (3 × 3600 × 1000). The single step also starts at 10800000, so
        // all_time again equals the sum of the step starts.
        cv.put("all_time", 10800000);
        cv.put("id_android", 987654321);
        cv.put("repeat", 90);//id 2
        db.insert("program", null, cv);
        cv.clear();


        cv.put("count_steps", 1);
        cv.put("id_pr", 2);
        // The 3-hour offset sits on the first step's start. Apart from that, program 2 repeats
        // program 1's sound set under step id 2.
        cv.put("start", 10800000);
        cv.put("strob", 0);
        cv.put("count_multi",6);
        db.insert("step", null, cv);
        cv.clear();

        cv.put("vol", 1);
        // Step id 2 is program 2's only step, the second step row inserted overall.
        cv.put("id_step", 2);
        cv.put("id_android",R.raw.a30_beach_seagull);
        cv.put("name", "a30_beach_seagull");
        db.insert("sounds", null, cv);
        cv.clear();


        cv.put("vol", 0.5);
        cv.put("id_step", 2);
        cv.put("id_android",R.raw.a20_rain_wind);
        cv.put("name", "a20_rain_wind");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 2);
        cv.put("id_android",R.raw.a22_thunder);
        cv.put("name", "a22_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 2);
        cv.put("id_android",R.raw.a32_moto);
        cv.put("name", "a32_moto");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 2);
        cv.put("id_android", R.raw.a33_dog_bark);
        cv.put("name", "a33_dog_bark");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 2);
        cv.put("id_android", R.raw.a41_step);
        cv.put("name", "a41_step");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 2);
        cv.put("id_android",R.raw.a5_guitar);
        cv.put("name", "a5_guitar");
        db.insert("sounds", null, cv);
        cv.clear();//end program2

        //program3
        cv.put("name", "Nature");
        // steps is 3 and three step rows follow. getProgramsDB does not read this column; it
        // counts the step rows instead.
        cv.put("steps", 3);
        cv.put("all_time", 14000);
        cv.put("id_android", 781947);
        cv.put("repeat", 90);//id 3
        db.insert("program", null, cv);
        cv.clear();

        cv.put("count_steps", 1);
        cv.put("id_pr", 3);
        cv.put("start", 0);
        cv.put("strob", 0);
        cv.put("count_multi",8);
        db.insert("step", null, cv);
        cv.clear();
        //step2
        cv.put("count_steps", 2);
        cv.put("id_pr", 3);
        // Steps 2 and 3 each start at 7000. With step 1 at 0, that gives program 3's all_time of
        // 14000.
        cv.put("start", 7000);
        cv.put("strob", 0);
        cv.put("count_multi",5);
        db.insert("step", null, cv);
        cv.clear();
        //step3
        cv.put("count_steps", 3);
        cv.put("id_pr", 3);
        cv.put("start", 7000);
        cv.put("strob", 0);
        // count_multi is 0 because step 3 has a single sound at vol 1, so none of its sounds is
        // below 1.
        cv.put("count_multi",0);
        db.insert("step", null, cv);
        cv.clear();

        //step1
        cv.put("vol", 1);
        // id_step 3 is program 3's first step, since programs 1 and 2 used step ids 1 and 2. This
        // program's second and third steps become ids 4 and 5.
        cv.put("id_step", 3);
        cv.put("id_android",R.raw.a28_after_thunder);
        cv.put("name", "a28_after_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 1);
        cv.put("id_step", 3);
        cv.put("id_android",R.raw.a20_rain_wind);
        cv.put("name", "a20_rain_wind");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 3);
        cv.put("id_android",R.raw.a22_thunder);
        cv.put("name", "a22_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 3);
        cv.put("id_android",R.raw.a23_horse);
        cv.put("name", "a23_horse");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 3);
        cv.put("id_android",R.raw.a24_horse_un);
        cv.put("name", "a24_horse_un");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 3);
        cv.put("id_android",R.raw.a27_insect);
        cv.put("name", "a27_insect");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 3);
        cv.put("id_android",R.raw.a32_moto);
        cv.put("name", "a32_moto");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 3);
        cv.put("id_android", R.raw.a33_dog_bark);
        cv.put("name", "a33_dog_bark");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 3);
        cv.put("id_android",R.raw.a40_crown);
        cv.put("name", "a40_crown");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 3);
        cv.put("id_android",R.raw.a37_train);
        cv.put("name", "a37_train");
        db.insert("sounds", null, cv);
        cv.clear();
        //step2
        cv.put("vol", 1);
        // Step id 4 holds six sounds: one at vol 1 and five at 0.5, matching its count_multi of 5.
        cv.put("id_step", 4);
        cv.put("id_android",R.raw.a28_after_thunder);
        cv.put("name", "a28_after_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 4);
        cv.put("id_android",R.raw.a13_wolf);
        cv.put("name", "a13_wolf");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 4);
        cv.put("id_android",R.raw.a22_thunder);
        cv.put("name", "a22_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 4);
        cv.put("id_android",R.raw.a27_insect);
        cv.put("name", "a27_insect");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 4);
        cv.put("id_android",R.raw.a32_moto);
        cv.put("name", "a32_moto");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 4);
        cv.put("id_android", R.raw.a33_dog_bark);
        cv.put("name", "a33_dog_bark");
        db.insert("sounds", null, cv);
        cv.clear();
        //step3
        cv.put("vol", 1);
        // Step id 5 is program 3's last step and holds only this sound.
        cv.put("id_step", 5);
        cv.put("id_android",R.raw.a28_after_thunder);
        cv.put("name", "a28_after_thunder");
        db.insert("sounds", null, cv);
        cv.clear();//end program3

        //program4
        cv.put("name", "Nature (starts in 3 hours)");
        cv.put("steps", 3);
        cv.put("all_time", 10814000);
        cv.put("id_android", 22101958);
        cv.put("repeat", 90);//id 4
        db.insert("program", null, cv);
        cv.clear();

        cv.put("count_steps", 1);
        cv.put("id_pr", 4);
        // Program 4 mirrors program 3 with the first step shifted by 10800000 ms. That makes its
        // all_time 10800000 + 7000 + 7000 = 10814000.
        cv.put("start", 10800000);
        cv.put("strob", 0);
        cv.put("count_multi",8);
        db.insert("step", null, cv);
        cv.clear();
        //step2
        cv.put("count_steps", 2);
        cv.put("id_pr", 4);
        cv.put("start", 7000);
        cv.put("strob", 0);
        cv.put("count_multi",5);
        db.insert("step", null, cv);
        cv.clear();
        //step3
        cv.put("count_steps", 3);
        cv.put("id_pr", 4);
        cv.put("start", 7000);
        cv.put("strob", 0);
        cv.put("count_multi",0);
        db.insert("step", null, cv);
        cv.clear();

        //step1
        cv.put("vol", 1);
        // Program 4's steps take ids 6, 7 and 8, following the five step rows inserted before it.
        cv.put("id_step", 6);
        cv.put("id_android",R.raw.a28_after_thunder);
        cv.put("name", "a28_after_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 1);
        cv.put("id_step", 6);
        cv.put("id_android",R.raw.a20_rain_wind);
        cv.put("name", "a20_rain_wind");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 6);
        cv.put("id_android",R.raw.a22_thunder);
        cv.put("name", "a22_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 6);
        cv.put("id_android",R.raw.a23_horse);
        cv.put("name", "a23_horse");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 6);
        cv.put("id_android",R.raw.a24_horse_un);
        cv.put("name", "a24_horse_un");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 6);
        cv.put("id_android",R.raw.a27_insect);
        cv.put("name", "a27_insect");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 6);
        cv.put("id_android",R.raw.a32_moto);
        cv.put("name", "a32_moto");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 6);
        cv.put("id_android", R.raw.a33_dog_bark);
        cv.put("name", "a33_dog_bark");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 6);
        cv.put("id_android",R.raw.a40_crown);
        cv.put("name", "a40_crown");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 6);
        cv.put("id_android",R.raw.a37_train);
        cv.put("name", "a37_train");
        db.insert("sounds", null, cv);
        cv.clear();
        //step2
        cv.put("vol", 1);
        // Step id 7 is program 4's second step and has the same sound set as step 4.
        cv.put("id_step", 7);
        cv.put("id_android",R.raw.a28_after_thunder);
        cv.put("name", "a28_after_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 7);
        cv.put("id_android",R.raw.a13_wolf);
        cv.put("name", "a13_wolf");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 7);
        cv.put("id_android",R.raw.a22_thunder);
        cv.put("name", "a22_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 7);
        cv.put("id_android",R.raw.a27_insect);
        cv.put("name", "a27_insect");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 7);
        cv.put("id_android",R.raw.a32_moto);
        cv.put("name", "a32_moto");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.5);
        cv.put("id_step", 7);
        cv.put("id_android", R.raw.a33_dog_bark);
        cv.put("name", "a33_dog_bark");
        db.insert("sounds", null, cv);
        cv.clear();
        //step3
        cv.put("vol", 1);
        // Step id 8 closes program 4 with the single sound that step 5 also had.
        cv.put("id_step", 8);
        cv.put("id_android",R.raw.a28_after_thunder);
        cv.put("name", "a28_after_thunder");
        db.insert("sounds", null, cv);
        cv.clear();//end program4

        //program5
        cv.put("name", "City");
        // Program 5 has two steps, and its repeat is 30 where the earlier programs used 90.
        cv.put("steps", 2);
        cv.put("all_time", 25000);
        cv.put("id_android", 2605199);
        cv.put("repeat", 30);//id 5
        db.insert("program", null, cv);
        cv.clear();

        cv.put("count_steps", 1);
        cv.put("id_pr", 5);
        cv.put("start", 0);
        cv.put("strob", 0);
        cv.put("count_multi",13);
        db.insert("step", null, cv);
        cv.clear();

        cv.put("count_steps", 2);
        cv.put("id_pr", 5);
        // Step 2 starts at 25000, equal to program 5's all_time because step 1 starts at 0.
        cv.put("start", 25000);
        cv.put("strob", 0);
        // 13-2 evaluates to 11. That matches step 2's twelve sounds minus its one sound at vol 1.
        cv.put("count_multi",13-2);
        db.insert("step", null, cv);
        cv.clear();


        cv.put("vol", 1);
        // Program 5's steps become ids 9 and 10. Step 9 holds sixteen sounds, two at vol 1 and
        // thirteen at 0.25, matching count_multi 13.
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a12_city);
        cv.put("name", "a12_city");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 1);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a20_rain_wind);
        cv.put("name", "a20_rain_wind");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a10_sax);
        cv.put("name", "a10_sax");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a16_running);
        cv.put("name", "a16_running");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a21_crash);
        cv.put("name", "a21_crash");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a22_thunder);
        cv.put("name", "a22_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a25_sirena);
        cv.put("name", "a25_sirena");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a32_moto);
        cv.put("name", "a32_moto");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android", R.raw.a33_dog_bark);
        cv.put("name", "a33_dog_bark");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a36_tel_ring);
        cv.put("name", "a36_tel_ring");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a3_khor);
        cv.put("name", "a3_khor");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a40_crown);
        cv.put("name", "a40_crown");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android", R.raw.a41_step);
        cv.put("name", "a41_step");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android", R.raw.a5_guitar);
        cv.put("name", "a5_guitar");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 9);
        cv.put("id_android",R.raw.a6_police_radio);
        cv.put("name", "a6_police_radio");
        db.insert("sounds", null, cv);
        cv.clear();
        //стъпка2
        cv.put("vol", 1);
        // Step id 10 lists one sound at vol 1 and eleven at 0.33, which is the 11 stored as its
        // count_multi.
        cv.put("id_step", 10);
        cv.put("id_android",R.raw.a20_rain_wind);
        cv.put("name", "a20_rain_wind");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android",R.raw.a16_running);
        cv.put("name", "a16_running");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android",R.raw.a22_thunder);
        cv.put("name", "a22_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android",R.raw.a25_sirena);
        cv.put("name", "a25_sirena");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android",R.raw.a32_moto);
        cv.put("name", "a32_moto");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android", R.raw.a33_dog_bark);
        cv.put("name", "a33_dog_bark");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android",R.raw.a36_tel_ring);
        cv.put("name", "a36_tel_ring");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android",R.raw.a37_train);
        cv.put("name", "a37_train");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android",R.raw.a3_khor);
        cv.put("name", "a3_khor");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android",R.raw.a40_crown);
        cv.put("name", "a40_crown");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android", R.raw.a5_guitar);
        cv.put("name", "a5_guitar");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 10);
        cv.put("id_android",R.raw.a6_police_radio);
        cv.put("name", "a6_police_radio");
        db.insert("sounds", null, cv);
        cv.clear();//end program5

        //program6
        cv.put("name", "City (starts in 3 hours)");
        cv.put("steps", 2);
        cv.put("all_time", 10825000);
        cv.put("id_android", 7082009);
        cv.put("repeat", 30);//id 6
        db.insert("program", null, cv);
        cv.clear();

        cv.put("count_steps", 1);
        cv.put("id_pr", 6);
        // Program 6 is program 5 with step 1 delayed to 10800000. Its all_time is 10800000 + 25000
        // = 10825000.
        cv.put("start", 10800000);
        cv.put("strob", 0);
        cv.put("count_multi",13);
        db.insert("step", null, cv);
        cv.clear();

        cv.put("count_steps", 2);
        cv.put("id_pr", 6);
        cv.put("start", 25000);
        cv.put("strob", 0);
        cv.put("count_multi",13-2);
        db.insert("step", null, cv);
        cv.clear();


        ///step1
        cv.put("vol", 1);
        // Program 6's steps become ids 11 and 12, the last two of the twelve demo steps.
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a12_city);
        cv.put("name", "a12_city");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 1);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a20_rain_wind);
        cv.put("name", "a20_rain_wind");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a10_sax);
        cv.put("name", "a10_sax");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a16_running);
        cv.put("name", "a16_running");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a21_crash);
        cv.put("name", "a21_crash");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a22_thunder);
        cv.put("name", "a22_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a25_sirena);
        cv.put("name", "a25_sirena");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a32_moto);
        cv.put("name", "a32_moto");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android", R.raw.a33_dog_bark);
        cv.put("name", "a33_dog_bark");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a36_tel_ring);
        cv.put("name", "a36_tel_ring");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a3_khor);
        cv.put("name", "a3_khor");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a40_crown);
        cv.put("name", "a40_crown");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android", R.raw.a41_step);
        cv.put("name", "a41_step");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android", R.raw.a5_guitar);
        cv.put("name", "a5_guitar");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.25);
        cv.put("id_step", 11);
        cv.put("id_android",R.raw.a6_police_radio);
        cv.put("name", "a6_police_radio");
        db.insert("sounds", null, cv);
        cv.clear();
        //стъпка 2
        cv.put("vol", 1);
        // Step id 12 repeats step 10's sound list and volumes for program 6.
        cv.put("id_step", 12);
        cv.put("id_android",R.raw.a20_rain_wind);
        cv.put("name", "a20_rain_wind");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android",R.raw.a16_running);
        cv.put("name", "a16_running");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android",R.raw.a22_thunder);
        cv.put("name", "a22_thunder");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android",R.raw.a25_sirena);
        cv.put("name", "a25_sirena");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android",R.raw.a32_moto);
        cv.put("name", "a32_moto");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android", R.raw.a33_dog_bark);
        cv.put("name", "a33_dog_bark");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android",R.raw.a36_tel_ring);
        cv.put("name", "a36_tel_ring");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android",R.raw.a37_train);
        cv.put("name", "a37_train");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android",R.raw.a3_khor);
        cv.put("name", "a3_khor");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android",R.raw.a40_crown);
        cv.put("name", "a40_crown");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android", R.raw.a5_guitar);
        cv.put("name", "a5_guitar");
        db.insert("sounds", null, cv);
        cv.clear();

        cv.put("vol", 0.33);
        cv.put("id_step", 12);
        cv.put("id_android",R.raw.a6_police_radio);
        cv.put("name", "a6_police_radio");
        db.insert("sounds", null, cv);
        cv.clear();////end program6

        // Marking the transaction successful before endTransaction commits every demo row at once.
        // Without this call, endTransaction would roll all of them back.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /*
    * Обновява информацията за програма
    * Променя само информацията в таблица Program. В другите таблици не се прави промяна.
    * */
    public static void updateDB(Program program, Context context){

        // A null program or null context returns without touching the database. Steps, all_time
        // and the step and sounds rows keep their stored values, so changing a program's steps
        // needs a different method.
        if (program == null) return;
        if (context == null) return;

        try {
            // A fresh helper is opened for this call and closed after the commit below.
            DataBaseSound dataBaseSound = new DataBaseSound(context);

            ContentValues cv = new ContentValues();
            SQLiteDatabase db = dataBaseSound.getWritableDatabase();
            db.beginTransaction();

            //Обновява програмата

            cv.put("name", program.getName());
            cv.put("repeat", program.getRepeat());

            // The row is matched on id_android against program.getId(), the same value
            // getProgramsDB loads through setId. If no row has that id_android, the update changes
            // nothing and still commits.
            db.update("program", cv, "id_android = " + program.getId() + ";", null);
            db.setTransactionSuccessful();
            db.endTransaction();
            dataBaseSound.close();
        } catch (Exception e) {
            // Any exception thrown in the try block, including one from opening the database, is
            // logged under TAG and not rethrown. Callers therefore get no return value or
            // exception showing whether the update happened.
            Log.i(TAG, e.getMessage());
        }
    }


    /*
    * Записва нова програма в базата данни
    * program - програмата която ще бъде записана
    * context - контекста в който програмата трябе да бъде добавена.
    * */
    public static void insertItemDB(Program program, Context context) {

        // A null program or null context returns with nothing written.
        if (program == null) return;
        if (context == null) return;

        DataBaseSound dataBaseSound = new DataBaseSound(context);
        ContentValues cv = new ContentValues();
        SQLiteDatabase db = dataBaseSound.getWritableDatabase();
        // These hold the row ids returned by insert. Each becomes the foreign key of the child
        // rows written after it: id_pr for steps, id_step for sounds.
        long id_pr= 0;
        long id_step= 0;
        // The loop runs getSteps() times and indexes getSounds() with the counter. getSounds()
        // must therefore hold at least that many Sound objects, one per step, or get throws.
        int step=program.getSteps();
        db.beginTransaction();

        //Добавя началната програма в база данни
        cv.put("name", program.getName());
        cv.put("steps", program.getSteps());
        cv.put("all_time", program.getAllTime());
        // program.getId() is stored as id_android, the key updateDB and deleteItemDB match on. The
        // id column is not set here, so the database assigns it.
        cv.put("id_android", program.getId());
        cv.put("repeat", program.getRepeat());
        id_pr = db.insert("program", null, cv);

        cv.clear();

        //В този цикъл добавя стъпките от една програма
        for (int i=0;i<step;i++)
        {
            Sound sound = program.getSounds().get(i);
            // count_steps records the step's 1-based position, i + 1, and each Sound's time
            // becomes the step's start.
            cv.put("count_steps", i + 1);
            cv.put("id_pr", id_pr);
            cv.put("start", sound.getTime());
            cv.put("strob", sound.getStrob());
            cv.put("count_multi", sound.getCountMultiSelection());

            //Нулира указателя към звуците на програмата
            program.setSoundPointer(0);

            // The step is inserted before its sounds because the id this insert returns is what
            // every sounds row of the step stores in id_step.
            id_step = db.insert("step", null, cv);
            cv.clear();

            //Добавя звуковите файлове към всяка стъпка
            for(Map.Entry<String, Sound.SoundPreferences> val : sound.getSoundMap().entrySet()){
                cv.put("vol", val.getValue().getVolume());
                cv.put("id_step", id_step);
                cv.put("id_android", val.getValue().getId());
                cv.put("name", val.getKey());
                db.insert("sounds", null, cv);
                cv.clear();
            }
        }
        // Steps and sounds of the new program are committed in this one transaction.
        db.setTransactionSuccessful();
        db.endTransaction();
        dataBaseSound.close();
    }

    /*
    * Изтрива програма от базата данни.
    * */
    public static void deleteItemDB(Program program, Context context) {

        //Ако подадената програма е null излиза от функцията
        if (program == null) return;
        //Ако подадения контекст е null излиза от функцията
        if (context == null) return;

        // A helper is opened per call and closed after the commit at the end.
        DataBaseSound dataBaseSound = new DataBaseSound(context);

        SQLiteDatabase db = dataBaseSound.getWritableDatabase();

        // Names may repeat, so the program is found by id_android, the id that Program carries.
        String idProgram = String.valueOf(program.getId());
        String request;

        db.beginTransaction();

        //Взима id на програмата
        request = "SELECT * FROM program WHERE program.id_android = ?;";
        Cursor cursor = db.rawQuery(request, new String[]{idProgram});
        cursor.moveToNext();
        // Column 0 is taken as the program's row id. If no program has this id, moveToNext
        // returns false and getInt throws, so the program must already be stored.
        int id = cursor.getInt(0);
        cursor.close();


        //Взима id-тата на всички стъпки от подадената програма
        Cursor cursor2 = db.rawQuery("SELECT * FROM step WHERE step.id_pr = "+id+";", null);

        // Step ids are collected before any delete runs. Once the step rows are gone, the sounds
        // rows could no longer be reached through id_pr.
        List<Integer> stepIds = new ArrayList<Integer>();//записва id_step

        while (cursor2.moveToNext()) {
            // Column 0 of the step table is read as the step id, the same position getProgramsDB
            // uses.
            stepIds.add(cursor2.getInt(0));
        }
        cursor2.close();

        //изтрива програмата
        db.delete("program", "program.id = ?", new String[]{String.valueOf(id)});

        //изтрива стъпките т.е циклите
        db.delete("step", "step.id_pr = "+id, null);

        //изтрива всички звукове от всеки цикъл (стъпка)
        for(int i=0;i<stepIds.size();i++)
        {
            // Removes the sounds rows of each collected step; when the program had no steps, this
            // loop does nothing.
            db.delete("sounds", "sounds.id_step = "+ stepIds.get(i), null);
        }
        // The program, step and sounds deletes are committed together here.
        db.setTransactionSuccessful();
        db.endTransaction();
        dataBaseSound.close();
    }


    //Взима информация за създадените програми.
    public static ArrayList<Program> getProgramsDB(Context context) {
        // A null context yields null rather than an empty list. Otherwise the returned list is
        // empty when the program table has no rows.
        if (context == null) return null;

        DataBaseSound helper = new DataBaseSound(context);
        SQLiteDatabase db = helper.getWritableDatabase();

        ArrayList<Program> programsList = new ArrayList<>();
        String request;

        //Взима вички програми които има в таблица program в базата данни
        request = "SELECT * FROM program;";
        Cursor cursorProgram = db.rawQuery(request, null);


        // Program columns are located by name, so getColumnIndexOrThrow throws if the table lacks
        // any of them.
        int nameColumnIndex = cursorProgram.getColumnIndexOrThrow("name");
        int timeColumnIndex = cursorProgram.getColumnIndexOrThrow("all_time");
        int indexColumnId = cursorProgram.getColumnIndexOrThrow("id");
        int indexColumnIdAndroid = cursorProgram.getColumnIndexOrThrow("id_android");
        int repeatColumnIndex = cursorProgram.getColumnIndexOrThrow("repeat");


        // Create program and check with while for program from DataBase
        while (cursorProgram.moveToNext()) {

            Program program = new Program();
            // The internal id is used only to query the step rows; the id handed to setId is
            // id_android.
            int id_program = cursorProgram.getInt(indexColumnId);

            //Добавя информация за програмата
            program.setId(cursorProgram.getInt(indexColumnIdAndroid));
            program.setAllTime(cursorProgram.getInt(timeColumnIndex));
            // all_time sets both the total time and the time before playing.
            program.setTimeBeforePlaying(cursorProgram.getInt(timeColumnIndex));
            program.setName(cursorProgram.getString(nameColumnIndex));
            program.setSoundPointer(0);
            program.setRepeat(cursorProgram.getInt(repeatColumnIndex));


            //Взима стъпки за всяка програма от таблица step
            request = "SELECT * FROM step WHERE step.id_pr = " + id_program + ";";
            Cursor cursorStep = db.rawQuery(request, null);
            // The step count comes from the number of step rows found, not from the stored steps
            // column.
            int countSteps = cursorStep.getCount();
            program.setSteps(countSteps);


            //Взима звуковете от всяка програма от таблица sounds
            while (cursorStep.moveToNext()) {
                Sound sound = new Sound();

                // Step columns are read by position: 0 as id, 3 as strob, 4 as start and 5 as
                // count_multi. This depends on the table's column order, which is not the order in
                // which the inserts put these columns.
                int id_step = cursorStep.getInt(0);
                sound.setStrob(cursorStep.getInt(3));
                // start is read as a long into the Sound's time, the reverse of insertItemDB
                // writing getTime() into start.
                sound.setTime(cursorStep.getLong(4));
                sound.setCountMultiSelection(cursorStep.getInt(5));
                //Взима звуковете за всеки цикъл от програмата
                request = "SELECT * FROM sounds WHERE sounds.id_step = "  + id_step + ";";
                Cursor cursorsounds = db.rawQuery(request, null);//Курсора е ограничен до конкретния цикъл

                // The sounds columns are looked up once per step cursor, before its rows are read.
                int soundsLevelColumnIndex = cursorsounds.getColumnIndexOrThrow("vol");
                int idAndroidIndex = cursorsounds.getColumnIndexOrThrow("id_android");
                int nameIndex = cursorsounds.getColumnIndexOrThrow("name");


                while (cursorsounds.moveToNext()) {
                    // Each sounds row becomes one preference of this Sound, passed as name, raw
                    // resource id and volume, with vol read as a float.
                    sound.addSoundPreference(cursorsounds.getString(nameIndex), cursorsounds.getInt(idAndroidIndex)
                            , cursorsounds.getFloat(soundsLevelColumnIndex));
                }
                cursorsounds.close();//Закрива курсора

                // One Sound per step row is added in cursor order, since the step query has no
                // ORDER BY.
                program.addSound(sound);
            }
            cursorStep.close();

            programsList.add(program);
        }
        // The program cursor and then the helper are closed only after the list has been fully
        // built.
        cursorProgram.close();
        helper.close();


        return programsList;
    }

}
