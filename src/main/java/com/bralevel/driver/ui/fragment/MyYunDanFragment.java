package com.bralevel.driver.ui.fragment;

// SKELETON: stands here until its issue writes the tab.
public class MyYunDanFragment extends androidx.fragment.app.Fragment {
}
