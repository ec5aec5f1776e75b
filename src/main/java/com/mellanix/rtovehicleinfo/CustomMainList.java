/*
 * List adapter that shows each string of the given array as one row, putting it into the text view
 * of the customformlist layout.
 */
package com.mellanix.rtovehicleinfo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomMainList extends ArrayAdapter<String> {
    private final Activity context;
    private LayoutInflater inflater = null;
    private final String[] web;

    public CustomMainList(Activity context, String[] web) {
        super(context, R.layout.customlist, web);
        this.context = context;
        this.web = web;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Every call inflates a fresh row instead of reusing the passed view; position indexes web
        // directly, so it must lie within the array given to the constructor.
        View rowView = this.context.getLayoutInflater().inflate(R.layout.customformlist, null, true);
        ((TextView) rowView.findViewById(R.id.text)).setText(this.web[position]);
        return rowView;
    }
}
