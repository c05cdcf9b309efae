package com.galrirel.activityresultlauncher.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Starts an activity for its result and hands (resultCode, data) to the callback given with
 * launch. It registers with the activity-result API when constructed, so it must be created
 * before the fragment or activity is started (as a field, for example).
 */
public class StartActivityLauncher {

    private final ActivityResultLauncher<Intent> launcher;
    private final ContextProvider contextProvider;
    @Nullable
    private Callback2<Integer, Intent> callback;

    private interface ContextProvider {
        Context get();
    }

    public StartActivityLauncher(@NonNull Fragment fragment) {
        contextProvider = fragment::requireContext;
        launcher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onResult);
    }

    public StartActivityLauncher(@NonNull ComponentActivity activity) {
        contextProvider = () -> activity;
        launcher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onResult);
    }

    private void onResult(ActivityResult result) {
        Callback2<Integer, Intent> current = callback;
        callback = null;
        if (current != null) {
            current.invoke(result.getResultCode(), result.getData());
        }
    }

    /**
     * Starts clazz with the extras in bundle (may be null).
     */
    public void launch(@NonNull Class<?> clazz, @Nullable Bundle bundle,
                       @NonNull Callback2<Integer, Intent> callback) {
        Intent intent = new Intent(contextProvider.get(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        launch(intent, callback);
    }

    public void launch(@NonNull Intent intent, @NonNull Callback2<Integer, Intent> callback) {
        this.callback = callback;
        launcher.launch(intent);
    }

    /**
     * The context of the fragment or activity this launcher belongs to.
     */
    @NonNull
    public Context getContext() {
        return contextProvider.get();
    }
}
