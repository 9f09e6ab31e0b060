/*
 * Settings screen that sets the action bar title and shows an up arrow. It fills the whole content
 * area with a SettingsFragment. The up arrow is routed to the same path as the back button, so the
 * screen closes the same way either way.
 */
package com.tortenia.removalfree.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tortenia.removalfree.R;

import adjustment.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SettingsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.ISSettings));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Lowercasing with Locale.ROOT keeps the result the same whatever the device language is,
        // so the comparison is not changed by locale-specific case rules.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Both branches below replace the content with a new SettingsFragment, so the screen looks
        // the same whichever way the comparison goes.
        String flavor = "free";
        String lowerCase = flavor.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        // The free build shows its own settings screen
        if (Intrinsics.areEqual(lowerCase, flavor)) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The fragment fills the whole activity content area.
            transaction.replace(android.R.id.content, new SettingsFragment());
            transaction.commit();
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(android.R.id.content, new SettingsFragment());
        transaction.commit();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The action bar up arrow enabled in onCreate is handled like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
