package com.dorteto.resourses;

import android.content.Context;

import com.dorteto.R;

import java.util.LinkedHashMap;

/**
 * The built-in sounds in res/raw, in the fixed order that R.array.rus_sounds follows (its entry
 * i + 1 is the title of the i-th sound here).
 */
public class GetRes {

    private static final int[] RAW_SOUNDS = {
            R.raw.a1_birds, R.raw.a2_forest, R.raw.a3_khor, R.raw.a4_piano, R.raw.a5_guitar,
            R.raw.a6_police_radio, R.raw.a7_bell, R.raw.a8_clock, R.raw.a9_drum, R.raw.a10_sax,
            R.raw.a11_cat, R.raw.a12_city, R.raw.a13_wolf, R.raw.a14_owl, R.raw.a15_stream,
            R.raw.a16_running, R.raw.a17_wind, R.raw.a18_fire, R.raw.a19_cow, R.raw.a20_rain_wind,
            R.raw.a21_crash, R.raw.a22_thunder, R.raw.a23_horse, R.raw.a24_horse_un,
            R.raw.a25_sirena, R.raw.a26_frogs, R.raw.a27_insect, R.raw.a28_after_thunder,
            R.raw.a29_waves, R.raw.a30_beach_seagull, R.raw.a31_car, R.raw.a32_moto,
            R.raw.a33_dog_bark, R.raw.a34_door, R.raw.a35_applause, R.raw.a36_tel_ring,
            R.raw.a37_train, R.raw.a38_plane, R.raw.a39_children, R.raw.a40_crown, R.raw.a41_step
    };

    private GetRes() {
    }

    /**
     * Maps each raw sound's resource id to its entry name ("a30_beach_seagull"), the name that the
     * database stores for it.
     */
    public static LinkedHashMap<Integer, String> getFilesNamesFromRes(Context context) {
        LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
        for (int id : RAW_SOUNDS) {
            map.put(id, context.getResources().getResourceEntryName(id));
        }
        return map;
    }
}
