/*
 * Resolves the launcher activity from the package manager's launch intent, builds it through
 * Robolectric's full lifecycle, then walks the program container and prints each row's TextView
 * texts, one line per row.
 */
package com.dorteto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start example (not part of the test run): opens the manifest's launcher activity
 * the way Android does, under Robolectric, and prints each program row's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher component, so the activity class is
        // loaded by that name and not fixed in the code.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        LinearLayout rows = activity.findViewById(R.id.ContainerSound);
        // Program rows sit at even indexes with another child between each pair: six programs give
        // 11 children, with the rows at 0, 2, up to 10.
        for (int i = 0; i < rows.getChildCount(); i += 2) {
            StringBuilder line = new StringBuilder();
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof TextView) {
                    line.append(j == 0 ? "" : " | ").append(((TextView) row.getChildAt(j)).getText());
                }
            }
            System.out.println(line);
        }
    }
}
