package app.quiz.listeners;

/**
 * One shared instance. a() ignores its argument and the class holds no fields, so a single object
 * serves every caller.
 */
public final class MainActivityAdsListener implements d.b.b.a.a.w.c_2 {
    public static final MainActivityAdsListener instance;

    @Override
    public final void a(d.b.b.a.a.w.b_2 status) {
        // No action needed.
    }

    static {
        instance = new MainActivityAdsListener();
    }
}
