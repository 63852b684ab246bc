/*
 * Lets the user pick a sound file from external storage and returns the choice to the caller as an
 * activity result. onCreate asks for write permission when needed, and the file list is only built
 * once it is held, either at once or in onRequestPermissionsResult. The FileAdapter reports clicks
 * and folder changes back through FileAdapterEvents: a file click returns its path, while in
 * multi-load mode Back returns the adapter's collected names. The last folder used is kept in the
 * activity's preferences so the next visit starts there.
 */
package com.dorteto.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorteto.R;
import com.dorteto.adapters.FileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ListLoadFilesActivity extends AppCompatActivity implements FileAdapter.FileAdapterEvents {

    public static final int MULTI_LOAD = 1;
    public static final String KEY_TO_ACT = "activity_load";
    public static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 0xFFFD;

    private final String KEY_PATH = "path";

    private RecyclerView mRecyclerView;
    private FileAdapter mRecyclerAdapter;
    private boolean isMultiLoad;

    /**
     * Names passed in for multi-load; it stays null otherwise and is handed to the adapter as is.
     */
    private List<String> mStartNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_files);

        Intent intent = getIntent();
        isMultiLoad = intent.getBooleanExtra(NewSoundActivity.MULTI_LOAD, false);
        if (isMultiLoad) {
            mStartNames = intent
                    .getStringArrayListExtra(NewSoundActivity.KEY_TO_LOAD_MULTI_ACT);
        }

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Without the permission the list is not built here; onRequestPermissionsResult builds it
        // once the user answers.
        if (!canWriteExternalStorage()) {
            ActivityCompat
                    .requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
        } else {
            onCreateWithExtras();
        }
    }

    private void onCreateWithExtras() {
        try {

            SharedPreferences preferences = getPreferences(MODE_PRIVATE);
            // Starts in the folder saved by the last file click, or the external storage root the
            // first time.
            String startDir = preferences.getString(
                    KEY_PATH, Environment.getExternalStorageDirectory()
                                        .getAbsolutePath());

            mRecyclerAdapter = new FileAdapter(startDir, mStartNames, this);

            mRecyclerView.setAdapter(mRecyclerAdapter);
            mRecyclerAdapter.notifyDataSetChanged();


        } catch (RuntimeException e) {
            // Any RuntimeException while building the list is treated as no storage access: the
            // caller gets RESULT_CANCELED.
            Toast.makeText(getApplicationContext(), R.string.no_access_to_sdcard,
                    Toast.LENGTH_SHORT).show();

            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The permission is checked again instead of reading grantResults, so the outcome does not
        // depend on the request code.
        if (canWriteExternalStorage()) {
            onCreateWithExtras();
        } else {
            Toast.makeText(getApplicationContext(), R.string.no_access_to_sdcard,
                    Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private boolean canWriteExternalStorage() {
        // Before API 23 permissions are granted at install time, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        if (!isMultiLoad) {
            super.onBackPressed();
        } else {
            // Copied before the adapter's list is cleared, so the returned names survive the
            // clear; the result carries MULTI_LOAD under KEY_TO_ACT.
            ArrayList<String> list = new ArrayList<>(mRecyclerAdapter.getStartNames());
            mRecyclerAdapter.getStartNames().clear();

            Intent intent = new Intent();
            intent.setClass(ListLoadFilesActivity.this, NewSoundActivity.class);
            intent.putExtra(KEY_TO_ACT, MULTI_LOAD);
            intent.putStringArrayListExtra(NewSoundActivity.KEY_ARRAY, list);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onFileClick(String path) {
        File file = new File(path);

        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        // Saves the file's folder as the next start directory, then returns the chosen path under
        // the same path key.
        preferences.edit()
                .putString(KEY_PATH, file.getParent())
                .apply();

        Intent intent = new Intent();
        intent.setClass(ListLoadFilesActivity.this, NewSoundActivity.class);
        intent.putExtra(KEY_PATH, path);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onFolderChanged(String path, boolean isRootDir) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is .\ followed by the folder name and a backslash; e.g. a folder named
            // Music gives .\Music\, and the root shows just .\ .
            String text = ".\\";
            if (!isRootDir) {
                try {
                    text += (new File(path)).getName() + "\\";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            actionBar.setTitle(text);
        }
    }
}
