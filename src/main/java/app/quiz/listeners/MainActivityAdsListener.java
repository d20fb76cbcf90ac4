package app.quiz.listeners;

/**
 * One shared instance. onInitializationComplete() ignores its argument and the class holds no fields, so a single object
 * serves every caller.
 */
public final class MainActivityAdsListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public static final MainActivityAdsListener instance;

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        // No action needed.
    }

    static {
        instance = new MainActivityAdsListener();
    }
}
