package com.braronex.quizquestions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.ReturnToPartSelectionsListener;

/**
 * Shows the score that a quiz screen hands over in its extras, with a button back to the part list.
 */
public final class ResultActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        // The extra names must match what the quiz screens put. If both are missing, the text
        // reads "Your score is 0 out of 0".
        int correctAnswers = getIntent().getIntExtra("correct_answers", DEFAULT_STATE);
        int totalQuestions = getIntent().getIntExtra("total_questions", DEFAULT_STATE);
        ((TextView) findViewById(R.id.tv_score)).setText("Your score is " + correctAnswers + " out of " + totalQuestions);
        findViewById(R.id.btn_finish).setOnClickListener(new ReturnToPartSelectionsListener(this));
    }
}
