/*
 * Two unrelated callbacks share this class, and each casts the two constructor objects
 * differently. reportErrors treats target as an EventUploader and owner as a map of dropped-event
 * counts. onConsentUpdated treats target as a LoadingActivity and owner as ConsentInfo. The
 * interface an instance is handed out as decides which casts must hold. After a consent update,
 * the ConsentListener is told at once if ads can already be requested; otherwise a consent form is
 * loaded and both its outcomes report to that same listener.
 */
package app.recover.listeners;

import com.app.recover.activities.LoadingActivity;

import c6.FormLoadFailureCallback;
import e7.FormLoadSuccessCallback;
import runtime.KotlinIntrinsics;
import k7.ConsentComponents;
import k7.ConsentError;
import k7.ConsentFormFactory;
import k7.ConsentFormLoader;
import k7.FormConfig;
import k7.MainThreadCheck;
import m5.DroppedEvent;
import n9.ConsentInfo;
import p5.EventUploader;
import r5.CriticalSectionRunner;

import java.util.Map;
import java.util.Set;

public final class ConsentCallback implements ConsentInfo.UpdateListener, CriticalSectionRunner.Section {
    public final Object owner;

    public final Object target;

    /**
     * The first argument becomes target and the second becomes owner.
     */
    public ConsentCallback(Object obj, Object obj2) {
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public final Object reportErrors() {
        EventUploader uploader = (EventUploader) this.target;
        Map droppedCounts = (Map) this.owner;
        uploader.getClass();
        // Keys are cast to String and values to Integer, so entries of other types throw
        // ClassCastException. Each entry records its count as dropped with reason INVALID_PAYLOD,
        // and an empty map records nothing.
        for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
            uploader.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final void onConsentUpdated() {
        LoadingActivity loadingActivity = (LoadingActivity) this.target;
        ConsentInfo consentInformation = (ConsentInfo) this.owner;
        KotlinIntrinsics.checkNotNullParameter(loadingActivity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(consentInformation, "$consentInformation");
        ConsentListener consentListener = new ConsentListener(loadingActivity, consentInformation);
        // When ads can already be requested, onDismissed(null) reports completion without building
        // or showing a form.
        if (ConsentComponents.from(loadingActivity).consentInfo().canRequestAds()) {
            consentListener.onDismissed(null);
            return;
        }
        ConsentFormFactory formFactory = ConsentComponents.from(loadingActivity).formFactory();
        // Both the factory lookup and the form load are preceded by MainThreadCheck.verify, so
        // this method is expected to run on the main thread.
        MainThreadCheck.verify();
        FormLoadSuccessCallback successCallback = new FormLoadSuccessCallback(loadingActivity, consentListener, 6);
        FormLoadFailureCallback failureCallback = new FormLoadFailureCallback(consentListener, 14);
        formFactory.getClass();
        MainThreadCheck.verify();
        FormConfig formConfig = (FormConfig) formFactory.pendingConfig.get();
        // Without a pending FormConfig no form can be built. The failure callback gets a
        // ConsentError with code 3 and the message shown, and nothing is loaded.
        if (formConfig == null) {
            failureCallback.onFailure(new ConsentError(3, "No available form can be built.").toFormError());
            return;
        }
        androidx.appcompat.widget.l_2 formBuilder = (androidx.appcompat.widget.l_2) formFactory.builderProvider.get();
        formBuilder.b = formConfig;
        ((ConsentFormLoader) formBuilder.f().loaderProvider.get()).load(successCallback, failureCallback);
    }
}
