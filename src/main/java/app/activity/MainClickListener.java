/*
 * Dispatches clicks on the main screen by the mode given at construction. Modes 0 and 2 open the
 * camera, first requesting the camera permission with the activity's cameraRequestCode when it is
 * denied. Modes 1 and 3 open the gallery, and mode 4 starts the settings screen. Any other mode
 * runs a daily sign-in against the MyPreferences store: it updates the welcome sign view, shows a
 * dialog whose button is wired to DialogClickListener mode 2, 3 or 4, and refreshes the displayed
 * coin count.
 */
package app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.MainActivity;
import com.tortenia.removalfree.activities.SettingsActivity;
import com.tortenia.removalfree.views.WelcomeSignView;
import kotlin.jvm.internal.Intrinsics;
import layouts.MainBinding;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // When the permission is denied, only the request is made and the camera is not
                // opened in this call. The request code lets the activity match the permission
                // result it gets back.
                if (mainActivity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
                    mainActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, mainActivity.cameraRequestCode);
                } else {
                    mainActivity.openCamera();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.openGallery();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (mainActivity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
                    mainActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, mainActivity.cameraRequestCode);
                } else {
                    mainActivity.openCamera();
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.openGallery();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A true boolean stored under this key sends every later click with the same key
                // into the already-signed branch.
                String signKey = MainActivity.getTodaySignKey();
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.getSharedPreference\u2026xt.MODE_PRIVATE\n        )");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                boolean alreadySigned = sharedPreferences.getBoolean(signKey, false);
                // A missing count defaults to 10, so a first sign-in with nothing stored takes the
                // under-50 branch and saves 11.
                int coins = sharedPreferences.getInt("PREFERENCE_LOCAL_COINS", 10);
                AlertDialog.Builder builder;
                String buttonText;
                DialogClickListener buttonListener;
                // Already signed: nothing is written, and coins keeps its stored value, which is
                // still shown on the sign view below.
                if (alreadySigned) {
                    builder = new AlertDialog.Builder(mainActivity);
                    builder.setTitle(mainActivity.getString(R.string.ORAlreadySignedTitle));
                    builder.setMessage(mainActivity.getString(R.string.ORAlreadySignedDetail));
                    buttonText = mainActivity.getString(R.string.OROK);
                    buttonListener = new DialogClickListener(mainActivity, 2);
                } else {
                    // The binding is a late-initialised property. Reaching this line before it is
                    // set throws rather than passing null on.
                    MainBinding binding = mainActivity.viewBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    ((WelcomeSignView) binding.welcomeSignView).getSignTextView().setText(mainActivity.getString(R.string.ORSigned));
                    MainBinding signBinding = mainActivity.viewBinding;
                    if (signBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    ((WelcomeSignView) signBinding.welcomeSignView).setBackground(mainActivity.getDrawable(R.drawable.sign_disabled));
                    // The flag is written before the coin check, so the sign-in counts as done
                    // even when the cap blocks the reward.
                    editor.putBoolean(signKey, true);
                    editor.apply();
                    // Coins are capped. At 50 or more no coin is added and the enough-coins dialog
                    // is shown. For example, a stored 49 becomes 50 and is saved, and the next
                    // sign-in with 50 adds nothing.
                    if (coins >= 50) {
                        builder = new AlertDialog.Builder(mainActivity);
                        builder.setTitle(mainActivity.getString(R.string.OREnoughCoinsTitle));
                        builder.setMessage(mainActivity.getString(R.string.OREnoughCoinsDetail));
                        buttonText = mainActivity.getString(R.string.OROK);
                        buttonListener = new DialogClickListener(mainActivity, 3);
                    } else {
                        coins++;
                        editor.putInt("PREFERENCE_LOCAL_COINS", coins);
                        editor.apply();
                        builder = new AlertDialog.Builder(mainActivity);
                        builder.setTitle(mainActivity.getString(R.string.ORGetCoinsTitle));
                        builder.setMessage(mainActivity.getString(R.string.ORGetCoinsDetail));
                        buttonText = mainActivity.getString(R.string.OROK);
                        buttonListener = new DialogClickListener(mainActivity, 4);
                    }
                }
                // Every branch above sets builder, buttonText and buttonListener, so one shared
                // tail builds and shows the dialog.
                builder.setPositiveButton(buttonText, buttonListener);
                Dialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                dialog.show();
                // Runs for all three outcomes. It shows the raised count after a reward and the
                // unchanged count otherwise; for example, 11 becomes "11 Coins".
                String coinsText = String.format("%d Coins", coins);
                MainBinding coinsBinding = mainActivity.viewBinding;
                if (coinsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
                ((WelcomeSignView) coinsBinding.welcomeSignView).getCoinsTextView().setText(coinsText);
                return;
            }
        }
    }
}
