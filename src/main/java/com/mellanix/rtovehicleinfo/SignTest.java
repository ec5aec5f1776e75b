/*
 * Runs a three-option picture quiz whose questions, option texts and answer letters come from
 * DatabaseHelper for the set chosen by the launching intent. onCreate loads five parallel lists,
 * shows entry 1 and wires the listeners. Tapping an option scores it at once against ans and locks
 * the options. next and previous move the shared list index counter and its display twin ctr,
 * while storedPicks remembers the letter of each question left, so a revisit replays its colours
 * instead of taking a new answer, unless it was left untouched, in which case it is reopened. The
 * running right and wrong totals go to Result from either the submit dialog or next on the last
 * question.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * All state lives in fields shared by the anonymous listeners set up in onCreate, so every handler
 * sees the changes the others make to counter, ans, selectedOption and updateval.
 */
public class SignTest extends AppCompatActivity {
    /**
     * The question line and three option rows. The option rows also serve as the answer buttons
     * and are toggled clickable to lock or reopen a question.
     */
    TextView questionText,optionAView,optionBView,optionCView;
    /**
     * count shows the "n/total" label, and previous, next and submit drive navigation and the end
     * of the test.
     */
    Button previous,count,
            next,submit;
    /**
     * Running totals raised by one per option tap and sent to Result. Nothing in this class ever
     * lowers them.
     */
    int right=0,wrong=0;
    String correctOption;
    /**
     * "ee" marks a question left with no option tapped. It is what gets stored in storedPicks for
     * an untouched question.
     */
    String selectedOption="ee";
    /**
     * position is the set number from the intent. ctr is the number shown to the user and moves in
     * step with counter, so both hold the same value. ans is the correct option as 1, 2 or 3 for
     * the question open for answering, compared with the number of the tapped option.
     */
    int position,ctr,ans;
    /**
     * counter indexes the parallel lists and imgId. It starts at 1 and stays between 1 and
     * questions.size() - 1. totalquestion is set once in onCreate.
     */
    int counter=1,totalquestion;
    /**
     * Parallel lists from DatabaseHelper, always read at the same index: question text, the three
     * option texts and the correct letter.
     */
    ArrayList<String> opCorrect,questions,opA,opB,opC;
    /**
     * correctAnswer is the answer letter of the question last opened for answering, and
     * storedAnswer is the letter previous reads back from storedPicks.
     */
    String correctAnswer,storedAnswer;
    /**
     * Maps a list index to the letter recorded for that question ("A", "B", "C" or "ee"). next
     * and previous fill it; previous and next read it to replay colours.
     */
    HashMap<Integer,String> storedPicks;
    /**
     * 1, 2 or 3 for the last option tapped, on the same scale as ans.
     */
    int optionNumber;
    ArrayList<String> selectedAns;
    /**
     * Used only in onCreate to fill the lists.
     */
    DatabaseHelper db;
    /**
     * When set to 5, the next option tap overwrites the entry in storedPicks for counter and then
     * sets this back to 0.
     */
    int updateval;
    /**
     * Shows imgId[counter], so the image index follows the list index.
     */
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sign_test);

        // The title is given as HTML so that the font tag sets its colour in the action bar.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>चिन्ह चाचणी</font>"));
        // The launching intent must carry an int under "signpos". The same value selects the set
        // in every DatabaseHelper call below.
        position=getIntent().getExtras().getInt("signpos");

        db =  new DatabaseHelper(this);
        // Each getter receives the same position and later code reads all five lists at one index,
        // so they must return lists of equal length in the same row order.
        questions = db. GetQues(position);
        opA = db.getopA(position);
        opB = db.getopB(position);
        opC = db.getopC(position);
        opCorrect=db.getAnswer(position);
        questionText = findViewById(R.id.prashn);
        optionAView = findViewById(R.id.option1);
        optionBView = findViewById(R.id.option2);
        optionCView = findViewById(R.id.option3);

        previous=findViewById(R.id.priv);
        count=findViewById(R.id.cnt);
        next=findViewById(R.id.next);
        submit=findViewById(R.id.end);

        imageView=findViewById(R.id.image1);

        // ctr goes from 0 to 1 here, matching counter, which starts at 1.
        ctr++;
        questionText.setText("Q." + (ctr) + ")\t\t  " + questions.get(counter));
        optionAView.setText("A.)\t\t\t\t  " + opA.get(counter));
        optionBView.setText("B.)\t\t\t\t  " + opB.get(counter));
        optionCView.setText("C.)\t\t\t\t  " + opC.get(counter));
        // imgId is indexed by counter, so the first question shows imgId[1]. questions must have
        // no more rows than the 73 entries of imgId, or a late counter runs past the array.
        imageView.setImageDrawable(getDrawable(imgId[counter]));
        correctAnswer = opCorrect.get(counter);

        // storedPicks starts empty. Nothing is recorded for question 1 until the user leaves it
        // with next or previous.
        storedPicks=new HashMap<>();
        selectedAns=new ArrayList<>();
        // ans is derived from the letter, so "B" gives 2. Any letter other than A, B or C leaves
        // ans at its earlier value, 0 on the first question, which matches no optionNumber, so
        // every tap on that question counts as wrong.
        if (correctAnswer.equals("A")){
            ans=1;
        }else if (correctAnswer.equals("B")){
            ans=2;
        }else if (correctAnswer.equals("C")){
            ans=3;
        }

        // Index 0 is skipped, so the total is size - 1. For example, 21 rows display as "1/20"
        // and send 20.
        totalquestion = questions.size() - 1;
        // The label uses the same size - 1 as totalquestion, so its last value equals the total
        // sent to Result.
        count.setText(ctr + "/" + (questions.size() - 1));

        // Asks for confirmation before opening Result with the current totals. Questions not yet
        // answered add to neither total.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(SignTest.this);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
                SpannableStringBuilder ssbuilder = new SpannableStringBuilder("चिन्ह चाचणी");
                // 11 is the title's length in UTF-16 chars, so the black span covers the whole
                // title.
                ssbuilder.setSpan(foregroundColorSpan, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setTitle(ssbuilder);
                builder.setIcon(R.mipmap.ic_launcher);

                builder.setMessage("आपल्याला परीक्षा  सबमिट करायची आहे का  ?");
                // A null listener still closes the dialog on tap, leaving the test as it was.
                builder.setNegativeButton("नाही ",null);
                // Result is started on top of this activity, which stays open underneath.
                builder.setPositiveButton("होय ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent intent = new Intent(SignTest.this,Result.class);
                        intent.putExtra("right",right);
                        intent.putExtra("wrong",wrong);
                        intent.putExtra("totalquestions",totalquestion);
                        startActivity(intent);
                    }
                });
                final AlertDialog dialog = builder.create();
                // getButton returns the button only once the dialog has been shown, so its text
                // colour is set from the show listener and not before show().
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog1) {
                        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positive.setTextColor(Color.BLACK);
                    }
                });
                dialog.show();

            }
        });

        // Shows the previous question read-only and replays the stored pick against the correct
        // letter. Only a question left untouched is reopened for answering.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The question being left keeps its letter, as with next, so it is not scored
                // again. Both counters move back together. At the first question they are held at
                // 1, so get(counter) never reads index 0.
                if (!storedPicks.containsKey(counter)) {
                    storedPicks.put(counter, selectedOption);
                }
                // From question 3 both become 2. From question 1 both drop to 0 and the clamp
                // below puts them back to 1, so the same question is shown again.
                ctr --;
                counter --;

                if (counter < 1) {
                    counter = 1;
                    ctr = 1;
                }
                questionText.setText( "Q." + (ctr) + ")\t\t  " + questions.get(counter));
                optionAView.setText("A.)\t\t\t\t  " +  opA.get(counter));
                optionBView.setText("B.)\t\t\t\t  " +  opB.get(counter));
                optionCView.setText("C.)\t\t\t\t  " +  opC.get(counter));
                imageView.setImageDrawable(getDrawable(imgId[counter]));


                // All rows are cleared and locked first, so the colouring below starts from a
                // blank state and only the untouched case unlocks them.
                optionAView.setBackgroundColor(Color.WHITE);
                optionBView.setBackgroundColor(Color.WHITE);
                optionCView.setBackgroundColor(Color.WHITE);

                optionAView.setClickable(false);
                optionBView.setClickable(false);
                optionCView.setClickable(false);
                count.setText(ctr + "/" + (questions.size() - 1));

                // Reads the letter that next or previous recorded when this question was left.
                storedAnswer = storedPicks.get(counter);
                // The correct letter is read fresh for this index, so the replay compares against
                // the question now on screen.
                correctOption = opCorrect.get(counter);

                // k1 codes the stored letter as A = 1, B = 2, C = 3 and "ee" = 4, and k2 codes the
                // correct letter on the same scale as optionNumber.
                int k1=0;
                int k2=0;
                if (storedAnswer.equals("A")){
                    k1=1;
                }else if (storedAnswer.equals("B")){
                    k1=2;
                }else if (storedAnswer.equals("C")){
                    k1=3;
                }else if (storedAnswer.equals("ee")){
                    k1=4;
                }
                if (correctOption.equals("A")){
                    k2=1;
                }else if (correctOption.equals("B")){
                    k2=2;
                }else if (correctOption.equals("C")){
                    k2=3;
                }
                // A correct stored pick only gets its own row coloured with the correct-answer
                // colour.
                if (storedAnswer.equals(correctOption))
                {
                    if (k1==1){
                        optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    }else if (k1==2){
                        optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    }else if (k1==3){
                        optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    }
                }else {
                    // A wrong pick colours its row with the wrong-pick colour and then the correct
                    // row with the correct colour, as the option listeners do on a wrong tap. For
                    // example, stored "B" with correct "C" gives k1 = 2 and k2 = 3: row B is wrong
                    // and row C is correct.
                    if (k1==1){
                        optionAView.setBackgroundColor(Color.parseColor("#c8f40d14"));
                        switch (k2){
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
                    if (k1==2){
                        optionBView.setBackgroundColor(Color.parseColor("#c8f40d14"));
                        switch (k2){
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
                    }if (k1==3){
                        optionCView.setBackgroundColor(Color.parseColor("#c8f40d14"));
                        switch (k2){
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
                    // No pick was made, so the rows are reopened and ans is recomputed for this
                    // question, since ans still holds the answer of the question shown before.
                    if (k1==4){
                            optionAView.setBackgroundColor(Color.WHITE);
                            optionBView.setBackgroundColor(Color.WHITE);
                            optionCView.setBackgroundColor(Color.WHITE);
                            optionAView.setClickable(true);
                            optionBView.setClickable(true);
                            optionCView.setClickable(true);
                            correctAnswer = opCorrect.get(counter);
                            if (correctAnswer.equals("A")){
                                ans=1;
                            }else if (correctAnswer.equals("B")){
                                ans=2;
                            }else if (correctAnswer.equals("C")){
                                ans=3;
                            }
                        }
                        // updateval is set to 5 whenever the stored pick is not the correct
                        // letter, including a wrong pick, and stays at 5 until an option tap
                        // consumes it.
                        updateval=5;
                }
            }
        });

        // Moves forward one question, or ends the test from the last one.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ctr is raised before the end check and lowered again inside it, so it stays
                // equal to counter in both paths.
                ctr ++;
                // On the last question, Result is opened. ctr steps back and the last question
                // stays on screen as it is.
                if(counter >= questions.size() - 1) {

                    ctr--;
                    // On the last question, next opens Result without a dialog and with the same
                    // extras as submit.
                    Intent intent = new Intent(SignTest.this, Result.class);
                    intent.putExtra("right", right);
                    intent.putExtra("wrong", wrong);
                    intent.putExtra("totalquestions", totalquestion);
                    startActivity(intent);
                    return;
                }

                    // From here counter names the question about to be shown, and counter - 1 is
                    // the one being left.
                    counter ++;
                // An entry for counter - 1 means the question just left was recorded before, by
                // next or previous, so the user is moving forward again after going back. The
                // entry for the new counter then decides how the question is shown.
                if (storedPicks.containsKey(counter - 1)) {
                    String storedans = storedPicks.get(counter);
                    // No entry means this question was never left before, so it is shown fresh and
                    // open, as on a first visit. selectedOption is reset so that, if it is left
                    // untouched, it is recorded as "ee".
                    if (storedans==null){
                        selectedOption="ee";
                        count.setText(ctr + "/" + (questions.size() - 1));
                        optionAView.setBackgroundColor(Color.WHITE);
                        optionBView.setBackgroundColor(Color.WHITE);
                        optionCView.setBackgroundColor(Color.WHITE);
                        questionText.setText("Q." + (ctr) + ")\t\t  " + questions.get(counter));
                        optionAView.setText("A.)\t\t\t\t  " + opA.get(counter));
                        optionBView.setText("B.)\t\t\t\t  " + opB.get(counter));
                        optionCView.setText("C.)\t\t\t\t  " + opC.get(counter));
                        imageView.setImageDrawable(getDrawable(imgId[counter]));
                        optionAView.setClickable(true);
                        optionBView.setClickable(true);
                        optionCView.setClickable(true);
                        correctAnswer = opCorrect.get(counter);
                        if (correctAnswer.equals("A")) {
                            ans = 1;
                        } else if (correctAnswer.equals("B")) {
                            ans = 2;
                        } else if (correctAnswer.equals("C")) {
                            ans = 3;
                        }
                    }else {
                        count.setText(ctr + "/" + (questions.size() - 1));
                        optionAView.setBackgroundColor(Color.WHITE);
                        optionBView.setBackgroundColor(Color.WHITE);
                        optionCView.setBackgroundColor(Color.WHITE);
                        questionText.setText("Q." + (ctr) + ")\t\t  " + questions.get(counter));
                        optionAView.setText("A.)\t\t\t\t  " + opA.get(counter));
                        optionBView.setText("B.)\t\t\t\t  " + opB.get(counter));
                        optionCView.setText("C.)\t\t\t\t  " + opC.get(counter));
                        imageView.setImageDrawable(getDrawable(imgId[counter]));

                        optionAView.setClickable(false);
                        optionBView.setClickable(false);
                        optionCView.setClickable(false);

                        int k1 = 0;
                        int k2 = 0;
                        if (storedans.equals("A")) {
                            k1 = 1;
                        } else if (storedans.equals("B")) {
                            k1 = 2;
                        } else if (storedans.equals("C")) {
                            k1 = 3;
                        } else if (storedans.equals("ee")) {
                            k1 = 4;
                        }
                        // This local hides the field of the same name, so the field keeps the
                        // value previous last set.
                        String correctOption = opCorrect.get(counter);
                        if (correctOption.equals("A")) {
                            k2 = 1;
                        } else if (correctOption.equals("B")) {
                            k2 = 2;
                        } else if (correctOption.equals("C")) {
                            k2 = 3;
                        }
                        if (storedans.equals(correctOption)) {
                            if (k1 == 1) {
                                optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            } else if (k1 == 2) {
                                optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            } else if (k1 == 3) {
                                optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            }
                        } else {
                            if (k1 == 1) {
                                optionAView.setBackgroundColor(Color.parseColor("#c8f40d14"));
                                switch (k2) {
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
                            if (k1 == 2) {
                                optionBView.setBackgroundColor(Color.parseColor("#c8f40d14"));
                                switch (k2) {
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
                            if (k1 == 3) {
                                optionCView.setBackgroundColor(Color.parseColor("#c8f40d14"));
                                switch (k2) {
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
                            // An untouched question is reopened, ans is recomputed for it, and
                            // updateval is set so that the tap writes its letter into storedPicks.
                            // Unlike previous, next sets updateval only in this case.
                            if (k1 == 4) {
                                optionAView.setClickable(true);
                                optionBView.setClickable(true);
                                optionCView.setClickable(true);
                                correctAnswer = opCorrect.get(counter);
                                if (correctAnswer.equals("A")) {
                                    ans = 1;
                                } else if (correctAnswer.equals("B")) {
                                    ans = 2;
                                } else if (correctAnswer.equals("C")) {
                                    ans = 3;
                                }
                                updateval = 5;
                            }
                        }
                    }
                }else {
                    // First time leaving counter - 1: its letter, or "ee" if no option was tapped,
                    // is stored so that a later previous or next shows it locked. For example,
                    // tapping B on question 4 and pressing next stores 4 -> "B".
                    storedPicks.put(counter - 1, selectedOption);
                    // Reset so the new question starts with no pick recorded.
                    selectedOption="ee";
                    count.setText(ctr + "/" + (questions.size() - 1));
                    optionAView.setBackgroundColor(Color.WHITE);
                    optionBView.setBackgroundColor(Color.WHITE);
                    optionCView.setBackgroundColor(Color.WHITE);
                    questionText.setText("Q." + (ctr) + ")\t\t  " + questions.get(counter));
                    optionAView.setText("A.)\t\t\t\t  " + opA.get(counter));
                    optionBView.setText("B.)\t\t\t\t  " + opB.get(counter));
                    optionCView.setText("C.)\t\t\t\t  " + opC.get(counter));
                    imageView.setImageDrawable(getDrawable(imgId[counter]));

                    optionAView.setClickable(true);
                    optionBView.setClickable(true);
                    optionCView.setClickable(true);
                    // ans must be refreshed here, before any tap, because the option listeners
                    // compare against it directly.
                    correctAnswer = opCorrect.get(counter);
                    if (correctAnswer.equals("A")) {
                        ans = 1;
                    } else if (correctAnswer.equals("B")) {
                        ans = 2;
                    } else if (correctAnswer.equals("C")) {
                        ans = 3;
                    }
                }
            }
        });


        // Scores the tap at once, since right or wrong is raised here and not on next or submit.
        // Locking all rows stops a second tap while this question is on screen.
        optionAView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an option locks all three. Option numbers are A = 1, B = 2, C = 3,
                // matching ans.
                optionAView.setClickable(false);
                optionBView.setClickable(false);
                optionCView.setClickable(false);
                // optionNumber and selectedOption are set before the check, so a later next or
                // previous stores "A" for this question.
                optionNumber = 1;
                selectedOption="A";
                if (ans == optionNumber) {
                    v.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    Animation animation = AnimationUtils.loadAnimation(SignTest.this, R.anim.scale);
                    v.startAnimation(animation);
                    right++;
                    // Only after previous or next armed updateval does a tap update storedPicks. On
                    // a first visit the letter is stored by next or previous instead.
                    if (updateval==5) {
                        storedPicks.put(counter, selectedOption);
                        updateval=0;
                    }


                } else {
                    v.setBackgroundColor(Color.parseColor("#c8f40d14"));
                    Animation animation = AnimationUtils.loadAnimation(SignTest.this, R.anim.scale);
                    v.startAnimation(animation);
                    wrong++;

                    if (updateval == 5) {
                        storedPicks.put(counter, selectedOption);
                        updateval = 0;
                    }

                    // On a wrong tap the correct row is also coloured and animated, chosen by ans.
                    // An ans outside 1 to 3 matches no case, so no row is marked correct.
                    switch (ans) {
                        case 1:
                            optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionAView.startAnimation(AnimationUtils.loadAnimation(SignTest.this, R.anim.scale));
                            break;
                        case 2:
                            optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionBView.startAnimation(AnimationUtils.loadAnimation(SignTest.this, R.anim.scale));
                            break;
                        case 3:
                            optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionCView.startAnimation(AnimationUtils.loadAnimation(SignTest.this, R.anim.scale));
                            break;

                    }

                }
            }
        });

        // Same steps as option A, with optionNumber 2 and the letter "B".
        optionBView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionAView.setClickable(false);
                optionBView.setClickable(false);
                optionCView.setClickable(false);
                optionNumber = 2;
                selectedOption="B";
                if (ans == optionNumber) {
                    v.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    Animation animation = AnimationUtils.loadAnimation(SignTest.this, R.anim.scale);
                    v.startAnimation(animation);
                    right++;
                    if (updateval==5) {
                        storedPicks.put(counter, selectedOption);
                        updateval=0;
                    }
                } else {
                    v.setBackgroundColor(Color.parseColor("#c8f40d14"));
                    Animation animation = AnimationUtils.loadAnimation(SignTest.this, R.anim.scale);
                    v.startAnimation(animation);
                    wrong++;

                    if (updateval == 5) {
                        storedPicks.put(counter, selectedOption);
                        updateval = 0;
                    }

                    switch (ans) {
                        case 1:
                            optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionAView.startAnimation(AnimationUtils.loadAnimation(SignTest.this, R.anim.scale));
                            break;
                        case 2:
                            optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionBView.startAnimation(AnimationUtils.loadAnimation(SignTest.this, R.anim.scale));
                            break;
                        case 3:
                            optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionCView.startAnimation(AnimationUtils.loadAnimation(SignTest.this, R.anim.scale));
                            break;

                    }

                }
            }
        });
        // Same steps with optionNumber 3 and the letter "C". Here the total is raised before the
        // colouring, which does not change the result.
        optionCView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionBView.setClickable(false);
                optionAView.setClickable(false);
                optionCView.setClickable(false);
                optionNumber = 3;
                selectedOption="C";
                if (ans == optionNumber) {
                    right++;
                    v.setBackgroundColor(Color.parseColor("#c81cbc08"));
                    Animation animation = AnimationUtils.loadAnimation(SignTest.this, R.anim.scale);
                    v.startAnimation(animation);

                    if (updateval == 5) {
                        storedPicks.put(counter, selectedOption);
                        updateval=0;
                    }
                } else {
                    wrong++;
                    v.setBackgroundColor(Color.parseColor("#c8f40d14"));
                    Animation animation = AnimationUtils.loadAnimation(SignTest.this, R.anim.scale);
                    v.startAnimation(animation);

                    if (updateval == 5) {
                        storedPicks.put(counter, selectedOption);
                        updateval=0;
                    }
                    switch (ans) {
                        case 1:
                            optionAView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionAView.startAnimation(AnimationUtils.loadAnimation(SignTest.this, R.anim.scale));
                            break;
                        case 2:
                            optionBView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionBView.startAnimation(AnimationUtils.loadAnimation(SignTest.this, R.anim.scale));
                            break;
                        case 3:
                            optionCView.setBackgroundColor(Color.parseColor("#c81cbc08"));
                            optionCView.startAnimation(AnimationUtils.loadAnimation(SignTest.this, R.anim.scale));
                            break;

                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * One image resource per list index, 73 entries at indexes 0 to 72. Index 0 is never shown
     * because counter never drops below 1. As an instance initializer it is filled at
     * construction, before onCreate reads it.
     */
    int imgId[]={R.drawable.a,R.drawable.b,R.drawable.c,R.drawable.d,
            R.drawable.e,R.drawable.f,R.drawable.g,R.drawable.h,
            R.drawable.question9,R.drawable.question10,R.drawable.question11,R.drawable.question12,
            R.drawable.question13,R.drawable.question14,R.drawable.question15,R.drawable.question16,
            R.drawable.question17,R.drawable.question18,R.drawable.question19,R.drawable.question20,
            R.drawable.question21,R.drawable.question22,R.drawable.question23,R.drawable.question24,
            R.drawable.question25,R.drawable.question26,R.drawable.question27,R.drawable.question28,
            R.drawable.question29,R.drawable.question30,R.drawable.question31,R.drawable.question32,
            R.drawable.question33,R.drawable.question34,R.drawable.question35,R.drawable.question36,
            R.drawable.question37,R.drawable.question38,R.drawable.question39,R.drawable.question40,
            R.drawable.question41,R.drawable.question42,R.drawable.question43,R.drawable.question44,
            R.drawable.question45,R.drawable.question46,R.drawable.question47,R.drawable.question48,
            R.drawable.question49,R.drawable.question50,R.drawable.question51,R.drawable.question52,
            R.drawable.question53,R.drawable.question54,R.drawable.question55,R.drawable.question56,
            R.drawable.question57,R.drawable.question58,R.drawable.question59,R.drawable.question60,
            R.drawable.question61,R.drawable.question62,R.drawable.question63,R.drawable.question64,
            R.drawable.question65,R.drawable.question66,R.drawable.question67,R.drawable.question68,
            R.drawable.question69,R.drawable.question70,R.drawable.question71,R.drawable.question72,
            R.drawable.question73,};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        finish();
    }
}
