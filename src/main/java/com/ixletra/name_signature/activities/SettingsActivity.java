/*
 * Hosts SettingsFragment in the window's content area and shows an action bar titled with the
 * settings string. The action bar's up arrow closes this screen.
 */
package com.ixletra.name_signature.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import app.listeners2.BaseActivity;
import app.listeners2.SettingsFragment;

/**
 * Settings screen, opened from the dashboard's settings icon; its content is SettingsFragment.
 */
public final class SettingsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the FragmentManager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar.
        if (actionBar != null) {
            actionBar.setTitle(com.ixletra.name_signature.R.string.settings);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow arrives as android.R.id.home; finishing returns to whatever screen lies
        // below instead of navigating to a declared parent.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
