/*
 * Adapts a list of Group objects for an ExpandableListView. Group rows show the group's name, and
 * child rows show a Child's name and image. Counts and items are read from the shared list on each
 * call, and recycled row views are refilled rather than inflated again.
 */
package com.mellanix.rtovehicleinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Group as a row with its name, and each of its Child entries as a row with its text and
 * icon.
 */
public class ExpandListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Same list object the caller passed in, not a copy. Every Group in it needs its items set,
     * since child counts read getItems().size().
     */
    private final ArrayList<Group> groups;

    public ExpandListAdapter(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a group's id equals its position and a child id repeats
        // across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a new row only when no recycled one is given. The parent is passed for
            // layout params, but the row is not attached, as the list adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.group_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.group_name)).setText(groups.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.child_item, parent, false);
        }
        // getImage is used as a drawable resource id for the row's icon.
        Child child = (Child) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.child_name)).setText(child.getName());
        ((ImageView) convertView.findViewById(R.id.child_image)).setImageResource(child.getImage());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row in every group is reported selectable, so the adapter filters out no
        // child taps.
        return true;
    }
}
