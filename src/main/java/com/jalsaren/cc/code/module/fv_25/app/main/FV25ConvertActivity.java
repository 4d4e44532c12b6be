package com.jalsaren.cc.code.module.fv_25.app.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by FV25MainActivity.restartApp in a fresh task: forwards straight to FV25MainActivity
 * and closes itself, so it never shows a screen of its own.
 */
public class FV25ConvertActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, FV25MainActivity.class));
        finish();
    }
}
