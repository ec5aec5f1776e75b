/*
 * Activity that only inflates the contact layout; it keeps no state and handles no input.
 */
package com.mellanix.rtovehicleinfo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ContactUs extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact);
    }
}
