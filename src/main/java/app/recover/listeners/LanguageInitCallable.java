/*
 * Wraps LanguageSelectionActivity so that call moves it on through startNextScreen. call always
 * returns null.
 */
package app.recover.listeners;

import com.app.recover.activities.LanguageSelectionActivity;

import runtime.KotlinIntrinsics;

import java.util.concurrent.Callable;

public final class LanguageInitCallable implements Callable {
    public final LanguageSelectionActivity activity;

    public LanguageInitCallable(LanguageSelectionActivity languageSelectionActivity) {
        this.activity = languageSelectionActivity;
    }


    @Override
    public final java.lang.Object call() {
        LanguageSelectionActivity languageSelectionActivity = this.activity;
        // A null activity fails here, before startNextScreen runs.
        KotlinIntrinsics.checkNotNullParameter(languageSelectionActivity, "this$0");
        languageSelectionActivity.startNextScreen();
        return null;
    }
}
