/*
 * Checks Sound.generateSound. From five sounds with a multi-selection count of 3, each result
 * keeps "a" and "b" first and in order, adds one of "c", "d" or "e", and copies strob and time.
 * Over 200 draws all three alternatives must appear. A sound without a multi-selection count is
 * returned as the same object.
 */
package com.dorteto.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SoundTest {

    @Test
    public void generateSoundKeepsTheFixedSoundsAndPicksOneAlternative() {
        Sound sound = new Sound();
        for (String name : new String[] {"a", "b", "c", "d", "e"}) {
            // The first character doubles as an int resource id, so each sound gets a distinct id.
            sound.addSoundPreference(name, name.charAt(0), 0.5f);
        }
        sound.setCountMultiSelection(3);
        sound.setStrob(3);
        sound.setTime(7000);
        Set<String> picked = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            Sound actual = Sound.generateSound(sound);
            List<String> names = new ArrayList<>(actual.getSoundMap().keySet());
            assertEquals(3, names.size());
            assertEquals(Arrays.asList("a", "b"), names.subList(0, 2));
            assertEquals(3, actual.getStrob());
            assertEquals(7000, actual.getTime());
            picked.add(names.get(2));
        }
        assertEquals(new HashSet<>(Arrays.asList("c", "d", "e")), picked);

        Sound fixed = new Sound();
        fixed.addSoundPreference("a", 1, 1f);
        // assertSame requires the very same instance back, not an equal copy.
        assertSame(fixed, Sound.generateSound(fixed));
    }
}
