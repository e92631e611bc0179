package com.bralevel.driver.ui.activity;

// SKELETON: stands here until its issue writes the screen.
public class CashWithdrawActivity extends androidx.appcompat.app.AppCompatActivity {
}
