/*
 * Runs a three-option quiz over one question set. onCreate loads five parallel lists from
 * DatabaseHelper for the position passed in the intent, shows entry 1, and wires six click
 * listeners that all share the activity's fields. An option click scores against ans, locks the
 * options and colours the pick. Next and previous move questionIndex and displayNumber together,
 * store the left question's pick in storedPicks, and redraw either a fresh, clickable question or
 * a locked one coloured from its stored pick. right and wrong only grow, and are sent to Result
 * with the question count, either from the submit dialog or from next on the last question.
 */
package com.mellanix.rtovehicleinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class QuestionTest extends AppCompatActivity {


    /**
     * Pick and correct letter of the question that previous has just moved to, read to colour that
     * question.
     */
    String previousSelected, previousCorrect;

    /**
     * Value of the quepos extra; each DatabaseHelper getter takes it to choose the set it returns.
     */
    int position;
    // Set to 5 when a revisited question may still record its answer
    int updatevall;
    /**
     * Counts every option click that misses ans in this run; sent to Result as wrong.
     */
    int wrong;
    /**
     * Counts every option click that matches ans; sent as right. Neither counter is lowered when a
     * question is revisited.
     */
    int right;
    /**
     * 1-based number shown as Q.n and in the counter. Every handler moves it in step with
     * questionIndex, so the two stay equal.
     */
    int displayNumber;
    DatabaseHelper db;
    AdView adView;
    /**
     * questions, opA, opB, opC and opCorrect are parallel: one index gives one question's text,
     * its three options and its correct letter.
     */
    ArrayList<String> questions;
    ArrayList<String> opA;
    ArrayList<String> opB;
    ArrayList<String> opC;
    ArrayList<String> opCorrect;
    /**
     * Starts at 1 because index 0 of the lists is not shown. Previous clamps it at 1, and next
     * stops before passing questions.size() - 1.
     */
    int questionIndex = 1;
    /**
     * 1, 2 or 3 for the option just clicked, compared with ans.
     */
    int selectedOption;
    /**
     * 1, 2 or 3 for the correct option of the clickable question on screen, reset each time such a
     * question is drawn. If the letter is not A, B or C, it keeps its earlier value, which is 0
     * before any set.
     */
    int ans;
    /**
     * Number of shown questions, sent to Result as totalquestions.
     */
    int totalquestion;
    TextView questionText, optionAView, optionBView, optionCView;
    Button previous, countButton, next, submit;
    /**
     * Correct letter of the clickable question on screen; used only to set ans.
     */
    String correctAnswer;
    /**
     * Keyed by question index. The value is the letter picked there, or "ee" for no pick. An entry
     * is written the first time that question is left with next or previous, or when a reopened
     * unanswered question is answered.
     */
    HashMap<Integer, String> storedPicks;
    ArrayList<String> selectedAns;

    LinearLayout adContainer;
    // Choice made on the current question; "ee" means no choice yet
    String currentChoice = "ee";

    /**
     * Builds the screen in one pass: the ad banner first, then the data, the first question and
     * the listeners. No state is restored here, so a recreated activity starts again at question 1
     * with zero counts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; the flag is set before setContentView inflates the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.question_test);
        ActionBar actionBar = getSupportActionBar();
        // Html.fromHtml turns the font tag into a white span for the action bar title.
        actionBar.setTitle(Html.fromHtml("<font color='#FFFFFF'>प्रश्न चाचणी</font>"));



        // A 50dp-tall banner, added to the container before any ad loads.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        adContainer = findViewById(R.id.adViewContainer);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // The border is applied only once an ad has loaded, so an empty banner shows no border;
        // the other callbacks do nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adView.setBackgroundResource(R.drawable.banner_border);
            }
            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onError(Ad ad, AdError error) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // loadAd runs only when isPurchased returns false for this key; the empty view stays in
        // the layout either way.
        if(!MainActivity.bp.isPurchased("noads.rtomaharashtra"))  // check if remove ad purchased or not
            adView.loadAd();


        // The launching intent must carry extras; getInt gives 0 when quepos is missing.
        Bundle extras = getIntent().getExtras();
        position = extras.getInt("quepos");

        // Each getter takes the same position, so the five lists describe one set in one order and
        // must be at least as long as questions.
        db = new DatabaseHelper(this);
        questions = db.GetQues(position);
        opA = db.getopA(position);
        opB = db.getopB(position);
        opC = db.getopC(position);
        opCorrect = db.getAnswer(position);

        questionText = findViewById(R.id.prashn);
        optionAView = findViewById(R.id.option1);
        optionBView = findViewById(R.id.option2);
        optionCView = findViewById(R.id.option3);
        previous = findViewById(R.id.priv);
        countButton = findViewById(R.id.cnt);
        next = findViewById(R.id.next);
        submit = findViewById(R.id.end);

        // displayNumber goes from 0 to 1 to match questionIndex 1 before the first draw.
        displayNumber++;
        questionText.setText("Q." + (displayNumber) + ")" + "\t\t  " + questions.get(questionIndex));
        optionAView.setText("A.)" + "\t\t\t\t  " + opA.get(questionIndex));
        optionBView.setText("B.)" + "\t\t\t\t  " + opB.get(questionIndex));
        optionCView.setText("C.)" + "\t\t\t\t  " + opC.get(questionIndex));
        // The first question is drawn before storedPicks exists. No listener can run before
        // onCreate returns, so the map is ready by the first click.
        correctAnswer = opCorrect.get(questionIndex);

        storedPicks = new HashMap<>();
        selectedAns = new ArrayList<>();

        // Maps the letter to the option number that the click handlers compare with.
        if (correctAnswer.equals("A"))
            ans = 1;
        else if (correctAnswer.equals("B"))
            ans = 2;
        else if (correctAnswer.equals("C"))
            ans = 3;
        // Index 0 is never shown, so with 11 entries the screen shows "1/10" and 10 is sent as
        // totalquestions.
        totalquestion = questions.size() - 1;

        // The denominator is recomputed from the list size here and on each redraw, so it always
        // matches totalquestion.
        countButton.setText(displayNumber + "/" + (questions.size() - 1));
        // Submit asks for confirmation first. Only the positive button starts Result; the negative
        // one has a null listener and just closes the dialog.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(QuestionTest.this);

                ForegroundColorSpan fontColor = new ForegroundColorSpan(Color.BLACK);
                SpannableStringBuilder str = new SpannableStringBuilder("प्रश्न चाचणी");
                // 12 is the UTF-16 length of the title (6 + 1 + 5 code units), so the black span
                // covers all of it; an end past the length would make setSpan throw.
                str.setSpan(fontColor, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                dialog.setTitle(str);
                dialog.setIcon(R.mipmap.ic_launcher);
                dialog.setMessage("आपल्याला परीक्षा  सबमिट करायची आहे का  ?");
                dialog.setNegativeButton("नाही ", null);
                dialog.setPositiveButton("होय ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The counts are read when the button is pressed, so they include every
                        // click made before then. This activity is not finished and stays under
                        // Result.
                        Intent intent = new Intent(QuestionTest.this, Result.class);
                        intent.putExtra("right", right);
                        intent.putExtra("wrong", wrong);
                        intent.putExtra("totalquestions", totalquestion);
                        startActivity(intent);
                    }
                });
                final AlertDialog alertDialog = dialog.create();

                // Set the positive button's text color to black
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // getButton returns the button only once the dialog is shown, which is why
                        // the colour is set in onShow.
                        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setTextColor(Color.BLACK);
                    }
                });
                alertDialog.show();

            }
        });

        // Steps back one question and shows it with the pick stored in storedPicks. All options are
        // made unclickable first, so a passed question is not counted again.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The question being left keeps its pick, as with next, so it is not scored again.
                if (!storedPicks.containsKey(questionIndex))
                    storedPicks.put(questionIndex, currentChoice);
                // Both counters move back together so Q.n stays equal to the list index.
                displayNumber--;
                questionIndex--;
                // On the first question, previous stays on question 1 and shows it as stored.
                if (questionIndex < 1) {
                    questionIndex = 1;
                    displayNumber = 1;
                }
                // Redraws the text and clears all colours before the stored pick is painted.
                questionText.setText("Q." + (displayNumber) + ")" + "\t\t  " + questions.get(questionIndex));
                optionAView.setText("A.)" + "\t\t\t\t  " + opA.get(questionIndex));
                optionBView.setText("B.)" + "\t\t\t\t  " + opB.get(questionIndex));
                optionCView.setText("C.)" + "\t\t\t\t  " + opC.get(questionIndex));
                optionAView.setBackgroundColor(Color.WHITE);
                optionBView.setBackgroundColor(Color.WHITE);
                optionCView.setBackgroundColor(Color.WHITE);

                optionAView.setClickable(false);
                optionBView.setClickable(false);
                optionCView.setClickable(false);

                countButton.setText(displayNumber + "/" + (questions.size() - 1));


                // The stored pick is compared as a string below. Every question that previous
                // reaches has an entry, as it was left with next or previous.
                previousSelected = storedPicks.get(questionIndex);
                // Correct letter of the question now on screen.
                previousCorrect = opCorrect.get(questionIndex);

                // 0 means the letter matched no case, and then nothing is painted for it below.
                int prevselected = 0, prevCorrect = 0;

                // "ee" becomes 4, which reaches the reopening branch below, as in next.
                if (previousSelected.equals("A"))
                    prevselected = 1;
                else if (previousSelected.equals("B"))
                    prevselected = 2;
                else if (previousSelected.equals("C"))
                    prevselected = 3;
                else if (previousSelected.equals("ee"))
                    prevselected = 4;

                // The correct letter uses the same encoding and is used to mark it after a wrong
                // pick.
                if (previousCorrect.equals("A"))
                    prevCorrect = 1;
                else if (previousCorrect.equals("B"))
                    prevCorrect = 2;
                else if (previousCorrect.equals("C"))
                    prevCorrect = 3;

                // A match paints only the picked option, in the correct colour.
                if (previousSelected.equals(previousCorrect)) {
                    if (prevselected == 1)
                        optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    else if (prevselected == 2)
                        optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    else if (prevselected == 3)
                        optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                } else {
                    // A wrong pick is painted in the wrong colour, then the correct option is
                    // painted; as the two differ, both stay visible. Example: stored B, correct A
                    // gives B in the wrong colour and A in the correct one.
                    if (prevselected == 1) {
                        optionAView.setBackgroundColor(Color.parseColor("#c8f40d14"));

                        switch (prevCorrect) {

                            case 1:
                                optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                break;
                            case 2:
                                optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                break;
                            case 3:
                                optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                break;
                        }
                    }
                    if (prevselected == 2) {
                        optionBView.setBackgroundColor(Color.parseColor("#c8f40d14"));

                        switch (prevCorrect) {
                            case 1:
                                optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                break;
                            case 2:
                                optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                break;
                            case 3:
                                optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                break;
                        }
                    }
                    if (prevselected == 3) {
                        optionCView.setBackgroundColor(Color.parseColor("#c8f40d14"));

                        switch (prevCorrect) {
                            case 1:
                                optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                break;
                            case 2:
                                optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                break;
                            case 3:
                                optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                break;
                        }
                    }
                    // Reopens an unanswered question: the white reset and unlock undo the lock
                    // applied above, and ans is set so the next click is scored against this
                    // question.
                    if (prevselected == 4) {
                        optionAView.setBackgroundColor(Color.WHITE);
                        optionBView.setBackgroundColor(Color.WHITE);
                        optionCView.setBackgroundColor(Color.WHITE);
                        optionAView.setClickable(true);
                        optionBView.setClickable(true);
                        optionCView.setClickable(true);

                        correctAnswer = opCorrect.get(questionIndex);
                        if (correctAnswer.equals("A"))
                            ans = 1;
                        else if (correctAnswer.equals("B"))
                            ans = 2;
                        else if (correctAnswer.equals("C"))
                            ans = 3;
                    }
                    // This is set on every mismatch, including "ee". It is cleared by the next
                    // option click, which also writes that pick into storedPicks.
                    updatevall = 5;
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Incremented before the bounds check, which undoes it on the last question.
                displayNumber++;
                // At the last index, Result is started, displayNumber steps back and the last
                // question stays on screen as it is.
                if (questionIndex >= (questions.size() - 1)) {
                    displayNumber--;
                    Intent intent = new Intent(QuestionTest.this, Result.class);
                    intent.putExtra("right", right);
                    intent.putExtra("wrong", wrong);
                    intent.putExtra("totalquestions", totalquestion);
                    // Because this activity is not finished, returning from Result shows the last
                    // question again with the same counts.
                    startActivity(intent);
                    return;
                }

                // From here on, questionIndex - 1 is the question being left and questionIndex is
                // the one arriving.
                questionIndex++;
                // This checks the question being left. Its key exists only if it was left with
                // next or previous before, i.e. when moving forward through questions already
                // passed.
                if (storedPicks.containsKey(questionIndex - 1)) {

                    // Reads the arriving question's entry. Null means it was never left, for
                    // example the furthest question reached so far.
                    String selected = storedPicks.get(questionIndex);
                    // With no stored entry, the question is drawn as on a first visit: blank,
                    // clickable, currentChoice reset and ans refreshed. The pick on the question
                    // just left is not written, as its key already exists.
                    if (selected == null) {
                        currentChoice = "ee";
                        countButton.setText(displayNumber + "/" + (questions.size() - 1));
                        optionAView.setBackgroundColor(Color.WHITE);
                        optionBView.setBackgroundColor(Color.WHITE);
                        optionCView.setBackgroundColor(Color.WHITE);

                        questionText.setText("Q." + (displayNumber) + ")" + "\t\t  " + questions.get(questionIndex));
                        optionAView.setText("A.)" + "\t\t\t\t  " + opA.get(questionIndex));
                        optionBView.setText("B.)" + "\t\t\t\t  " + opB.get(questionIndex));
                        optionCView.setText("C.)" + "\t\t\t\t  " + opC.get(questionIndex));
                        optionAView.setClickable(true);
                        optionBView.setClickable(true);
                        optionCView.setClickable(true);
                        correctAnswer = opCorrect.get(questionIndex);
                        if (correctAnswer.equals("A"))
                            ans = 1;
                        else if (correctAnswer.equals("B"))
                            ans = 2;
                        else if (correctAnswer.equals("C"))
                            ans = 3;

                    } else {
                        // A stored entry redraws the question locked and painted from the stored
                        // pick, by the same rules previous uses.
                        countButton.setText(displayNumber + "/" + (questions.size() - 1));
                        optionAView.setBackgroundColor(Color.WHITE);
                        optionBView.setBackgroundColor(Color.WHITE);
                        optionCView.setBackgroundColor(Color.WHITE);

                        questionText.setText("Q." + (displayNumber) + ")" + "\t\t  " + questions.get(questionIndex));
                        optionAView.setText("A.)" + "\t\t\t\t  " + opA.get(questionIndex));
                        optionBView.setText("B.)" + "\t\t\t\t  " + opB.get(questionIndex));
                        optionCView.setText("C.)" + "\t\t\t\t  " + opC.get(questionIndex));
                        optionAView.setClickable(false);
                        optionBView.setClickable(false);
                        optionCView.setClickable(false);

                        // Encodes the stored letter as previous does: 1 to 3 for A to C, and 4 for
                        // "ee".
                        int selectedOpt = 0;
                        if (selected.equals("A"))
                            selectedOpt = 1;
                        else if (selected.equals("B"))
                            selectedOpt = 2;
                        else if (selected.equals("C"))
                            selectedOpt = 3;
                        else if (selected.equals("ee"))
                            selectedOpt = 4;

                        String correct = opCorrect.get(questionIndex);
                        int correctOpt = 0;
                        if (correct.equals("A"))
                            correctOpt = 1;
                        else if (correct.equals("B"))
                            correctOpt = 2;
                        else if (correct.equals("C"))
                            correctOpt = 3;

                        // Example: stored C with correct C paints only C, in the correct colour.
                        if (selected.equals(correct)) {
                            if (selectedOpt == 1)
                                optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            else if (selectedOpt == 2)
                                optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            else if (selectedOpt == 3)
                                optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                        } else {
                            // Each wrong-pick case paints the pick in the wrong colour and then
                            // the option chosen by correctOpt in the correct colour.
                            if (selectedOpt == 1) {
                                optionAView.setBackgroundColor(Color.parseColor("#c8f40d14"));

                                switch (correctOpt) {

                                    case 1:
                                        optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                        break;
                                    case 2:
                                        optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                        break;
                                    case 3:
                                        optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                        break;
                                }
                            }
                            if (selectedOpt == 2) {
                                optionBView.setBackgroundColor(Color.parseColor("#c8f40d14"));

                                switch (correctOpt) {

                                    case 1:
                                        optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                        break;
                                    case 2:
                                        optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                        break;
                                    case 3:
                                        optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                        break;
                                }
                            }
                            if (selectedOpt == 3) {
                                optionCView.setBackgroundColor(Color.parseColor("#c8f40d14"));

                                switch (correctOpt) {

                                    case 1:
                                        optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                        break;
                                    case 2:
                                        optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                        break;
                                    case 3:
                                        optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                                        break;
                                }
                            }

                            // Reopens an unanswered question. updatevall = 5 lets the next option
                            // click replace its "ee" in storedPicks.
                            if (selectedOpt == 4) {
                                optionAView.setClickable(true);
                                optionBView.setClickable(true);
                                optionCView.setClickable(true);
                                correctAnswer = opCorrect.get(questionIndex);
                                if (correctAnswer.equals("A"))
                                    ans = 1;
                                else if (correctAnswer.equals("B"))
                                    ans = 2;
                                else if (correctAnswer.equals("C"))
                                    ans = 3;

                                updatevall = 5;

                            }
                        }
                    }

                } else {
                    // First time this question is left: its pick, or "ee" if none was made, is
                    // stored under its index, so later visits show it locked.
                    storedPicks.put(questionIndex - 1, currentChoice);
                    // Cleared so the arriving question starts with no choice; otherwise previous
                    // would store the old letter under it.
                    currentChoice = "ee";

                    countButton.setText(displayNumber + "/" + (questions.size() - 1));
                    optionAView.setBackgroundColor(Color.WHITE);
                    optionBView.setBackgroundColor(Color.WHITE);
                    optionCView.setBackgroundColor(Color.WHITE);

                    questionText.setText("Q." + (displayNumber) + ")" + "\t\t  " + questions.get(questionIndex));
                    optionAView.setText("A.)" + "\t\t\t\t  " + opA.get(questionIndex));
                    optionBView.setText("B.)" + "\t\t\t\t  " + opB.get(questionIndex));
                    optionCView.setText("C.)" + "\t\t\t\t  " + opC.get(questionIndex));
                    // Unlocked because the arriving question has not been answered yet.
                    optionAView.setClickable(true);
                    optionBView.setClickable(true);
                    optionCView.setClickable(true);
                    // ans must be refreshed before any click, or a click here would be scored
                    // against the earlier question's answer.
                    correctAnswer = opCorrect.get(questionIndex);
                    if (correctAnswer.equals("A"))
                        ans = 1;
                    else if (correctAnswer.equals("B"))
                        ans = 2;
                    else if (correctAnswer.equals("C"))
                        ans = 3;


                }
            }
        });
        // Picking A locks all three options, so no option can be picked again on this question. A
        // match with ans gets the correct colour; otherwise A gets the wrong colour and the
        // correct option is marked.
        optionAView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking comes before scoring, so one visit to a question gives at most one click
                // and one change to right or wrong.
                optionAView.setClickable(false);
                optionBView.setClickable(false);
                optionCView.setClickable(false);
                selectedOption = 1;
                currentChoice = "A";
                // Example: with ans 2, a click on A gives wrong++, A in the wrong colour and B in
                // the correct colour.
                if (ans == selectedOption) {
                    v.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    // The R.anim.scale animation plays on the clicked view whether the pick is
                    // right or wrong.
                    Animation animation = AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale);
                    v.startAnimation(animation);
                    right++;
                    // Only reopened questions store their pick here. First-visit picks are stored
                    // by next or previous.
                    if (updatevall == 5) {
                        storedPicks.put(questionIndex, currentChoice);
                        updatevall = 0;
                    }
                } else {
                    v.setBackgroundColor(Color.parseColor("#c8f40d14"));
                    Animation animation = AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale);
                    v.startAnimation(animation);
                    wrong++;
                    if (updatevall == 5) {
                        storedPicks.put(questionIndex, currentChoice);
                        updatevall = 0;
                    }
                    // Marks the correct option. When ans is 0, no case matches and only A is
                    // coloured.
                    switch (ans) {

                        case 1:
                            optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionAView.startAnimation(AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale));
                            break;
                        case 2:
                            optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionBView.startAnimation(AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale));
                            break;
                        case 3:
                            optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionCView.startAnimation(AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale));
                            break;
                    }

                }
            }
        });

        // Same rules as option A.
        optionBView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionAView.setClickable(false);
                optionBView.setClickable(false);
                optionCView.setClickable(false);
                selectedOption = 2;
                currentChoice = "B";
                // ans 2 means B is the correct option.
                if (ans == selectedOption) {
                    v.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    Animation animation = AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale);
                    v.startAnimation(animation);
                    right++;
                    if (updatevall == 5) {
                        storedPicks.put(questionIndex, currentChoice);
                        updatevall = 0;
                    }
                } else {
                    v.setBackgroundColor(Color.parseColor("#c8f40d14"));
                    Animation animation = AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale);
                    v.startAnimation(animation);
                    wrong++;
                    if (updatevall == 5) {
                        storedPicks.put(questionIndex, currentChoice);
                        updatevall = 0;
                    }
                    // Marks the correct option, as in the A handler; B itself is never reached
                    // here because ans differs from 2.
                    switch (ans) {

                        case 1:
                            optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionAView.startAnimation(AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale));
                            break;
                        case 2:
                            optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionBView.startAnimation(AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale));
                            break;
                        case 3:
                            optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionCView.startAnimation(AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale));
                            break;
                    }
                }
            }
        });

        // Same rules as option A.
        optionCView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock order differs from A and B, but all three options are locked before
                // scoring.
                optionBView.setClickable(false);
                optionAView.setClickable(false);
                optionCView.setClickable(false);
                selectedOption = 3;
                currentChoice = "C";
                if (ans == selectedOption) {
                    // Here the counter moves before the colour is set, which changes nothing
                    // visible.
                    right++;
                    v.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    Animation animation = AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale);
                    v.startAnimation(animation);
                    if (updatevall == 5) {
                        storedPicks.put(questionIndex, currentChoice);
                        updatevall = 0;
                    }

                } else {
                    wrong++;
                    v.setBackgroundColor(Color.parseColor("#c8f40d14"));
                    Animation animation = AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale);
                    v.startAnimation(animation);
                    if (updatevall == 5) {
                        storedPicks.put(questionIndex, currentChoice);
                        updatevall = 0;
                    }
                    // Marks the correct option; case 3 is not reached here because ans differs
                    // from 3.
                    switch (ans) {

                        case 1:
                            optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionAView.startAnimation(AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale));
                            break;
                        case 2:
                            optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionBView.startAnimation(AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale));
                            break;
                        case 3:
                            optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionCView.startAnimation(AnimationUtils.loadAnimation(QuestionTest.this, R.anim.scale));
                            break;
                    }

                }

            }
        });

    }

    /**
     * The banner is destroyed before the activity's own teardown, which releases the ad view.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Back leaves the quiz without starting Result, so right and wrong are dropped with the
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        finish();
    }
}
