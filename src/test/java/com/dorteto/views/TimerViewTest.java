/*
 * Checks that TimerView's plus and minus buttons wrap each field within its range: hours 00–23,
 * minutes and seconds 00–59. A minute or second wrap leaves the other fields unchanged, while plus
 * on hour 23 also zeroes minutes and seconds. An empty field counts as 0, so plus gives 01 and
 * minus gives 59.
 */
package com.dorteto.views;

import static org.junit.Assert.assertEquals;

import com.dorteto.AppTest;
import com.dorteto.R;

import org.junit.Test;

public class TimerViewTest extends AppTest {

    /**
     * Returns the fields as "HH:MM:SS" after the click, so each assertion traces one step from the
     * previous state.
     */
    private static String tap(TimerView timer, int button) {
        timer.findViewById(button).performClick();
        return timer.getTextH() + ":" + timer.getTextM() + ":" + timer.getTextS();
    }

    @Test
    public void fieldsWrapAroundTheirRanges() {
        TimerView timer = new TimerView(app);
        assertEquals("23:00:00", tap(timer, R.id.minusH));
        assertEquals("23:59:00", tap(timer, R.id.minusM));
        assertEquals("00:59:00", tap(timer, R.id.plusH));
        assertEquals("00:59:59", tap(timer, R.id.minusS));
        assertEquals("00:00:59", tap(timer, R.id.plusM));
        assertEquals("00:00:00", tap(timer, R.id.plusS));
        assertEquals("00:00:01", tap(timer, R.id.plusS));

        timer.setTextH("23");
        timer.setTextM("59");
        timer.setTextS("59");
        assertEquals("00:00:00", tap(timer, R.id.plusH));
        timer.setTextH("09");
        assertEquals("10:00:00", tap(timer, R.id.plusH));

        timer.setTextS("");
        assertEquals("10:00:01", tap(timer, R.id.plusS));
        timer.setTextM("");
        assertEquals("10:59:01", tap(timer, R.id.minusM));
    }
}
