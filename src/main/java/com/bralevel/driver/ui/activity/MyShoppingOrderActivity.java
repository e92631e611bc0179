package com.bralevel.driver.ui.activity;

// SKELETON: stands here until its issue writes the screen.
public class MyShoppingOrderActivity extends androidx.appcompat.app.AppCompatActivity {
}
