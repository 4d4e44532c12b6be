/*
 * Activity that only inflates activity_message_group as its content view. No other setup happens
 * here.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * 群聊列表（群会话来自聊天服务）
 */
public class MessageGroupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_group);
    }
}
