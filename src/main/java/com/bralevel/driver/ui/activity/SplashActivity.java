package com.bralevel.driver.ui.activity;

// SKELETON: stands here until its issue writes the screen.
public class SplashActivity extends androidx.appcompat.app.AppCompatActivity {
}
