// Hand-written view binding for layout activity_faq (stands in for the generated one). Question two is also read as questionTwo/answerTwo.
package com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

/**
 * Keeps the FAQ screen's entries as triples of a question TextView, a toggle ImageView and an
 * answer TextView, plus the back image and the contact button. All are resolved once by id from
 * the LinearLayout root.
 */
public final class FaqBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView questionOne;
    public final ImageView expandIconOne;
    public final TextView answerOne;
    /**
     * Although answerLayoutTwo, answerLayoutThree and layoutAnswerFive, Eight and Nine carry
     * "Layout" in their names, every answer field is a TextView. Each of those ids must therefore
     * name a TextView in the layout, or the constructor throws ClassCastException.
     */
    public final TextView questionTextTwo;
    public final ImageView expandIconTwo;
    public final TextView answerLayoutTwo;
    public final TextView questionTextThree;
    public final ImageView expandIconThree;
    public final TextView answerLayoutThree;
    /**
     * This triple uses unsuffixed names (questionText, expandIcon, answerView), while the others
     * carry a number word; it is bound the same way.
     */
    public final TextView questionText;
    public final ImageView expandIcon;
    public final TextView answerView;
    public final TextView tvQuestionFive;
    public final ImageView ivToggleFive;
    public final TextView layoutAnswerFive;
    public final TextView tvQuestionEight;
    public final ImageView ivToggleEight;
    public final TextView layoutAnswerEight;
    public final TextView tvQuestionNine;
    public final ImageView ivToggleNine;
    public final TextView layoutAnswerNine;
    public final ImageView imgBack;
    public final TextView btnContact;
    public final TextView questionTwo;
    public final TextView answerTwo;

    private FaqBinding(LinearLayout root) {
        this.root = root;
        questionOne = root.findViewById(R.id.questionOne);
        expandIconOne = root.findViewById(R.id.expandIconOne);
        answerOne = root.findViewById(R.id.answerOne);
        questionTextTwo = root.findViewById(R.id.questionTextTwo);
        expandIconTwo = root.findViewById(R.id.expandIconTwo);
        answerLayoutTwo = root.findViewById(R.id.answerLayoutTwo);
        questionTextThree = root.findViewById(R.id.questionTextThree);
        expandIconThree = root.findViewById(R.id.expandIconThree);
        answerLayoutThree = root.findViewById(R.id.answerLayoutThree);
        questionText = root.findViewById(R.id.questionText);
        expandIcon = root.findViewById(R.id.expandIcon);
        answerView = root.findViewById(R.id.answerView);
        tvQuestionFive = root.findViewById(R.id.tvQuestionFive);
        ivToggleFive = root.findViewById(R.id.ivToggleFive);
        layoutAnswerFive = root.findViewById(R.id.layoutAnswerFive);
        tvQuestionEight = root.findViewById(R.id.tvQuestionEight);
        ivToggleEight = root.findViewById(R.id.ivToggleEight);
        layoutAnswerEight = root.findViewById(R.id.layoutAnswerEight);
        tvQuestionNine = root.findViewById(R.id.tvQuestionNine);
        ivToggleNine = root.findViewById(R.id.ivToggleNine);
        layoutAnswerNine = root.findViewById(R.id.layoutAnswerNine);
        imgBack = root.findViewById(R.id.imgBack);
        btnContact = root.findViewById(R.id.btnContact);
        // These two assignments must come after the lookups that set questionTextTwo and
        // answerLayoutTwo, because Java will not read a blank final field before it is assigned,
        // so reordering them fails to compile. Both pairs of names then refer to the same view
        // objects.
        questionTwo = questionTextTwo;
        answerTwo = answerLayoutTwo;
    }

    public static FaqBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach getRoot() itself. The cast in bind
        // requires activity_faq's root to stay a LinearLayout.
        return bind(inflater.inflate(R.layout.activity_faq, null, false));
    }

    public static FaqBinding bind(View view) {
        return new FaqBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
