/*
 * Shows an FAQ page where each question row gets its own listener class and each answer can be
 * shown or hidden. resetLayout closes every answer and restores the icons and question colours; it
 * runs at creation, so every answer starts closed whatever the layout file says. The boolean
 * fields are expansion flags that this class never reads or writes.
 */
package com.app.recover.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FaqBinding;

import app.recover.listeners.ActionClickListener;
import app.recover.listeners.ActionClickListener2;
import app.recover.listeners.ButtonClickListener;
import app.recover.listeners.MainClickDispatcher;
import app.recover.listeners.MultiClickListener;
import app.recover.listeners.MultiClickListener2;
import app.recover.listeners.NavigationClickListener;
import app.recover.listeners.RecoverClickListener;
import app.recover.listeners.ToggleClickListener;

/** Questions and answers: tapping a question opens its answer and closes the others. */
public final class FAQActivity extends AppCompatActivity {
    public FaqBinding binding;
    public boolean isFaqOneExpanded, expandedFlagOne, expandedFlagTwo, isFaqTwoExpanded, expandedFlagThree,
            expandedFlagFour, expandedFlagFive, expandedFlagEight, expandedFlagNine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((View) binding.questionOne.getParent()).setOnClickListener(new RecoverClickListener(this, 2));
        ((View) binding.questionTextTwo.getParent()).setOnClickListener(new ButtonClickListener(this, 1));
        ((View) binding.questionTextThree.getParent()).setOnClickListener(new ActionClickListener(this, 1));
        ((View) binding.questionText.getParent()).setOnClickListener(new MultiClickListener2(this, 1));
        ((View) binding.tvQuestionFive.getParent()).setOnClickListener(new MultiClickListener(this, 2));
        ((View) binding.tvQuestionEight.getParent()).setOnClickListener(new MainClickDispatcher(this, 1));
        ((View) binding.tvQuestionNine.getParent()).setOnClickListener(new ActionClickListener2(this, 2));
        // The question taps above are set on each question's parent view, so the whole row
        // responds, not just its text; back and contact go to two more listener classes.
        binding.imgBack.setOnClickListener(new ToggleClickListener(this, 0));
        binding.btnContact.setOnClickListener(new NavigationClickListener(this, 0));
        resetLayout();
    }

    /** Closes every answer; the callers keep the open/closed flags. */
    public final void resetLayout() {
        // Each call takes an answer view, its toggle icon and its question text; the three must
        // stay matched, or closing one question would reset another's icon.
        collapse(binding.answerOne, binding.expandIconOne, binding.questionOne);
        collapse(binding.answerLayoutTwo, binding.expandIconTwo, binding.questionTextTwo);
        collapse(binding.answerLayoutThree, binding.expandIconThree, binding.questionTextThree);
        collapse(binding.answerView, binding.expandIcon, binding.questionText);
        collapse(binding.layoutAnswerFive, binding.ivToggleFive, binding.tvQuestionFive);
        collapse(binding.layoutAnswerEight, binding.ivToggleEight, binding.tvQuestionEight);
        collapse(binding.layoutAnswerNine, binding.ivToggleNine, binding.tvQuestionNine);
    }

    public final void collapseAll() {
        resetLayout();
    }

    private void collapse(View answer, ImageView icon, TextView question) {
        // GONE removes the answer from the layout, so the list closes up below its question.
        answer.setVisibility(View.GONE);
        // The add icon and the unselected colour together mark a question as closed.
        icon.setImageResource(R.drawable.baseline_add_24);
        question.setTextColor(ContextCompat.getColor(this, R.color.tab_unselected));
    }
}
