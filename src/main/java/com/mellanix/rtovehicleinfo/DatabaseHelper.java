/*
 * Reads one test's questions, three options and answers from the quiz database, each getter
 * returning one list from the shared column query. Every query orders by _id, so the same index in
 * each list belongs to the same question.
 */
package com.mellanix.rtovehicleinfo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads the quiz database that DatabaseManager extracts. Each method gives one column of the rows
 * of test position, in row order.
 */
public class DatabaseHelper {
    /**
     * Fixed file the database is opened from; MainActivity creates its directory, and the tests
     * delete and check this same file.
     */
    static final String DB_PATH = "/data/data/com.mellanix.rtovehicleinfo/databases/quiz_database.db";
    Context context;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    public ArrayList<String> GetQues(int position) {
        return getColumn("question", position);
    }

    public ArrayList<String> getopA(int position) {
        return getColumn("opA", position);
    }

    public ArrayList<String> getopB(int position) {
        return getColumn("opB", position);
    }

    public ArrayList<String> getopC(int position) {
        return getColumn("opC", position);
    }

    public ArrayList<String> getAnswer(int position) {
        return getColumn("answer", position);
    }

    private ArrayList<String> getColumn(String column, int position) {
        ArrayList<String> values = new ArrayList<>();
        // Opens and closes the database on every call, so reading all five columns opens it five
        // times. The file must already exist at DB_PATH, or openDatabase throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
        // Only the test number is bound as an argument; the column name is joined into the SQL
        // text, so it must be one of the fixed names the getters pass.
        Cursor cursor = db.rawQuery("SELECT " + column + " FROM quiz WHERE test = ? ORDER BY _id",
                new String[]{String.valueOf(position)});
        // A test with no rows yields an empty list, as test 9 does in the tests.
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        return values;
    }
}
