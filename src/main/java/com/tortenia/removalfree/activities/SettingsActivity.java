package com.tortenia.removalfree.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.tortenia.removalfree.R;

import adjustment.FreeSettingsFragment;
import adjustment.SettingsFragment;

import compat.CompatActivity;

import intrinsics.KotlinIntrinsics;

import java.util.Locale;

/**
 * Hosts either the free or the full settings fragment in the window content area, with an up
 * button in the action bar.
 */
public final class SettingsActivity extends CompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Sets the action bar title and turns on the up arrow; the arrow's clicks arrive in
            // onOptionsItemSelected.
            supportActionBar.p(getString(R.string.ISSettings));
            supportActionBar.n(true);
        }
        Locale locale = Locale.ROOT;
        KotlinIntrinsics.checkNotNullExpressionValue("ROOT", locale);
        String str = "free";
        // Lowercasing with Locale.ROOT keeps the comparison independent of the device language; a
        // literal that is already lowercase always matches, so only the first branch runs.
        String lowerCase = str.toLowerCase(locale);
        KotlinIntrinsics.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lowerCase);
        // The free build shows its own settings screen
        if (KotlinIntrinsics.areEqual(lowerCase, str)) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
            // 16908290 is android.R.id.content, so the fragment fills the whole activity content
            // area.
            backStackRecord.e(new FreeSettingsFragment(), 16908290);
            // Commits the transaction; returning here keeps the full settings fragment below from
            // being added as well.
            backStackRecord.h();
            return;
        }
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        supportFragmentManager2.getClass();
        BackStackRecord backStackRecord2 = new BackStackRecord(supportFragmentManager2);
        backStackRecord2.e(new SettingsFragment(), 16908290);
        backStackRecord2.h();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        KotlinIntrinsics.checkNotNullParameter("item", menuItem);
        // 16908332 is android.R.id.home, the action bar up arrow enabled in onCreate, handled like
        // the back button.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
