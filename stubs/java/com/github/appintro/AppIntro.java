/*
 * Shows one slide at a time in a plain container above a skip, next and done bar. Slides move only
 * forward, through the next button or goToNextSlide. There is no swiping between slides as
 * AppIntro's pager allows.
 */
package com.github.appintro;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AppIntro (com.github.appintro, served by JitPack only): a slideshow activity that
 * shows its slides one at a time in a fragment container, with skip / next / done buttons, and the
 * members the app's slideshow calls.
 */
public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int current = -1;
    private boolean skipEnabled = true;
    private boolean buttonsEnabled = true;
    private FrameLayout container;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        skipButton = button("Skip", v -> onSkipPressed(currentSlide()));
        nextButton = button("Next", v -> goToNextSlide(false));
        doneButton = button("Done", v -> onDonePressed(currentSlide()));
        LinearLayout bar = new LinearLayout(this);
        bar.addView(skipButton);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(nextButton);
        bar.addView(doneButton);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private Fragment currentSlide() {
        return current < 0 ? null : slides.get(current);
    }

    private void show(int index) {
        Fragment old = currentSlide();
        current = index;
        // like AppIntro's pager, slides that were shown stay added (hidden), so they keep their host
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (old != null) {
            transaction.hide(old);
        }
        transaction.add(container.getId(), slides.get(index)).commit();
        updateButtons();
        if (old != null) {
            onSlideChanged(old, slides.get(index));
        }
    }

    private void updateButtons() {
        boolean last = current == slides.size() - 1;
        skipButton.setVisibility(skipEnabled && !last ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(buttonsEnabled && !last ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(buttonsEnabled && last ? View.VISIBLE : View.GONE);
    }

    protected void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (current < 0) {
            show(0);
        } else {
            updateButtons();
        }
    }

    protected void goToNextSlide(boolean isLastSlide) {
        if (isLastSlide) {
            onDonePressed(currentSlide());
        } else if (current < slides.size() - 1) {
            show(current + 1);
        }
    }

    protected void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected void setImmersiveMode() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    protected void setSkipButtonEnabled(boolean enabled) {
        skipEnabled = enabled;
        updateButtons();
    }

    protected void setButtonsEnabled(boolean enabled) {
        buttonsEnabled = enabled;
        updateButtons();
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    protected void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }
}
