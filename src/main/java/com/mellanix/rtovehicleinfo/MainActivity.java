/*
 * Builds the home menu and, during onCreate, prepares what the other screens rely on. It stores a
 * new BillingProcessor in the static bp, creates the databases directory, extracts the quiz
 * database and then lists the menu rows. A row tap maps its position to a screen and starts it,
 * passing the test number that the quiz screens read. Billing events are received but change
 * nothing.
 */
package com.mellanix.rtovehicleinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.io.File;
import java.io.IOException;

/**
 * Home menu: one row per screen. It sets bp and extracts the quiz database before any other screen
 * can open.
 */
public class MainActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    /**
     * Static and shared across the app. Other screens read it, and it is replaced each time this
     * activity is created; it stays null until this activity has been created once in the process.
     */
    public static BillingProcessor bp;
    ListView list;
    /**
     * Row order must match the positions in the click switch below: eight rows, positions 0 to 7.
     */
    String[] web = {"वाहन माहिती", "महाराष्ट्र R.T.O. यादी", "वाहतूक ई-चलन", "डिजिलॉकर माहिती",
            "प्रश्न चाचणी 1", "प्रश्न चाचणी 2", "चिन्ह चाचणी", "संपर्क"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>आरटीओ वाहन माहिती</font>"));
        // No licence key is in the sources, so none is given.
        bp = new BillingProcessor(this, null, this);
        // Creates the directory that holds DatabaseHelper.DB_PATH before the copy writes into it.
        new File("/data/data/com.mellanix.rtovehicleinfo/databases/").mkdirs();
        try {
            new DatabaseManager(this).copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.list = findViewById(R.id.list);
        this.list.setAdapter(new CustomMainList(this, this.web));
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                switch (position) {
                    case 0:
                        intent = new Intent(MainActivity.this, VehicleInfo.class);
                        break;
                    case 1:
                        intent = new Intent(MainActivity.this, RTOList.class);
                        break;
                    case 2:
                        intent = new Intent(MainActivity.this, EChalan.class);
                        break;
                    case 3:
                        intent = new Intent(MainActivity.this, DigiLocker.class);
                        break;
                    case 4:
                    case 5:
                        // The quiz database holds question tests 1 and 2 and sign test 3.
                        intent = new Intent(MainActivity.this, QuestionTest.class);
                        // Row 4 sends quepos 1, and row 5 sends 2.
                        intent.putExtra("quepos", position - 3);
                        break;
                    case 6:
                        intent = new Intent(MainActivity.this, SignTest.class);
                        // Row 6 always sends signpos 3.
                        intent.putExtra("signpos", 3);
                        break;
                    // Row 7, the last, and any position past it open the contact screen.
                    default:
                        intent = new Intent(MainActivity.this, ContactUs.class);
                }
                MainActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * The billing callbacks are left empty, so no purchase, restore or error event changes this
     * screen.
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
    }
}
