package com.bralevel.driver.ui.fragment;

// SKELETON: stands here until its issue writes the tab.
public class ShopFragment extends androidx.fragment.app.Fragment {
}
