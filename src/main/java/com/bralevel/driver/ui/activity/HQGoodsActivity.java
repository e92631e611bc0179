package com.bralevel.driver.ui.activity;

// SKELETON: stands here until its issue writes the screen.
public class HQGoodsActivity extends androidx.appcompat.app.AppCompatActivity {
}
