/*
 * Holds one quiz question as a value: a numeric id, the question text, four option texts and the
 * number of the correct option. All seven fields are final and set once in the constructor.
 * equals, hashCode and toString each cover all seven fields, so two instances built from the same
 * data are interchangeable as map keys or set members.
 */
package app.quiz.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class Question {

    /**
     * Identifies the correct option as a number; the constructor does no range check.
     */
    public final int correctAnswer;
    public final int questionId;
    public final String question;
    public final String optionOne;
    public final String optionTwo;
    public final String optionThree;
    public final String optionFour;

    /**
     * Argument order is id first and correctAnswer last, with the four options in display order
     * between them.
     */
    public Question(int id, String question, String optionOne,String optionTwo,String optionThree, String optionFour, int correctAnswer ) {
        // Each of the five text arguments must be non-null; a null one throws before any field is
        // assigned. The two ints need no check.
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(optionOne, "optionOne");
        Intrinsics.checkNotNullParameter(optionTwo, "optionTwo");
        Intrinsics.checkNotNullParameter(optionThree, "optionThree");
        Intrinsics.checkNotNullParameter(optionFour, "optionFour");
        questionId = id;
        this.question = question;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this. correctAnswer = correctAnswer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Question)) {
            return false;
        }
        Question question2 = (Question) other;
        // The int id is compared first because it is the cheapest check and rejects most unequal
        // questions at once.
        if (this.questionId != question2.questionId) {
            return false;
        }
        // Null-safe string equality, compared field by field; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.question, question2.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionOne, question2.optionOne)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionTwo, question2.optionTwo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionThree, question2.optionThree)) {
            return false;
        }
        return (Intrinsics.areEqual(this.optionFour, question2.optionFour)) && this.correctAnswer == question2.correctAnswer;

    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31; for example, id 1 and all-empty
        // texts give 1·31⁵ + correctAnswer, since empty strings hash to 0. Int overflow simply
        // wraps, which is fine for hashing.
        return (((((((((((this.questionId * 31) + this.question.hashCode()) * 31) + this.optionOne.hashCode()) * 31) + this.optionTwo.hashCode()) * 31) + this.optionThree.hashCode()) * 31) + this.optionFour.hashCode()) * 31) + this.correctAnswer;
    }

    @Override
    public String toString() {
        // Gives text such as "Question(id=3, question=…, optionOne=…, optionTwo=…, optionThree=…,
        // optionFour=…, correctAnswer=2)".
        StringBuilder builder = new StringBuilder("Question(id=");
        builder.append(this.questionId);
        builder.append(", question=");
        builder.append(this.question);
        builder.append(", optionOne=");
        builder.append(this.optionOne);
        builder.append(", optionTwo=");
        builder.append(this.optionTwo);
        builder.append(", optionThree=");
        builder.append(this.optionThree);
        builder.append(", optionFour=");
        builder.append(this.optionFour);
        builder.append(", correctAnswer=");
        builder.append(this.correctAnswer);
        builder.append(')');
        return builder.toString();
    }

}
