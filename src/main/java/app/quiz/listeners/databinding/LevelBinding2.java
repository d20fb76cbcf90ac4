/*
 * Holds direct references to the views of the level layout, so quiz screens and share listeners
 * reach them as fields instead of looking them up each time. inflate creates the layout and wraps
 * its root, and the constructor resolves every field once.
 */
package app.quiz.listeners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braronex.quizquestions.R;
import com.google.android.gms.ads.AdView;

/**
 * View binding of the quiz screen layout, R.layout.level, in the form view binding writes: one
 * field per view id.
 */
public final class LevelBinding2 {
    private final ScrollView rootView;
    public final AdView adView;
    public final Button btnBack;
    public final Button btnSubmit;
    public final ProgressBar progressBar;
    public final TextView tvOptinFour;
    public final TextView tvOptinOne;
    public final TextView tvOptinThree;
    public final TextView tvOptinTwo;
    public final TextView tvProgress;
    public final TextView tvQuestion;
    public final TextView tvTitle;

    /**
     * Each lookup runs against this root, so an id missing from the layout leaves its field null
     * instead of failing here.
     */
    private LevelBinding2(ScrollView rootView) {
        this.rootView = rootView;
        adView = rootView.findViewById(R.id.ad_view);
        btnBack = rootView.findViewById(R.id.btn_back);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        progressBar = rootView.findViewById(R.id.progress_bar);
        tvOptinFour = rootView.findViewById(R.id.tv_optin_four);
        tvOptinOne = rootView.findViewById(R.id.tv_optin_one);
        tvOptinThree = rootView.findViewById(R.id.tv_optin_three);
        tvOptinTwo = rootView.findViewById(R.id.tv_optin_two);
        tvProgress = rootView.findViewById(R.id.tv_progress);
        tvQuestion = rootView.findViewById(R.id.tv_question);
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static LevelBinding2 inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller passes getRoot() to setContentView.
        // The cast throws ClassCastException if the layout's root is not a ScrollView.
        View root = inflater.inflate(R.layout.level, null, false);
        return new LevelBinding2((ScrollView) root);
    }
}
