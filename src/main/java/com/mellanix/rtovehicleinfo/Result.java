/*
 * Displays a test's outcome. It reads the right, wrong and totalquestions integers from the
 * starting intent and writes each into its own label after a fixed prefix.
 */
package com.mellanix.rtovehicleinfo;

import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the right, wrong and total counts that a test sends.
 */
public class Result extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.result);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>निकाल</font>"));
        // getExtras is null for an intent with no extras, so a starter must send extras. Within
        // them, a missing key reads as 0, not as an error.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.right)).setText("बरोबर उत्तरे : " + extras.getInt("right"));
        ((TextView) findViewById(R.id.wrong)).setText("चुकीची उत्तरे : " + extras.getInt("wrong"));
        ((TextView) findViewById(R.id.total)).setText("एकूण प्रश्न : " + extras.getInt("totalquestions"));
    }
}
