package com.ixralia.splash.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.network2.UserSession;

import router.Router;

/**
 * Launcher. It has no layout (the theme's window background is the splash): a stored access token
 * opens the main screen, none opens the login screen, and the splash closes.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(UserSession.getInstance().getAccessToken())) {
            Router.getInstance().build("/login/activity/LoginActivity").navigation(this);
        } else {
            Router.getInstance().build("/app/MainActivity").navigation(this);
        }
        finish();
    }
}
